/*
 * Screen listing saved hearing-test records. The activity supplies its lazily inflated binding to
 * its base class, sets the title, wires the list to the adapter, and observes the view model's
 * records. Records are reloaded on every resume, so the list refreshes after returning from a
 * record's detail screen, which opens when a row is tapped.
 */
package com.calrovia.linner.ha.business.record.ui

import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.gyf.immersionbar.ImmersionBar
import com.calrovia.linner.ha.R
import com.calrovia.linner.ha.business.record.adapter.HTRecordAdapter
import com.calrovia.linner.ha.business.record.viewmodel.HTRecordViewModel
import com.calrovia.linner.ha.databinding.RecordListActivtiyBinding
import com.calrovia.linner.ha.ui.base.BaseActivity

import kotlin.LazyThreadSafetyMode

class HTRecordActivity : BaseActivity() {
    /**
     * NONE skips synchronisation. The binding is only touched from activity callbacks on the main
     * thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        RecordListActivtiyBinding.inflate(layoutInflater)
    }
    private val vm by viewModels<HTRecordViewModel>()
    private val adapter = HTRecordAdapter()

    override fun enableHomeButton(): Boolean = true

    override fun styleBar() {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .statusBarColorInt(Color.WHITE)
            .navigationBarColor(R.color.colorBackground)
            .init()
    }

    override fun viewBinding(): ViewBinding = binding

    /**
     * Lets the adapter's data be assigned directly below, a setter that is otherwise not visible
     * from here.
     */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_SETTER")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(R.string.str_records)
        initUI()
        vm.records.observe(this) {
            // The whole list is swapped and every row rebound, since no diff is computed.
            adapter.data = it
            adapter.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first resume after onCreate too, which fills the list the first time.
        vm.loadRecords()
    }

    private fun initUI() {
        // The list is found by id rather than through the binding object.
        findViewById<RecyclerView>(R.id.rv_list).let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
            // The tapped position indexes the adapter's current data, so it opens whichever record
            // the last observed list put there.
            adapter.setOnItemClickListener { _, _, position ->
                HTRecordDetailActivity.start(this, adapter.data[position])
            }
        }
    }
}
