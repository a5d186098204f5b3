/*
 * Drives the profile screen through the User helper against the Aid object. A confirmed factory
 * reset must write the expected settings to the aid and clear the in-use flag of stored
 * hearing-test results. A reset the aid refuses must be reported by toast and survive recreation
 * of the screen. The about, customer-support and user-manual pages must show their content. Each
 * test runs on its own application, so the aid and the stores start fresh.
 */
package com.calrovia.linner.ha.business

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calrovia.linner.ha.FreshAppRunner
import com.calrovia.linner.ha.R
import com.calrovia.linner.ha.User
import com.calrovia.linner.ha.aid.Aid
import com.calrovia.linner.ha.business.profile.AboutActivity
import com.calrovia.linner.ha.business.profile.CustomerSupportActivity
import com.calrovia.linner.ha.business.profile.GuidanceActivity
import com.calrovia.linner.ha.business.profile.GuidanceAdapter
import com.calrovia.linner.ha.business.profile.MyProfileActivity
import com.calrovia.linner.ha.sdk.deluxeIntroArray
import com.calrovia.linner.ha.store.HearingTestRepository
import com.calrovia.linner.ha.store.HearingTestResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(FreshAppRunner::class)
class ProfileTest {

    /**
     * Taps the profile icon and waits until MyProfileActivity is in front, then returns the same
     * User so further taps can be chained.
     */
    private fun User.profile() = tap(R.id.iv_profile).until { activity is MyProfileActivity }

    /**
     * Each Int is truncated to a byte, so -3 becomes 0xFD; this lets tests write signed gains
     * directly.
     */
    private fun bytes(vararg v: Int) = ByteArray(v.size) { v[it].toByte() }

    @Test
    fun factoryResetRestoresTheAidAndReleasesTheStoredResults() {
        runBlocking { HearingTestRepository.addResult(HearingTestResult.newBuilder().setCreateTime(1).setIsUsing(true).build()) }
        val user = User().connect()
        // Moves these settings off their restored defaults so the checks after the reset can see
        // them change back.
        Aid[2, 0x25] = bytes(1)
        Aid[2, 0x05] = bytes(2)
        Aid[1, 0x08] = bytes(-3, -3)
        Aid[3, 0x11] = bytes(2)
        user.profile().tap(R.id.tv_reset).tapDialog(R.id.btn_ok)
        user.until { user.toast() == user.app.getString(R.string.reset_success_toast) }
        // Pairs of (group, command) with the bytes expected. The aid restores group 1 command 0x09
        // to 0, and nothing here sets it, so the expected 1 holds only if the app writes the
        // music-EQ switch after the restore.
        listOf(2 to 0x25 to bytes(2), 2 to 0x05 to bytes(0), 1 to 0x09 to bytes(1), 1 to 0x08 to bytes(0, 0), 3 to 0x11 to bytes(0))
            .forEach { (cmd, data) -> assertArrayEquals(data, Aid[cmd.first, cmd.second]) }
        // Polls until no stored result is marked in use; the result added before connecting was in
        // use.
        user.until { runBlocking { HearingTestRepository.loadResults() }!!.none { it.isUsing } }
    }

    @Test
    fun aRefusedResetIsToldAsFailedAndSurvivesARotation() {
        val user = User().connect()
        Aid.refuse(2, 0x13)
        user.profile().tap(R.id.tv_reset).tapDialog(R.id.btn_ok)
        user.until { user.toast() == user.app.getString(R.string.tips_setting_fail) }
        // No assertion follows: the test passes if recreating the activity after the failure toast
        // and running its looper for 300 ms throws nothing.
        user.host.controller!!.recreate()
        user.host.run(300)
    }

    @Test
    fun aboutSupportMailAndUserManual() {
        val user = User().connect().profile()
        val profile = user.activity
        user.tap(R.id.tv_about).until { user.activity is AboutActivity }
        assertEquals("2.0.1", user.activity.findViewById<TextView>(R.id.tv_version)!!.text.toString())

        // The profile activity captured earlier stays under AboutActivity, and its views are
        // clicked directly instead of navigating back.
        profile.findViewById<View>(R.id.tv_suport)!!.performClick()
        user.until { user.activity is CustomerSupportActivity }
        user.activity.findViewById<View>(R.id.ly_contact)!!.performClick()
        val mail = shadowOf(user.app).peekNextStartedActivity()
        assertEquals(Intent.ACTION_SENDTO to "mailto:", mail.action to mail.dataString)
        assertArrayEquals(arrayOf("support@vendor.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        // With activity checks on, Robolectric throws when an intent resolves to no activity, so
        // the next click passes only if the app handles a missing mail app.
        shadowOf(user.app).checkActivities(true) // a phone with no mail app
        user.activity.findViewById<View>(R.id.ly_contact)!!.performClick()

        profile.findViewById<View>(R.id.tv_user_manual)!!.performClick()
        user.until { user.activity is GuidanceActivity }
        val adapter = user.activity.findViewById<RecyclerView>(R.id.rv_list)!!.adapter as GuidanceAdapter
        assertEquals(13, adapter.itemCount)
        assertEquals(deluxeIntroArray, adapter.data)
    }
}
