/*
 * Drives the Control tab of the home screen against the simulated aid. Values are seeded into Aid,
 * which is indexed by two numbers and holds byte arrays, before connecting, so the app reads them
 * on connection. Taps go through User, and each check waits with until for the bytes the app
 * writes back or the views it updates. Key presses and info changes from the aid's side are pushed
 * from the test.
 */
package com.calrovia.linner.ha.business

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calrovia.linner.ha.FreshAppRunner
import com.calrovia.linner.ha.R
import com.calrovia.linner.ha.User
import com.calrovia.linner.ha.aid.Aid
import com.calrovia.linner.ha.business.connect.ui.ConnectActivity
import com.calrovia.linner.ha.business.control.enums.HearingEQMode
import com.calrovia.linner.ha.business.control.ui.ControlGuideDialog
import com.calrovia.linner.ha.ui.widget.VolumeView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(FreshAppRunner::class)
class ControlTest {

    /**
     * Narrows each Int to a byte, so negative values such as -3 keep their two's-complement form.
     */
    private fun bytes(vararg v: Int) = ByteArray(v.size) { v[it].toByte() }
    /**
     * The mode's gains as numbers, parsed from its comma-separated valueArray.
     */
    private fun eq(mode: HearingEQMode) = mode.valueArray.split(",").map { it.toInt() }
    private fun User.view(id: Int) = activity.findViewById<View>(id)!!
    private fun User.text(id: Int) = (view(id) as TextView).text.toString()
    private fun User.volume(id: Int) = (view(id) as VolumeView).currentVolume
    /**
     * A mode row counts as checked when its check mark is visible; the row must be laid out, or
     * the !! throws.
     */
    private fun User.checked(pos: Int) = (view(R.id.rv_modes) as RecyclerView).findViewHolderForAdapterPosition(pos)!!
        .itemView.findViewById<View>(R.id.iv_check).visibility == View.VISIBLE

    /** Connected, on the Control tab, the guide dismissed. */
    private fun home(position: Int = 2) = User().connect(position).apply {
        // Waits for both the guide dialog and a battery reading, so the aid's info is on screen
        // before the guide is dismissed.
        until { dialog() is ControlGuideDialog && text(R.id.tv_battery_left) != "" }
        tapDialog(R.id.tv_ok)
    }

    @Test
    fun overviewShowsBatteryAndVolumeAndLeavesOnDisconnect() {
        // Seeded before connecting, this pair shows as left volume 5 and right volume 2.
        Aid[2, 0x1D] = bytes(5, 2)
        val user = User().connect()
        // The battery percentages are not seeded here; they are what the aid reports.
        user.until { user.text(R.id.tv_battery_left) == "90%" && user.dialog() is ControlGuideDialog }
        assertEquals("80%", user.text(R.id.tv_battery_right))
        assertEquals(listOf(5, 2), listOf(user.volume(R.id.volume_left), user.volume(R.id.volume_right)))
        user.tapDialog(R.id.tv_ok)
        assertTrue(user.dialog() == null)
        Aid.disconnect()
        user.until { user.activity is ConnectActivity }
    }

    @Test
    fun volumeStepsReachTheAidAndStopAtTheEnds() {
        // With 7 on the left and 0 on the right, the left up and right down buttons start disabled
        // because each volume sits at an end.
        Aid[2, 0x1D] = bytes(7, 0)
        val user = home()
        assertFalse(user.view(R.id.iv_left_up).isEnabled || user.view(R.id.iv_right_down).isEnabled)
        user.tap(R.id.iv_left_down).tap(R.id.iv_right_up)
        // One step each way: left goes from 7 to 6 and right from 0 to 1, written back to the aid
        // as one pair.
        user.until { Aid[2, 0x1D]!!.contentEquals(bytes(6, 1)) }
        user.until { user.view(R.id.iv_left_up).isEnabled && user.view(R.id.iv_right_down).isEnabled }
        assertEquals(listOf(6, 1), listOf(user.volume(R.id.volume_left), user.volume(R.id.volume_right)))
    }

