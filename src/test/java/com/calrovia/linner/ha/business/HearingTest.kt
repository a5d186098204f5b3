/*
 * Runs the hearing test from the fourth tab of the home screen. The flow covers the noise check,
 * driven by a shadowed microphone level, and a full binaural test answered by a fixed rule, with
 * its result saved and sent to the aid. It also covers the settings route for a microphone denied
 * for good and recovery from a failed reference read. Loss grading is checked on its own. The Mic
 * shadow is installed for every test through the class's Config.
 */
package com.calrovia.linner.ha.business

import android.Manifest
import android.media.MediaRecorder
import android.view.View
import android.widget.TextView
import com.calrovia.linner.ha.FreshAppRunner
import com.calrovia.linner.ha.R
import com.calrovia.linner.ha.User
import com.calrovia.linner.ha.aid.Aid
import com.calrovia.linner.ha.business.hearing.judgeLoss
import com.calrovia.linner.ha.business.hearing.ui.HearingTestActivity
import com.calrovia.linner.ha.business.hearing.ui.step.HTPrepareFragment
import com.calrovia.linner.ha.business.hearing.ui.step.HTResultFragment
import com.calrovia.linner.ha.business.record.ui.HTRecordActivity
import com.calrovia.linner.ha.sdk.cmd.buildUserEQTable
import com.calrovia.linner.ha.store.AccountStoreRepository
import com.calrovia.linner.ha.store.HearingTestRang
import com.calrovia.linner.ha.store.HearingTestRepository
import com.calrovia.linner.ha.store.HearingTestResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowToast

@RunWith(FreshAppRunner::class)
@Config(shadows = [HearingTest.Mic::class])
class HearingTest {

    /**
     * The phone's microphone: Robolectric's MediaRecorder, which has no level of its own, picking up [amplitude].
     * Like a real recorder stopped before it has data, stop throws while [stopFails].
     */
    @Implements(MediaRecorder::class)
    class Mic : ShadowMediaRecorder() {
        /**
         * The app's level reading returns whatever the test set, so the shown noise value follows
         * amplitude.
         */
        @Implementation
        fun getMaxAmplitude() = amplitude

        @Implementation
        override fun stop() = if (stopFails) throw RuntimeException("stop failed") else super.stop()

        /**
         * Counts each release, so a test can see the recorder was let go even after a failed stop.
         */
        @Implementation
        override fun release() = super.release().also { released++ }

        /**
         * State shared by the test and the shadow; Volatile, so a value set on the test thread is
         * seen on whichever thread the app reads it.
         */
        companion object {
            @Volatile
            var amplitude = 100
            @Volatile
            var stopFails = false
            @Volatile
            var released = 0
        }
    }

    /**
     * Grants the microphone unless told not to, then opens the fourth tab, taps the test button
     * and waits for HearingTestActivity.
     */
    private fun User.testTab(grant: Boolean = true) = apply {
        if (grant) shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        tab(3).tap(R.id.tv_test).until { activity is HearingTestActivity }
    }

    private fun User.view(id: Int): View = activity.findViewById(id)
    private fun User.text(id: Int) = (view(id) as TextView).text.toString()
    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Test
    fun continueOnlyInsideTheNoiseRange() {
        val user = User().connect().testTab()
        Mic.amplitude = 1
        user.until { user.text(R.id.tv_noise).toInt() <= 20 }
        assertFalse(user.view(R.id.tv_continue).isEnabled)
        Mic.amplitude = 30000
        user.until { user.text(R.id.tv_noise).toInt() >= 60 }
        assertFalse(user.view(R.id.tv_continue).isEnabled)
        assertTrue(user.view(R.id.tv_noisy_tips).visibility == View.VISIBLE)
        Mic.amplitude = 100
        user.until { user.view(R.id.tv_continue).isEnabled }
        // Across the three levels, amplitude 1 reads at most 20 and 30000 at least 60, and both
        // block Continue; 100 reads inside 21 to 59 and enables it.
        assertTrue(user.text(R.id.tv_noise).toInt() in 21..59)
        // With stop failing, Continue must still move on. The release count taken first must then
        // rise, showing the recorder was let go.
        Mic.stopFails = true
        val released = Mic.released
        user.tap(R.id.tv_continue).until { user.fragment() is HTPrepareFragment }
        user.until { Mic.released > released } // the microphone is let go even when stop fails
    }

