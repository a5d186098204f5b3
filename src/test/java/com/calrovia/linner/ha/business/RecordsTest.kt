/*
 * Covers the hearing-test records list and detail screens against the Aid object. Records are
 * stored directly in HearingTestRepository before connecting and opened from the hearing-test tab.
 * The tests check the list order, the in-use marking, the bytes an apply writes to the aid, and
 * deletion. The row helpers scroll the RecyclerView to each position before reading it, because
 * only rows that are laid out have a view holder. One test checks that the loading dialog of an
 * apply is closed when the detail screen is left and destroyed.
 */
package com.calrovia.linner.ha.business

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calrovia.linner.ha.FreshAppRunner
import com.calrovia.linner.ha.R
import com.calrovia.linner.ha.User
import com.calrovia.linner.ha.aid.Aid
import com.calrovia.linner.ha.business.record.ui.HTRecordActivity
import com.calrovia.linner.ha.business.record.ui.HTRecordDetailActivity
import com.calrovia.linner.ha.sdk.cmd.buildUserEQTable
import com.calrovia.linner.ha.store.HearingTestRang
import com.calrovia.linner.ha.store.HearingTestRepository
import com.calrovia.linner.ha.store.HearingTestResult
import com.github.mikephil.charting.charts.LineChart
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(FreshAppRunner::class)
class RecordsTest {

    /**
     * Gives each of the six frequencies the same level for every ear that is not null. A null ear
     * gets no ranges at all, which yields left-only or right-only records.
     */
    private fun record(time: Long, using: Boolean, left: Int?, right: Int?) = HearingTestResult.newBuilder().apply {
        for (hz in listOf(250, 500, 1000, 2000, 4000, 8000)) {
            left?.let { addLeftRange(HearingTestRang.newBuilder().setFrequency(hz).setDbValue(it)) }
            right?.let { addRightRange(HearingTestRang.newBuilder().setFrequency(hz).setDbValue(it)) }
        }
    }.setCreateTime(time).setIsUsing(using).build()

    /**
     * Running the host for 100 ms lets the list lay out after the scroll; the RecyclerView is
     * returned.
     */
    private fun User.scrollTo(pos: Int) = activity.findViewById<RecyclerView>(R.id.rv_list).also { it.scrollToPosition(pos); host.run(100) }

    /** What [seen] tells of each row, scrolled to in turn. */
    private fun <T> User.rows(seen: (View) -> T) =
        (0 until scrollTo(0).adapter!!.itemCount).map { seen(scrollTo(it).findViewHolderForAdapterPosition(it)!!.itemView) }

    private fun View.shows(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** On the hearing-test tab, which shows the records link; the returned function opens the records. */
    private fun User.recordsOpener(): () -> User {
        val home = tab(3).activity
        assertTrue(home.findViewById<View>(R.id.tv_record).visibility == View.VISIBLE)
        return {
            // Clicks the link on the home activity captured when the opener was made, so the
            // opener can be called again after returning from other screens. It then waits until
            // the list shows at least one row, a wait that cannot be met with no stored records.
            apply { home.findViewById<View>(R.id.tv_record).performClick(); host.run(100) }
                .until { activity is HTRecordActivity && activity.findViewById<RecyclerView>(R.id.rv_list).adapter!!.itemCount > 0 }
        }
    }

    @Test
    fun leavingWhileARecordIsAppliedClosesTheLoading() {
        runBlocking { HearingTestRepository.addResult(record(1706788800000, false, null, 80)) }
        val user = User().connect()
        // The single row is the stored right-only record.
        user.recordsOpener()().tapItem(R.id.rv_list, 0).until { user.activity is HTRecordDetailActivity }
        user.activity.findViewById<View>(R.id.btn_apply).performClick()
        val loading = user.dialog()!!
        // Leaves right after starting the apply, while the loading dialog is still up; the destroy
        // that follows must not leave the dialog showing.
        user.activity.findViewById<View>(R.id.iv_back).performClick() // back at once
        user.host.controller!!.pause().stop().destroy()
        assertFalse(loading.isShowing)
    }

    @Test
    fun recordsNewestFirstApplyAndDelete() {
        val older = record(1704110400000, true, 30, null) // 2024-01-01 12:00 UTC, left only, in use
        val newer = record(1706788800000, false, null, 80) // 2024-02-01 12:00 UTC, right only
        runBlocking { HearingTestRepository.addResult(older); HearingTestRepository.addResult(newer) }
        val user = User().connect()
        val openRecords = user.recordsOpener()

        // Rows come newest first. take(9) stops at the tens digit of the day, and for 12:00 UTC on
        // the first that digit is 0 in every time zone. tv_apply marks only the record in use.
        assertEquals(listOf("2024.02.0" to false, "2024.01.0" to true), openRecords().rows { it.text(R.id.tv_date).take(9) to it.shows(R.id.tv_apply) })

        // Row 0 is the newer, right-only record at 80 dB.
        user.scrollTo(0).let { user.tapItem(R.id.rv_list, 0) }.until { user.activity is HTRecordDetailActivity }
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.ht_severe), user.activity.findViewById<TextView>(R.id.tv_right_hear).text)
        // Two data sets are expected even though this record holds right-ear values only.
        assertEquals(2, user.activity.findViewById<LineChart>(R.id.line_chart).data!!.dataSets.size)
        user.tap(R.id.btn_apply).until { user.activity.isFinishing }
        // The user-EQ switch reads back as 2, with only bit 1 set, for a record that has right-ear
        // values only. The gains must match the table built from the same record.
        assertArrayEquals(byteArrayOf(2), Aid[2, 0x0C])
        assertArrayEquals(buildUserEQTable(newer).payLoad, Aid[2, 0x0D])
        // Applying moves the in-use mark from the older record to the newer one.
        assertEquals(listOf(true, false), openRecords().rows { it.shows(R.id.tv_apply) })

        user.scrollTo(1).let { user.tapItem(R.id.rv_list, 1) }.until { user.activity is HTRecordDetailActivity }
        // Row 1 is the older record, which is no longer in use, so the applying marker is hidden.
        assertFalse(user.activity.findViewById<View>(R.id.tv_applying).isShown)
        user.tap(R.id.btn_delete).tapDialog(R.id.btn_ok).until { user.activity.isFinishing }
        assertEquals(listOf(true), openRecords().rows { it.shows(R.id.tv_apply) })
        // The deletion reaches the repository too: only the newer record's time is left.
        assertEquals(listOf(newer.createTime), runBlocking { HearingTestRepository.loadResults() }!!.map { it.createTime })
    }
}
