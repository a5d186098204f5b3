// Replaces com.jalbetix.ota.util.AWDataReader of the chip vendor's SDK (served by no registry).
package com.jalbetix.ota.util;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/** Reads little-endian values, as BitConverter writes them. */
public class AWDataReader {
    private final InputStream in;

    public AWDataReader(InputStream in) {
        this.in = in;
    }

    public byte ReadByte() throws IOException {
        int b = in.read();
        if (b < 0) throw new EOFException();
        return (byte) b;
    }

    public short ReadInt16() throws IOException {
        int lo = ReadByte() & 0xFF;
        return (short) (lo | (ReadByte() << 8));
    }

    public byte[] ReadBytes(int count) throws IOException {
        byte[] res = new byte[count];
        for (int i = 0; i < count; i++) res[i] = ReadByte();
        return res;
    }
}
