/*
 * Shows one saved hearing test result, passed in as bytes, and lets the user apply or delete it.
 * The start helper writes the result's bytes into the intent, and onCreate parses them back.
 * initUI then fills the per-ear loss summaries and the chart, while subscribe waits for the apply
 * outcome. Applying shows a loading indicator that the settingResult observer hides, and the
 * screen closes only on success. Deleting asks for confirmation and then closes. A result already
 * in use hides both buttons and shows the applying label instead.
 */
package com.calrovia.linner.ha.business.record.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.calrovia.linner.ha.R
import com.calrovia.linner.ha.business.hearing.judgeLoss
import com.calrovia.linner.ha.business.hearing.refreshChart
import com.calrovia.linner.ha.business.hearing.styleChart
import com.calrovia.linner.ha.business.hearing.viewmodel.HearingTestViewModel
import com.calrovia.linner.ha.databinding.RecordDetailActivityBinding
import com.calrovia.linner.ha.store.HearingTestResult
import com.calrovia.linner.ha.ui.base.BaseActivity
import com.calrovia.linner.ha.ui.widget.addClickScale
import com.calrovia.linner.ha.ui.widget.dialog.ResetDialog

class HTRecordDetailActivity : BaseActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        RecordDetailActivityBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in onCreate before initUI, which reads it, so it must not be touched earlier.
     */
    private lateinit var result: HearingTestResult
    private val vm: HearingTestViewModel by viewModels()
    override fun viewBinding(): ViewBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarTitle(R.string.str_ht_record_title)

        // The non-null assertion throws if the extra is missing, so this screen must be opened
        // through start.
        val byteArray = intent.getByteArrayExtra(KEY_RESULT)!!
        result = HearingTestResult.parseFrom(byteArray)
        initUI()
        subscribe()
    }

    private fun subscribe() {
        // hideLoading pairs with showLoading in the apply click handler. On failure the screen
        // stays open, so the user can try again.
        vm.settingResult.observe(this) {
            hideLoading()
            if (it) {
                showToast(R.string.tips_setting_success)
                finish()
            } else {
                showToast(R.string.tips_setting_fail)
            }
        }
    }

    private fun initUI() {
        styleChart(binding.lineChart)

        binding.btnApply.apply {
            addClickScale()
            setOnClickListener {
                showLoading()
                vm.applyResult(result)
            }
        }
        binding.btnDelete.apply {
            addClickScale()
            setOnClickListener {
                showDeleteDialog()
            }
        }

        // An ear with no recorded ranges has its whole section hidden. Otherwise judgeLoss
        // supplies the message, and the warning icon keeps its space but is invisible when no loss
        // is found.
        binding.lyLeft.isVisible = if (result.leftRangeCount > 0) {
            val info = judgeLoss(result.leftRangeList)
            binding.tvLeftHear.text = info.lossMsg
            binding.ivLeftWarn.isInvisible = !info.isLoss
            true
        } else {
            false
        }

        binding.lyRight.isVisible = if (result.rightRangeCount > 0) {
            val info = judgeLoss(result.rightRangeList)
            binding.tvRightHear.text = info.lossMsg
            binding.ivRightWarn.isInvisible = !info.isLoss
            true
        } else {
            false
        }

        refreshChart(binding.lineChart, result)

        if (result.isUsing) {
            binding.btnApply.isVisible = false
            binding.btnDelete.isVisible = false
            binding.tvApplying.isVisible = true
        } else {
            binding.btnApply.isVisible = true
            binding.btnDelete.isVisible = true
            binding.tvApplying.isVisible = false
        }
    }

    private fun showDeleteDialog() {
        ResetDialog.Builder(this)
            .content(getString(R.string.tips_delete_record))
            .rightClick {
                // Unlike apply, the screen closes right after this call without waiting for any
                // result from the view model.
                vm.deleteResult(result)
                finish()
            }
            .create()
            .show()
    }

    override fun styleBar() {
        ImmersionBar.with(this, false).apply {
            statusBarView(R.id.v_status_bar)
            statusBarDarkFont(true)
            statusBarColorInt(Color.WHITE)
            navigationBarColor(R.color.colorBackground)
        }.init()
    }

    companion object {
        private const val KEY_RESULT = "key_result"
        /**
         * The result travels as its byte form under KEY_RESULT, and onCreate rebuilds it with
         * parseFrom under the same key.
         */
        fun start(context: Context, result: HearingTestResult) {
            val intent = Intent(context, HTRecordDetailActivity::class.java)
            intent.putExtra(KEY_RESULT, result.toByteArray())
            context.startActivity(intent)
        }
    }

    override fun enableHomeButton(): Boolean {
        return true
    }
}
