/*
 * Parses and rebuilds a framed block made of a version byte, a reserved byte and a 16-bit content
 * length, followed by that many content bytes, which are handed to HA_APParameter. read decodes
 * the frame from a byte array. toImageData serializes the parameter object back and recomputes the
 * length, so edits to APParameter change the frame.
 */
package com.jalbetix.ota.ha;

import com.jalbetix.ota.util.AWDataReader;
import com.jalbetix.ota.util.BitConverter;
import com.jalbetix.ota.util.Utils;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

public class header_ha_app_parameter_t {
    public byte hdr_version;
    public byte reserved_0;
    public short size_of_content;
    public byte[] content;

    public HA_APParameter APParameter;

    public header_ha_app_parameter_t() {
    }

    public static header_ha_app_parameter_t read(byte[] data) throws Exception {
        if (data == null)
            throw new Exception("no_data=header_ha_app_parameter_t");

        header_ha_app_parameter_t hdr = new header_ha_app_parameter_t();
        ByteArrayInputStream ms = new ByteArrayInputStream(data);
        AWDataReader rdr = new AWDataReader(ms);

        hdr.hdr_version = rdr.ReadByte();
        hdr.reserved_0 = rdr.ReadByte();
        hdr.size_of_content = rdr.ReadInt16();
        // Only size_of_content bytes are read, and anything after them in data is left unread.
        hdr.content = rdr.ReadBytes(hdr.size_of_content);
        hdr.APParameter = new HA_APParameter(hdr.content);
        return hdr;
    }

    public byte[] toImageData() throws Exception {
        if (APParameter == null)
            throw new Exception("no_data=APParameter");

        content = APParameter.toBinaryData();
        // The cast keeps the low 16 bits, so the content length must stay within the range of a
        // short.
        size_of_content = (short) content.length;

        List<Byte> result = new ArrayList<>();
        result.add(hdr_version);
        result.add(reserved_0);
        Utils.append(result, BitConverter.GetBytes(size_of_content));
        Utils.append(result, content);

        return Utils.toArray(result);
    }
}
