/*
 * Represents one outstanding request for a reply: the byte positions to check, the values expected
 * there, and the packet that matched. The parser thread calls isOK(List) with each batch of frames
 * and then notifies this object. A caller thread blocks in isOK(int) until it is notified or the
 * timeout passes, then reads IS_OK and result.
 */
package com.calrovia.linner.ha.sdk.cmd;

import java.util.List;

public class ResReadInfo {
    public Boolean RES_OK = false;
    public Boolean IS_OK = false;
    /**
     * Set at construction; the parser drops this entry once it is 20000 ms old.
     */
    public long start = System.currentTimeMillis();

    public int[] match_seq = new int[0];
    public byte[] match_data = new byte[0];
    public byte[] result = new byte[0];

    /**
     * Skips waiting when a match was already recorded, so a reply that arrives before the wait
     * does not block for the full timeout; the check is made under the lock the notifier takes.
     */
    private void wait_ack(int timeout) {
        synchronized (ResReadInfo.this) {
            if (!IS_OK) {
                try {
                    wait(timeout);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag so the caller can see it; the method then
                    // reports IS_OK as it currently stands.
                    Thread.currentThread().interrupt();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns false on timeout unless a match was recorded; nothing resets IS_OK once it is true.
     */
    public boolean isOK(int timeout) {
        wait_ack(timeout);
        return IS_OK;
    }

    /** The AW path's waits for its acknowledgement and for its event. */
    public boolean isHA_OK(int timeout) {
        return isOK(timeout);
    }

    public boolean isHA_event_OK(int timeout) {
        return isOK(timeout);
    }


    public boolean isOK(List<byte[]> listACK) {
        if (match_seq == null) {
            return false;
        }
        if (match_data == null) {
            return false;
        }
        if (match_seq.length == 0) {
            return false;
        }
        if (match_data.length == 0) {
            return false;
        }
        // Positions and expected values are paired by index.
        if (match_seq.length != match_data.length) {
            return false;
        }

        // ie is the highest position to be checked. For example, match_seq {0, 1} gives ie = 1, so
        // a packet needs at least two bytes.
        int ie = 0;
        for (int item : match_seq) {
            if (item > ie) {
                ie = item;
            }
        }

        for (byte[] packet : listACK) {
            if (packet == null) {
                continue;
            }
            if (packet.length <= ie) {
                continue;
            }
            boolean res = true;
            for (int i = 0; i < match_seq.length; i++) {
                int seq = match_seq[i];
                byte data = match_data[i];
                if (packet[seq] != data) {
                    res = false;
                }
            }
            if (!res) {
                continue;
            }
            // The first matching packet in the batch wins, and later packets are ignored.
            result = packet;
            IS_OK = true;

            break;
        }

        return IS_OK;
    }
}
