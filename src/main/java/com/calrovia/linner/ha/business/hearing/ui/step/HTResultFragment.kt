/*
 * Shows one finished hearing test: each ear's loss verdict, a chart of the result, and buttons to
 * apply, repeat or reset. The result arrives as bytes in the fragment arguments and is parsed in
 * onViewCreated before refreshUI and subscribe read it. Saving shows a loading state, and the
 * settingResult observer clears it. On success, that observer opens the record screen and closes
 * the host activity.
 */
package com.calrovia.linner.ha.business.hearing.ui.step

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.calrovia.linner.ha.R
import com.calrovia.linner.ha.business.hearing.judgeLoss
import com.calrovia.linner.ha.business.hearing.refreshChart
import com.calrovia.linner.ha.business.hearing.styleChart
import com.calrovia.linner.ha.business.hearing.ui.HearingTestActivity
import com.calrovia.linner.ha.business.hearing.viewmodel.HearingTestViewModel
import com.calrovia.linner.ha.business.record.ui.HTRecordActivity
import com.calrovia.linner.ha.databinding.HtResultFragmentBinding
import com.calrovia.linner.ha.store.HearingTestResult
import com.calrovia.linner.ha.ui.base.BaseFragment
import com.calrovia.linner.ha.ui.widget.addClickScale
import com.calrovia.linner.ha.ui.widget.dialog.ResetDialog

/**
 * 听力测试结果
 */
class HTResultFragment : BaseFragment() {
    companion object {
        private const val KEY_RESULT = "key_result"
        /**
         * Serializes the result with toByteArray, and onViewCreated rebuilds it with parseFrom, so
         * the result survives fragment recreation.
         */
        fun newInstance(result: HearingTestResult): HTResultFragment {
            return HTResultFragment().also {
                val args = Bundle()
                args.putByteArray(KEY_RESULT, result.toByteArray())
                it.arguments = args
            }
        }
    }

    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the binding is inflated once on first
     * access and then reused.
     */
    private val binding: HtResultFragmentBinding by lazy(LazyThreadSafetyMode.NONE) {
        HtResultFragmentBinding.inflate(layoutInflater)
    }
    private val vm: HearingTestViewModel by viewModels()
    private val hostActivity by lazy {
        obtainActivity() as HearingTestActivity
    }
    private lateinit var result: HearingTestResult

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was not built through newInstance.
        val byteArray = requireArguments().getByteArray(KEY_RESULT)
        result = HearingTestResult.parseFrom(byteArray)
        refreshUI()
        subscribe()
    }

    private fun subscribe() {
        // The lambda parameter shadows the result field. Only an exact true counts as success, so
        // both false and null show the failure toast.
        vm.settingResult.observe(viewLifecycleOwner) { result ->
            hideLoading()
            // Success leaves the test flow through showRecord.
            if (result == true) {
                showToast(R.string.tips_setting_success)
                showRecord()
            } else {
                showToast(R.string.tips_setting_fail)
            }
        }
    }

    override fun viewBinding(): ViewBinding {
        return binding
    }

    override fun initView(view: View) {
        view.findViewById<View>(R.id.iv_back).also {
            it.isVisible = true
            it.setOnClickListener {
                onBackPressed()
            }
        }
        view.findViewById<TextView>(R.id.tv_toolbar_title).also {
            it.setText(R.string.str_ht_fitting)
        }
        binding.lineChart.apply {
            styleChart(this)
        }
        binding.btnSave.apply {
            addClickScale()
            setOnClickListener {
                showLoading()
                // Sends the parsed result to the view model. The loading state ends when
                // settingResult emits.
                vm.applyResult(result)
            }
        }
        binding.btnRepeat.apply {
            addClickScale()
            setOnClickListener {
                showRepeatDialog()
            }
        }
        binding.btnReset.apply {
            addClickScale()
            setOnClickListener {
                showLoading()
                vm.reset()
            }
        }
    }

    private fun showRepeatDialog() {
        ResetDialog.Builder(requireContext())
            .content(getString(R.string.tips_repeat))
            .rightClick {
                // Deletes the stored result first, then returns to the preparation step so the
                // test can run again.
                vm.deleteResult(result)
                hostActivity.back(HTPrepareFragment())
            }
            .create()
            .show()
    }

    private fun refreshUI() {
        // The ear panel is shown only when that ear has range data. For example, a leftRangeCount
        // of 0 hides lyLeft and leaves its text untouched.
        binding.lyLeft.isVisible = if (result.leftRangeCount > 0) {
            val lossResult = judgeLoss(result.leftRangeList)
            binding.tvLeftHear.text = lossResult.lossMsg
            // isInvisible keeps the warning icon's space in the layout while it is hidden, so the
            // text does not shift.
            binding.ivLeftWarn.isInvisible = !lossResult.isLoss
            true
        } else {
            false
        }
        binding.lyRight.isVisible = if (result.rightRangeCount > 0) {
            val lossResult = judgeLoss(result.rightRangeList)
            binding.tvRightHear.text = lossResult.lossMsg
            binding.ivRightWarn.isInvisible = !lossResult.isLoss
            true
        } else {
            false
        }
        binding.lineChart.apply {
            // The chart was styled once in initView, and here it only receives this result's data.
            refreshChart(this, result)
        }
    }

    private fun showRecord() {
        startActivity(Intent(obtainActivity(), HTRecordActivity::class.java))
        // Finishing after starting the record screen removes the test flow from the back stack.
        obtainActivity().finish()
    }

    /**
     * Always navigates back to the preparation step and then reports the back press as handled by
     * returning true.
     */
    override fun onBackPressed() = hostActivity.back(HTPrepareFragment()).let {
        true
    }
}