    @Test
    fun hearingModeIsSetAndTheCheckMarkMoves() {
        val user = home()
        assertTrue(user.checked(0))
        user.tapItem(R.id.rv_modes, 3)
        user.until { user.checked(3) }
        assertFalse(user.checked(0))
        assertArrayEquals(bytes(3), Aid[2, 0x05])
    }

    @Test
    fun toneStepsSendTheUserEQGains() {
        val user = home()
        // Right, left, right nets one step, so the tone reads 1. The aid then holds 3 under 0x0C
        // and Treble1's 17 gains twice under 0x0D, at bytes 0 to 16 and 18 to 34; byte 17 is not
        // checked.
        user.tap(R.id.iv_tonp_right).tap(R.id.iv_tonp_left).tap(R.id.iv_tonp_right)
        user.until { user.text(R.id.tv_tonp_value) == "1" }
        assertArrayEquals(bytes(3), Aid[2, 0x0C])
        val gains = Aid[2, 0x0D]!!.map { it.toInt() }
        assertEquals(eq(HearingEQMode.Treble1), gains.subList(0, 17))
        assertEquals(eq(HearingEQMode.Treble1), gains.subList(18, 35))
    }

    @Test
    fun withOnlyTheRightAidTheRightEarsToneShows() {
        // Only the second 18-byte half of the gains carries Treble1, and with this 0x04 value that
        // half's tone, 1, is the one that must show.
        Aid[0, 0x04] = bytes(0x01)
        Aid[2, 0x0D] = ByteArray(18) + bytes(*eq(HearingEQMode.Treble1).toIntArray(), 0)
        val user = home()
        user.until { user.text(R.id.tv_tonp_value) == "1" }
    }

    @Test
    fun voiceSwitchShowsAndSetsTheMicChannel() {
        Aid[2, 0x25] = bytes(1)
        val user = home()
        val switch = user.view(R.id.sw_mode) as CompoundButton
        user.until { switch.isChecked }.host.run(1000)
        user.tap(R.id.sw_mode)
        // The seeded 1 checks the switch, and one tap must write 2 and uncheck it.
        user.until { Aid[2, 0x25]!!.contentEquals(bytes(2)) && !switch.isChecked }
    }

    @Test
    fun voiceSwitchOnMarsSetsBeamforming() {
        // The aid advertises this name and is connected as product 3. On that product the switch
        // writes 1 under 0x1C and checks, and 2 is found under 0x25.
        Aid.name = "Linner Mars Blue"
        val user = home(3)
        val switch = user.view(R.id.sw_mode) as CompoundButton
        user.host.run(1000)
        user.tap(R.id.sw_mode)
        user.until { Aid[2, 0x1C]!!.contentEquals(bytes(1)) && switch.isChecked }
        assertArrayEquals(bytes(2), Aid[2, 0x25])
    }

    @Test
    fun theAidsKeysAndInfoChangesShowAndBluetoothOffIsTold() {
        val user = home()
        // One press of the aid's up key must bring both volume views to 4, starting from the aid's
        // unseeded volumes.
        Aid.pressVolume(up = true)
        user.until { user.volume(R.id.volume_left) == 4 && user.volume(R.id.volume_right) == 4 }
        Aid.infoChanged(0x05, bytes(50, 40))
        // The battery change shows 40% on the right. The same 0x04 value as in the right-only test
        // hides the left volume and shows the left tips.
        Aid.infoChanged(0x04, bytes(0x01))
        user.until { user.text(R.id.tv_battery_right) == "40%" && user.view(R.id.volume_left).visibility != View.VISIBLE }
        assertEquals(View.VISIBLE, user.view(R.id.tv_left_tips).visibility)
        // Bluetooth turning off reaches the app as the adapter's state broadcast, and within 100
        // ms the app must show the Bluetooth-off tip as a toast.
        user.app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF))
        user.host.run(100)
        assertEquals(user.app.getString(R.string.tips_bluetooth_off), user.toast())
    }
}
