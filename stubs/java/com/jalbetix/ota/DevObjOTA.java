// Replaces com.jalbetix.ota.DevObjOTA of the chip vendor's SDK (served by no registry): HADevice's base.
package com.jalbetix.ota;

import com.calrovia.linner.ha.sdk.cmd.ResReadInfo;
import com.jalbetix.ota.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A link to the aid: subclasses write the bytes and feed what they read to onDataReceived.
 * The AW serial profile wraps each HA reply in a 10-byte header 'P' 'I' 0x0B ...
 */
public abstract class DevObjOTA {
    public interface RxDataListener {
        void ondRxDataReceived(List<byte[]> frames);
    }

    protected RxDataListener _rxDataListener;
    private final List<ResReadInfo> _listRRI = new ArrayList<>();
    private byte[] _lastTransmission = new byte[0];

    public void setRxDataListener(RxDataListener listener) {
        _rxDataListener = listener;
    }

    public abstract void write(byte[] cmd, String cmd_name) throws Exception;

    /** Keeps the last command sent. */
    public void setTransmission(byte[] cmd) {
        _lastTransmission = cmd;
    }

    public void onDataReceived(byte[] rep) {
        getDataReceived(rep);
    }

    /** AW path: each read is one frame; waiting requests it matches are woken, then the listener gets it. */
    public void getDataReceived(byte[] rep) {
        List<byte[]> frames = Collections.singletonList(rep);
        synchronized (_listRRI) {
            for (ResReadInfo ri : new ArrayList<>(_listRRI)) {
                if (ri.isOK(frames)) {
                    synchronized (ri) {
                        ri.notify();
                    }
                    _listRRI.remove(ri);
                }
            }
        }
        if (_rxDataListener != null) _rxDataListener.ondRxDataReceived(frames);
    }

    public void addRRI(ResReadInfo ri) {
        synchronized (_listRRI) {
            _listRRI.add(ri);
        }
    }

    /** Waits for a wrapped HA reply. */
    public ResReadInfo addRRI_HA() {
        ResReadInfo ri = new ResReadInfo();
        ri.match_seq = new int[]{0, 1, 2};
        ri.match_data = new byte[]{0x50, 0x49, 0x0B};
        addRRI(ri);
        return ri;
    }

    /** AW path: sends [group | 0x80 on a set, command, length, payload] and returns the unwrapped reply. */
    public byte[] send_HA_command(String cmd_name, boolean is_set_cmd, byte command_group, byte cmd_id, byte... pay_load) throws Exception {
        List<Byte> cmd = new ArrayList<>(Arrays.asList((byte) (command_group | (is_set_cmd ? 0x80 : 0)), cmd_id, (byte) pay_load.length));
        Utils.append(cmd, pay_load);
        ResReadInfo ri = addRRI_HA();
        write(Utils.toArray(cmd), "[" + cmd_name + "]");
        if (!ri.isHA_OK(2000)) throw new Exception("No response : " + cmd_name);
        return checkHAReturnCode(cmd_name, Arrays.copyOfRange(ri.result, 10, ri.result.length));
    }

    /** Byte 3 of a reply is its return code: not 0 is an error, else the reply comes back. */
    public byte[] checkHAReturnCode(String cmd_name, byte[] reply) throws Exception {
        if (reply[3] != 0) throw new Exception("Return code " + (reply[3] & 0xFF) + " (" + cmd_name + ")");
        return reply;
    }
}