    /** Left 250 Hz always heard (the 0 dB end), right 250 Hz never (the maxDB end), elsewhere from 30 dB up. */
    @Test
    fun aBinauralTestIsAnsweredSavedAndSentToTheAid() {
        // Keeps the noise check inside the range that enables Continue.
        Mic.amplitude = 100
        // An earlier result, created at time 1 and already in use, so the end of this test must
        // hand use over to the new result.
        runBlocking { HearingTestRepository.addResult(HearingTestResult.newBuilder().setCreateTime(1).setIsUsing(true).build()) }
        val user = User().connect().testTab()
        user.until { user.view(R.id.tv_continue).isEnabled }.tap(R.id.tv_continue).until { user.fragment() is HTPrepareFragment }
        user.until { user.view(R.id.btn_left_ear).visibility == View.GONE } // once the aid's info is read
        user.tap(R.id.btn_binaural).until { user.dialog() != null }.host.run(500)
        user.tapDialog(R.id.tv_ok)
        val shown = mutableListOf<String>()
        while (true) {
            // Each round waits for either the result page, which ends the loop, or an enabled Yes
            // button, then reads ear, frequency and level off the screen.
            user.until { user.fragment() is HTResultFragment || user.view(R.id.btn_hear_yes).isEnabled }
            if (user.fragment() is HTResultFragment) break
            val left = user.text(R.id.tv_ear) == string(R.string.str_left_ear2)
            val hz = user.text(R.id.tv_hz).removeSuffix("HZ").toInt()
            val db = user.text(R.id.tv_db).removeSuffix("dB").toInt()
            shown += "${if (left) "L" else "R"} $hz $db"
            val heard = if (hz == 250) left else db >= 30
            user.tap(if (heard) R.id.btn_hear_yes else R.id.btn_hear_no)
        }
        // At left 500 Hz the level starts at 30. It is heard, so it drops 5 to 25; not heard, so
        // it rises 10 to 35; heard, so it drops 5 to 30; heard again, matching the 30 saved for
        // that band. At right 250 Hz, which is never heard, entries 27 to 34 climb from 30 to 100
        // in steps of 10.
        assertEquals(listOf("L 250 0", "L 500 30", "L 500 25", "L 500 35", "L 500 30"), shown.subList(6, 11))
        assertEquals(listOf("L 8000 30", "R 250 30"), shown.subList(26, 28))
        assertEquals(listOf("R 250 100", "R 500 30"), shown.subList(34, 36))
        assertEquals(55, shown.size)
        user.host.run(300)
        // The left ear grades normal, while the right ear's 100 at 250 Hz grades severe and shows
        // a warning icon.
        assertEquals(string(R.string.ht_normal), user.text(R.id.tv_left_hear))
        assertEquals(string(R.string.ht_severe), user.text(R.id.tv_right_hear))
        assertEquals(View.VISIBLE, user.view(R.id.iv_right_warn).visibility)

        fun inUse() = runBlocking { HearingTestRepository.loadResults() }!!.map { it.isUsing }
        user.until { inUse().size == 2 } // the test's end applies its result: it alone is in use
        // The new result comes first and is in use; the seeded one no longer is.
        assertEquals(listOf(true, false), inUse())

        Aid[2, 0x0D] = ByteArray(36) // the test's end already sent the table: save must send it again
        user.tap(R.id.btn_save).until { user.activity is HTRecordActivity }
        assertEquals(listOf(true, false), inUse())
        val record = runBlocking { HearingTestRepository.loadResults() }!!.first()
        // Six bands per ear: left has 0 at 250 Hz then 30 everywhere, right has 100 at 250 Hz then
        // 30.
        assertEquals(listOf(0, 30, 30, 30, 30, 30), record.leftRangeList.map { it.dbValue })
        assertEquals(listOf(100, 30, 30, 30, 30, 30), record.rightRangeList.map { it.dbValue })
        assertArrayEquals(byteArrayOf(3), Aid[2, 0x0C])
        assertArrayEquals(buildUserEQTable(record).payLoad, Aid[2, 0x0D])
    }

