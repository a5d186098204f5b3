/*
 * Splits a byte stream received in arbitrary chunks into command frames and wakes any callers
 * waiting for a specific reply. getDataReceived appends each chunk to a buffer that persists
 * between calls, then repeatedly cuts off complete frames. A frame is a group byte, a second byte,
 * a length byte, and then that many payload bytes. Bytes that cannot start a frame are logged and
 * thrown away. Each batch of complete frames is offered to the ResReadInfo waiters that addRRI_HA
 * registered, so a waiter must be registered before its reply is parsed.
 */
package com.calrovia.linner.ha.sdk.cmd;

import com.jalbetix.ota.util.Utils;
import com.calrovia.linner.ha.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class DevObjHAParser {
    /**
     * Received bytes not yet cut into a frame; a partial frame stays here until later chunks
     * complete it.
     */
    protected List<Byte> _listBuf = new ArrayList();
    /**
     * Pending reply waiters; both addRRI_HA and checkResReturn change it only while holding this
     * parser's lock.
     */
    protected List<ResReadInfo> _listRRI = new ArrayList();
    public boolean _isLogTxRx = true;


    public static final byte COMMAND_GROUP_Device_GET = 0x00;
    public static final byte COMMAND_GROUP_Device_NOTIFY = 0x40;
    public static final byte COMMAND_GROUP_DSP_GET = 0x01;
    public static final byte COMMAND_GROUP_DSP_SET = (byte) 0x81;
    public static final byte COMMAND_GROUP_HA_GET = 0x02;
    public static final byte COMMAND_GROUP_HA_SET = (byte) 0x82;
    public static final byte COMMAND_GROUP_AA_GET = 0x03;
    public static final byte COMMAND_GROUP_FDSG_SET = (byte) 0x83;
    public static final byte COMMAND_GROUP_NOTIFY = 0x42;

    /**
     * These share their values with the matching _GET constants above.
     */
    public static final byte COMMAND_GROUP_Device = 0x00;
    public static final byte COMMAND_GROUP_DSP = 0x01;
    public static final byte COMMAND_GROUP_HA = 0x02;

    public DevObjHAParser() {
    }

    public void clearBuf() {
        _listBuf.clear();
    }

    public List<byte[]> getDataReceived(byte[] data) {
        if (_isLogTxRx) {
            LogUtils.INSTANCE.d("[RW]" + Utils.toHexString(data, -1));
        }
        for (byte b : data) {
            _listBuf.add(b);
        }
        List<byte[]> list = readNext();
        // When no frame is complete, the method returns early and skips checkResReturn, so expired
        // waiters are only pruned once some frame arrives.
        if (list.size() == 0) {
            return new ArrayList<>();
        }
        checkResReturn(list);
        if (_isLogTxRx) {
            for (byte[] bt : list) {
                LogUtils.INSTANCE.d("[RX]" + Utils.toHexString(bt, -1));
            }
        }
        return list;
    }

    /**
     * Each matched waiter is notified while holding its own monitor, because ResReadInfo waits on
     * that monitor. An unmatched waiter older than 20000 ms is removed without a notify, so its
     * wait ends only through its own timeout.
     */
    void checkResReturn(List<byte[]> list) {
        if (_listRRI.size() > 0) {
            synchronized (this) {
                List<ResReadInfo> toRemove = new ArrayList<>();
                for (ResReadInfo item : _listRRI) {
                    if (item.isOK(list)) {
                        synchronized (item) {
                            item.notify();
                        }
                        toRemove.add(item);
                    } else {
                        if (System.currentTimeMillis() - item.start >= 20000) {
                            toRemove.add(item);
                        }
                    }
                }
                for (ResReadInfo item : toRemove) {
                    _listRRI.remove(item);
                }
            }
        }
    }

    /**
     * The waiter matches a frame whose byte 0 equals type and whose byte 1 equals mode. The caller
     * then blocks on the returned object's isOK(timeout).
     */
    public ResReadInfo addRRI_HA(byte type, byte mode) {
        ResReadInfo res = new ResReadInfo();
        res.match_seq = new int[]{0, 1};
        res.match_data = new byte[]{type, mode};
        synchronized (this) {
            _listRRI.add(res);
        }
        return res;
    }

    /**
     * Stops at the first incomplete frame and leaves its bytes buffered for the next call.
     */
    private List<byte[]> readNext() {
        List<byte[]> list = new ArrayList<>();
        while (_listBuf.size() > 0) {
            byte[] d = fetchNext();
            if (d != null) {
                list.add(d);
            } else {
                break;
            }
        }
        return list;
    }

    private byte[] fetchNext() {
        // Three bytes are needed before the length byte can be read.
        if (_listBuf.size() < 3) {
            return null;
        }
        if (!isFirstByte(_listBuf.get(0))) {
            // 如果第0个字节不是合法的命令组，则丢弃数据直到下一个合法的起始字节，并报错
            int ie = _listBuf.size();
            // Scans for the next valid group byte; if none exists, ie stays at the buffer size and
            // the whole buffer is dropped.
            for (int i = 0, len = _listBuf.size(); i < len; i++) {
                if (isFirstByte(_listBuf.get(i))) {
                    ie = i;
                    break;
                }
            }
            byte[] bad_buf = new byte[ie];
            for (int i = 0; i < ie; i++) {
                byte b = _listBuf.remove(0);
                bad_buf[i] = b;
            }

            LogUtils.INSTANCE.e("[ERROR1]" + Utils.toHexString(bad_buf, -1));
        }
        // 此时检查一下头
        if (_listBuf.size() < 3) {
            // Resynchronising may have left fewer than three bytes, or none at all.
            return null;
        }
        // byte 2 holds the unsigned payload length; the frame adds a 3-byte header
        int data_len = (_listBuf.get(2) & 0xFF) + 3;
        // For example, if byte 2 is 0x05 the frame is 8 bytes; while fewer are buffered, nothing
        // is removed.
        if (_listBuf.size() < data_len) {
            return null;
        }

        byte[] res = new byte[data_len];
        for (int i = 0; i < data_len; i++) {
            byte b = _listBuf.remove(0);
            res[i] = b;
        }
        return res;
    }

    /**
     * Decides which bytes may start a frame, which drives resynchronisation in fetchNext.
     */
    public static boolean isFirstByte(byte data) {
        return data == COMMAND_GROUP_Device_GET
                || data == COMMAND_GROUP_Device_NOTIFY
                || data == COMMAND_GROUP_DSP_GET
                || data == COMMAND_GROUP_DSP_SET
                || data == COMMAND_GROUP_HA_GET
                || data == COMMAND_GROUP_HA_SET
                || data == COMMAND_GROUP_NOTIFY
                || data == COMMAND_GROUP_AA_GET
                || data == COMMAND_GROUP_FDSG_SET;
    }
}
