// Replaces com.jalbetix.ota.ha.HA_DSPParameter_Table of the chip vendor's SDK (served by no registry).
package com.jalbetix.ota.ha;

/** the DSP parameter table, kept as the bytes it was read from. */
public class HA_DSPParameter_Table {
    private final byte[] data;

    public HA_DSPParameter_Table(byte[] content) {
        data = content.clone();
    }

    public byte[] toImageData() {
        return data.clone();
    }
}
