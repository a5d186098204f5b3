// Replaces com.jalbetix.ota.ha.HA_DSPParameter_WDRCTable of the chip vendor's SDK (served by no registry).
package com.jalbetix.ota.ha;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The WDRC table: number_of_element elements of size_of_element bytes each. */
public class HA_DSPParameter_WDRCTable {
    public int number_of_element;
    private final List<byte[]> elements = new ArrayList<>();

    public HA_DSPParameter_WDRCTable(byte[] content, int number_of_element, int size_of_element) {
        this.number_of_element = number_of_element;
        for (int i = 0; i < number_of_element; i++) {
            elements.add(Arrays.copyOfRange(content, i * size_of_element, (i + 1) * size_of_element));
        }
    }

    public byte[] toImageData() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] e : elements) out.writeBytes(e);
        return out.toByteArray();
    }
}
