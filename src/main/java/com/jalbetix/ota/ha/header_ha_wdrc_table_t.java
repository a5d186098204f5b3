/*
 * Frames a WDRC table as a version byte, an element count byte and a 16-bit element size, followed
 * by count×size bytes of content. read passes the content and both counts to
 * HA_DSPParameter_WDRCTable. toImageData serializes the table back, takes the count from it and
 * works out the element size by division.
 */
package com.jalbetix.ota.ha;

import com.jalbetix.ota.util.AWDataReader;
import com.jalbetix.ota.util.BitConverter;
import com.jalbetix.ota.util.Utils;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

public class header_ha_wdrc_table_t {
    public byte hdr_version;
    public byte number_of_element;
    public short size_of_element;
    public byte[] content;

    public HA_DSPParameter_WDRCTable DSPParameter_WDRCTable;

    public header_ha_wdrc_table_t() {
    }

    public static header_ha_wdrc_table_t read(byte[] data) throws Exception {
        if (data == null)
            throw new Exception("no_data=header_ha_eq_table_t");

        header_ha_wdrc_table_t hdr = new header_ha_wdrc_table_t();
        ByteArrayInputStream ms = new ByteArrayInputStream(data);
        AWDataReader rdr = new AWDataReader(ms);

        hdr.hdr_version = rdr.ReadByte();
        // This is read as a signed byte, so a count above 127 comes out negative and makes the
        // product below negative.
        hdr.number_of_element = rdr.ReadByte();
        hdr.size_of_element = rdr.ReadInt16();

        hdr.content = rdr.ReadBytes(hdr.number_of_element * hdr.size_of_element);
        hdr.DSPParameter_WDRCTable = new HA_DSPParameter_WDRCTable(
                hdr.content, hdr.number_of_element, hdr.size_of_element);
        return hdr;
    }

    public byte[] toImageData() throws Exception {
        if (DSPParameter_WDRCTable == null)
            throw new Exception("no_data=DSPParameter_WDRCTable");

        content = DSPParameter_WDRCTable.toImageData();
        number_of_element = (byte) DSPParameter_WDRCTable.number_of_element;
        // For example, 6 elements and 120 bytes give a size of 20. A count of 0 makes this
        // division throw ArithmeticException before the remainder check runs.
        size_of_element = (short) (content.length / number_of_element);
        // The content must split evenly into elements, or the header could not describe it.
        if (content.length % number_of_element != 0)
            throw new Exception("data_error=DSPParameter_WDRCTable");

        List<Byte> result = new ArrayList<>();
        result.add(hdr_version);
        result.add(number_of_element);
        Utils.append(result, BitConverter.GetBytes(size_of_element));
        Utils.append(result, content);

        return Utils.toArray(result);
    }
}
