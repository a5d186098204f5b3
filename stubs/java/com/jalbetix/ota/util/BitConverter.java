// Replaces com.jalbetix.ota.util.BitConverter of the chip vendor's SDK (served by no registry).
package com.jalbetix.ota.util;

/** Little-endian, low byte first. */
public class BitConverter {
    public static byte[] GetBytes(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    public static byte[] GetBytes(short value) {
        return new byte[]{(byte) value, (byte) (value >> 8)};
    }
}
