// Replaces com.jalbetix.ota.ha.HA_APParameter of the chip vendor's SDK (served by no registry).
package com.jalbetix.ota.ha;

/** the app (AP) parameter block, kept as the bytes it was read from. */
public class HA_APParameter {
    private final byte[] data;

    public HA_APParameter(byte[] content) {
        data = content.clone();
    }

    public byte[] toBinaryData() {
        return data.clone();
    }
}
