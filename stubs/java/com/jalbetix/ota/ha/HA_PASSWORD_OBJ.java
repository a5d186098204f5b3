// Replaces com.jalbetix.ota.ha.HA_PASSWORD_OBJ of the chip vendor's SDK (served by no registry).
package com.jalbetix.ota.ha;

/** the password block, kept as the bytes it was read from. */
public class HA_PASSWORD_OBJ {
    private final byte[] data;

    public HA_PASSWORD_OBJ(byte[] content) {
        data = content.clone();
    }

    public byte[] toBinaryData() {
        return data.clone();
    }
}