    @Test
    fun aMicrophoneDeniedForGoodLeadsToTheSettings() {
        val user = User().connect()
        // Marking the microphone as already denied, and not granting it, leads to a dialog that
        // must offer the way to the settings.
        AccountStoreRepository.addDenied(listOf(Manifest.permission.RECORD_AUDIO))
        user.testTab(grant = false).until { user.dialog() != null }
        val text = user.host.texts(user.dialog()!!.window!!.decorView)
        // On failure the message prints every text the dialog shows.
        assertTrue(text.toString(), string(R.string.guide_go_setting) in text)
    }

    @Test
    fun aFailedReferenceReadLeavesTheTestIdleAndExitable() {
        Mic.amplitude = 100
        Aid[2, 0x0E] = ByteArray(10) // too short a reference
        val user = User().connect().testTab()
        user.until { user.view(R.id.tv_continue).isEnabled }.tap(R.id.tv_continue).until { user.fragment() is HTPrepareFragment }
        user.until { user.view(R.id.btn_left_ear).visibility == View.GONE }
        user.tap(R.id.btn_binaural).until { user.dialog() != null }
        // A failed read shows the setting-failure toast, and this compares the latest toast's text
        // with it.
        fun failed() = user.toast() == string(R.string.tips_setting_fail)
        user.until { failed() }
        user.tapDialog(R.id.tv_ok).host.run(300) // no tone without a reference
        assertTrue(user.view(R.id.btn_hear_yes).isEnabled)
        // Clearing toasts means the second wait needs a new failure toast from the reread, not the
        // one already recorded.
        ShadowToast.reset()
        user.host.controller!!.pause().stop() // away and back: the reference is read again
        user.host.controller!!.restart().resume()
        user.until { failed() }
        // Back asks for confirmation, and confirming returns to the prepare step, so a test whose
        // reference failed can still be left.
        user.tap(R.id.iv_back).tapDialog(R.id.btn_ok).until { user.fragment() is HTPrepareFragment }
    }

    @Test
    fun lossIsTheWorstBandRoundedAtItsEdges() {
        // Builds bands at 250, 500 and 1000 Hz from the given levels in that order; zip drops any
        // extra levels.
        fun loss(vararg db: Int) = judgeLoss(listOf(250, 500, 1000).zip(db.toList()) { hz, v ->
            HearingTestRang.newBuilder().setFrequency(hz).setDbValue(v).build()
        })
        assertEquals("", judgeLoss(emptyList()).lossMsg)
        // Only the 250 Hz level varies, with the other bands at 0, and each pair pins a boundary:
        // up to 52 is normal, 53 to 67 mild, 68 to 87 moderate, 88 to 107 severe, and from 108
        // profound. isLoss turns true from 68.
        val edges = listOf(52 to R.string.ht_normal, 53 to R.string.ht_mild, 67 to R.string.ht_mild,
            68 to R.string.ht_moderate, 87 to R.string.ht_moderate, 88 to R.string.ht_severe,
            107 to R.string.ht_severe, 108 to R.string.ht_profound)
        for ((db, text) in edges) {
            val info = loss(db, 0, 0)
            assertEquals("$db dB", string(text), info.lossMsg)
            assertEquals(db >= 68, info.isLoss)
        }
        assertEquals(string(R.string.ht_mild), loss(0, 40, 0).lossMsg) // 500 Hz: 40 - 13.5 = 26.5
        assertEquals(string(R.string.ht_moderate), loss(52, 0, 49).lossMsg) // the worst band counts, not the mean
    }
}
