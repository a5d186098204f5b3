/*
 * Wraps a DSP parameter table in a frame header made of a version byte, a reserved byte and a
 * 16-bit length of the content that follows. read throws on null input and builds
 * HA_DSPParameter_Table from exactly that many bytes. toImageData serializes the table again and
 * refreshes content and size_of_content from it. It then puts the two header bytes kept from read
 * in front.
 */
package com.jalbetix.ota.ha;

import com.jalbetix.ota.util.AWDataReader;
import com.jalbetix.ota.util.BitConverter;
import com.jalbetix.ota.util.Utils;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

public class header_ha_dsp_parameter_t {
    public byte hdr_version;
    public byte reserved_0;
    public short size_of_content;
    public byte[] content;

    public HA_DSPParameter_Table DSPParameter_Table;

    public header_ha_dsp_parameter_t() {
    }

    public static header_ha_dsp_parameter_t read(byte[] data) throws Exception {
        if (data == null)
            throw new Exception("no_data=header_ha_dsp_parameter_t");

        header_ha_dsp_parameter_t hdr = new header_ha_dsp_parameter_t();
        ByteArrayInputStream ms = new ByteArrayInputStream(data);
        AWDataReader rdr = new AWDataReader(ms);

        hdr.hdr_version = rdr.ReadByte();
        hdr.reserved_0 = rdr.ReadByte();
        hdr.size_of_content = rdr.ReadInt16();
        hdr.content = rdr.ReadBytes(hdr.size_of_content);
        hdr.DSPParameter_Table = new HA_DSPParameter_Table(hdr.content);
        return hdr;
    }

    public byte[] toImageData() throws Exception {
        if (DSPParameter_Table == null)
            throw new Exception("no_data=DSPParameter_Table");

        content = DSPParameter_Table.toImageData();
        // content and size_of_content are overwritten here, so the values left by read no longer
        // hold once the table has changed.
        size_of_content = (short) content.length;

        List<Byte> result = new ArrayList<>();
        result.add(hdr_version);
        result.add(reserved_0);
        Utils.append(result, BitConverter.GetBytes(size_of_content));
        Utils.append(result, content);

        return Utils.toArray(result);
    }
}
