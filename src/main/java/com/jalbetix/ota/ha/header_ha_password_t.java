/*
 * Reads and writes the framed password block: a version byte, a reserved byte and a 16-bit length,
 * then content that HA_PASSWORD_OBJ parses. Unlike the other header readers, read accepts null and
 * returns a default frame instead of throwing. toImageData serializes the object back with a
 * recomputed length.
 */
package com.jalbetix.ota.ha;

import com.jalbetix.ota.util.AWDataReader;
import com.jalbetix.ota.util.BitConverter;
import com.jalbetix.ota.util.Utils;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

public class header_ha_password_t {
    public byte hdr_version;
    public byte reserved_0;
    public short size_of_content;
    public byte[] content;

    public HA_PASSWORD_OBJ hA_PASSWORD_OBJ;

    public header_ha_password_t() {
    }

    public static header_ha_password_t read(byte[] data) throws Exception {
        header_ha_password_t hdr = new header_ha_password_t();

        // With no data, the default is version 1, reserved 1 and 36 zero bytes of content, so
        // toImageData can still produce a full frame.
        if (data == null) {
            hdr.hdr_version = 1;
            hdr.reserved_0 = 1;
            hdr.size_of_content = 36;
            hdr.content = new byte[36];
            hdr.hA_PASSWORD_OBJ = new HA_PASSWORD_OBJ(hdr.content);
            return hdr;
        }

        ByteArrayInputStream ms = new ByteArrayInputStream(data);
        AWDataReader rdr = new AWDataReader(ms);

        hdr.hdr_version = rdr.ReadByte();
        hdr.reserved_0 = rdr.ReadByte();
        hdr.size_of_content = rdr.ReadInt16();
        hdr.content = rdr.ReadBytes(hdr.size_of_content);
        hdr.hA_PASSWORD_OBJ = new HA_PASSWORD_OBJ(hdr.content);
        return hdr;
    }

    public byte[] toImageData() throws Exception {
        if (hA_PASSWORD_OBJ == null)
            throw new Exception("no_data=header_ha_password_table_t");

        content = hA_PASSWORD_OBJ.toBinaryData();
        // The length comes from the serialized object, not from the 36 used for the default.
        size_of_content = (short) content.length;

        List<Byte> result = new ArrayList<>();
        result.add(hdr_version);
        result.add(reserved_0);
        Utils.append(result, BitConverter.GetBytes(size_of_content));
        Utils.append(result, content);

        return Utils.toArray(result);
    }
}
