/*
 * Checks that the media tab's switches and music EQ, and the zen tab's modes, write the expected
 * bytes to the simulated aid, and that the switches and playing animations follow. It also covers
 * a product on which zen is locked.
 */
package com.calrovia.linner.ha.business

import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.calrovia.linner.ha.R
import com.calrovia.linner.ha.User
import com.calrovia.linner.ha.aid.Aid
import com.calrovia.linner.ha.ui.widget.TextSwitchCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.calrovia.linner.ha.FreshAppRunner

@RunWith(FreshAppRunner::class)
class MediaZenTest {

    private fun User.checked(id: Int) = activity.findViewById<CompoundButton>(id).isChecked

    /**
     * Whether a zen row's playing animation is shown; null when the row has no view holder.
     */
    private fun User.playing(position: Int) = activity.findViewById<RecyclerView>(R.id.rv_list)
        .findViewHolderForAdapterPosition(position)?.itemView?.findViewById<View>(R.id.anim_playing)?.isShown

    private fun bytes(vararg v: Int) = ByteArray(v.size) { v[it].toByte() }

    @Test
    fun mediaSwitchesAndMusicEqReachTheAid() {
        val user = User().connect().tab(1)
        // The audio switch writes 0b11000, and the mix switch adds only the lowest bit, giving
        // 0b11001.
        user.tap(R.id.sw_audio).until { Aid[2, 0x10]!![0].toInt() == 0b11000 }
        user.tap(R.id.sw_mix).until { Aid[2, 0x10]!![0].toInt() == 0b11001 }
        // Vocal boost writes -3, -3 under 0x08 and a table whose first ten values are checked
        // next. Default writes 0, 0, leaves 1 under 0x09 and keeps both switches checked.
        user.tap(R.id.rb_vocal_boost).until { Aid[1, 0x08].contentEquals(bytes(-3, -3)) }
        assertTrue(Aid[1, 0x07]!!.copyOf(10).contentEquals(bytes(0, 0, 1, -3, -2, 2, 2, -5, -3, 0)))
        user.tap(R.id.rb_default).until { Aid[1, 0x08].contentEquals(bytes(0, 0)) }
        assertTrue(Aid[1, 0x09].contentEquals(bytes(1)) && user.checked(R.id.rb_default) && user.checked(R.id.sw_mix))
    }

    @Test
    fun zenModesReachTheAid() {
        // Traced through the three cases: value 2 plays row 1, value 1 plays row 0, and 0 turns
        // the meditation switch off with nothing playing.
        Aid[3, 0x11] = bytes(2)
        val user = User().connect().tab(2)
        user.until { user.checked(R.id.sw_meditation) && user.playing(1) == true }
        Aid.infoChanged(0x05, bytes(70, 60)) // a battery change rereads the aid's info
        // After the reread, both the aid's mode and the switch must be unchanged.
        user.host.run(2500)
        assertTrue(Aid[3, 0x11]!![0].toInt() == 2 && user.checked(R.id.sw_meditation))
        user.tapItem(R.id.rv_list, 0).until { Aid[3, 0x11]!![0].toInt() == 1 && user.playing(0) == true && user.playing(1) == false }
        user.tap(R.id.sw_meditation).until { Aid[3, 0x11]!![0].toInt() == 0 && user.playing(0) == false }
    }

    @Test
    fun zenIsLockedOnAProductWithoutIt() {
        // Connected as product 0 under this name, the seeded mode has no effect: the switch reads
        // LOCK and stays off and disabled, row 1 does not play, and a tip shows.
        Aid.name = "Linner Nova"
        Aid[3, 0x11] = bytes(2)
        val user = User().connect(0).tab(2)
        val switch = user.activity.findViewById<TextSwitchCompat>(R.id.sw_meditation)
        assertEquals("LOCK", switch.offText)
        assertFalse(switch.isEnabled || switch.isChecked || user.playing(1)!!)
        assertEquals(View.VISIBLE, user.activity.findViewById<View>(R.id.tv_tips).visibility)
    }
}
