/*
 * Checks SDK rules that need no device. DevObjHAParser must split a byte stream into frames and
 * hand a registered reply its frame. ResReadInfo must match a frame against fixed byte positions.
 * A hearing test must turn into the user-EQ payload.
 */
package com.calrovia.linner.ha.sdk

import com.calrovia.linner.ha.sdk.cmd.DevObjHAParser
import com.calrovia.linner.ha.sdk.cmd.ResReadInfo
import com.calrovia.linner.ha.sdk.cmd.buildUserEQTable
import com.calrovia.linner.ha.store.HearingTestRang
import com.calrovia.linner.ha.store.HearingTestResult
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SdkRulesTest {
    private fun bytes(vararg v: Int) = ByteArray(v.size) { v[it].toByte() }

    @Test
    fun parserJoinsSplitsAndResyncsFrames() {
        val parser = DevObjHAParser()
        // Registers a wait for the next 02 1D frame; its IS_OK stays false until such a frame is
        // complete.
        val reply = parser.addRRI_HA(0x02, 0x1D)
        fun hex(frames: List<ByteArray>) = frames.map { it.joinToString(" ") { b -> "%02X".format(b) } }
        assertTrue(parser.getDataReceived(bytes(0x02, 0x1D)).isEmpty())
        // A length of 3 needs one more payload byte, so there is still no frame.
        assertTrue(parser.getDataReceived(bytes(3, 0, 4)).isEmpty())
        assertFalse(reply.IS_OK)
        // The 5 completes the first frame, and the rest of the input holds a notification and a
        // second 02 1D frame, all returned in order.
        val frames = parser.getDataReceived(bytes(5, 0x42, 0x1D, 2, 6, 7, 0x02, 0x1D, 1, 0))
        assertEquals(listOf("02 1D 03 00 04 05", "42 1D 02 06 07", "02 1D 01 00"), hex(frames))
        assertTrue(reply.IS_OK)
        // The reply takes the first matching frame, not the later one with the same first two
        // bytes.
        assertSame(frames[0], reply.result)
        // bad first bytes are dropped up to the next group byte
        assertEquals(listOf("82 05 01 00"), hex(parser.getDataReceived(bytes(0x55, 0x77, 0x82, 0x05, 1, 0))))
    }

    @Test
    fun resReadInfoMatchesEveryPositionOfItsPattern() {
        val ri = ResReadInfo().apply { match_seq = intArrayOf(0, 3); match_data = bytes(0x42, 9) }
        // Position 3 must equal 9: the first frame is too short to have a position 3, and the
        // second has 8 there.
        assertFalse(ri.isOK(listOf(bytes(0x42, 0, 0), bytes(0x42, 0, 0, 8))))
        assertTrue(ri.isOK(listOf(bytes(0x42, 1, 2, 9))))
        // A pattern whose positions and data differ in length matches nothing here.
        assertFalse(ResReadInfo().apply { match_seq = intArrayOf(0); match_data = bytes(1, 2) }.isOK(listOf(bytes(1, 2))))
        // A ResReadInfo with no pattern set matches nothing.
        assertFalse(ResReadInfo().isOK(listOf(bytes(1))))
    }

    @Test
    fun hearingTestGainsBecomeUserEqBands() {
        // Builds a left-ear-only result with one level for each frequency from 250 to 8000 Hz.
        fun result(vararg db: Int) = HearingTestResult.newBuilder().addAllLeftRange(
            intArrayOf(250, 500, 1000, 2000, 4000, 8000).mapIndexed { i, hz ->
                HearingTestRang.newBuilder().setFrequency(hz).setDbValue(db[i]).build()
            }).build()
        // flat at a hearing level: no correction
        assertArrayEquals(ByteArray(36), buildUserEQTable(result(49, 49, 49, 49, 49, 49)).payLoad)
        // sloping loss: offsets from level 64 dB scaled to -9 -5 -2 2 6 10; overlapping bands need less
        val payload = buildUserEQTable(result(40, 50, 60, 70, 80, 90)).payLoad!!
        assertArrayEquals(bytes(0, -8, -2, -1, 1, 3, 9), payload.copyOf(7))
        // The result has no right ear, so the right half of the 36 bytes stays zero, as do the
        // left bands past the seventh.
        assertTrue(payload.drop(7).all { it == 0.toByte() })
    }
}
