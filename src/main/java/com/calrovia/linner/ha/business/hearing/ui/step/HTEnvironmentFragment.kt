/*
 * Checks background noise before a hearing test and lets the user continue only when the room is
 * quiet enough. Detection in HearingTestViewModel starts on each resume once record permission is
 * granted, and stops in onStop and onDestroyView. Each noiseValue reading is rounded and passed to
 * changeEnv. changeEnv shows the number, sets its colour and the noisy tip, and enables Continue.
 * Continue replaces this step with HTPrepareFragment, and back finishes the activity.
 */
package com.calrovia.linner.ha.business.hearing.ui.step

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.calrovia.linner.ha.R
import com.calrovia.linner.ha.business.hearing.ui.HearingTestActivity
import com.calrovia.linner.ha.business.hearing.viewmodel.HearingTestViewModel
import com.calrovia.linner.ha.databinding.HtEnvFragmentBinding
import com.calrovia.linner.ha.ui.base.BasePermissionFragment
import com.calrovia.linner.ha.ui.widget.addClickScale
import kotlin.LazyThreadSafetyMode
import kotlin.math.roundToInt

class HTEnvironmentFragment : BasePermissionFragment() {

    /**
     * Inflated once on first access with no locking, so it must only be touched from the main
     * thread; viewBinding hands out this same instance.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { HtEnvFragmentBinding.inflate(layoutInflater) }

    /**
     * viewModels() scopes the view model to this fragment, so a fresh environment step gets its
     * own detector state.
     */
    private val viewModel: HearingTestViewModel by viewModels()

    private val hearingActivity by lazy { obtainActivity() as HearingTestActivity }

    override fun viewBinding() = binding

    override fun initView(view: View) {
        view.findViewById<View>(R.id.iv_back)
            .apply {
                visibility = View.VISIBLE
                setOnClickListener { hearingActivity.finish() }
            }

        binding.tvContinue
            .apply {
                addClickScale()
                setOnClickListener { hearingActivity.replace(HTPrepareFragment()) }
            }

        // The reading starts at 0, which falls into the else branch, so Continue stays disabled
        // until a reading in range arrives.
        changeEnv(0)

        subscribe()
    }

    private fun subscribe() {
        // Bound to viewLifecycleOwner so no updates reach a destroyed view; rounding decides the
        // branch, e.g. 59.4 becomes 59 (normal) but 59.5 becomes 60 (too noisy).
        viewModel.noiseValue.observe(viewLifecycleOwner) {
            changeEnv(it.roundToInt())
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so detection restarts after onStop stopped it; if permission is
        // refused, no reading arrives and Continue stays disabled.
        checkRecordPermission {
            if (it) {
                viewModel.startNoiseDetect()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.stopNoiseDetect()
    }

    override fun onStop() {
        super.onStop()
        viewModel.stopNoiseDetect()
    }

    private fun changeEnv(decibel: Int) {
        binding.tvNoise.text = decibel.toString()
        when {
            decibel >= TOO_NOISY -> {
                binding.tvNoisyTips.visibility = View.VISIBLE
                binding.tvContinue.isEnabled = false
                binding.tvNoise.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorNoiseHigh))
            }

            // Only readings from 21 to 59 inclusive enable Continue and hide the tip.
            decibel in 21..59 -> {
                binding.tvNoisyTips.visibility = View.INVISIBLE
                binding.tvContinue.isEnabled = true
                binding.tvNoise.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorNoiseNormal))
            }

            else -> binding.tvContinue.isEnabled = false
        }
    }

    companion object {
        private const val TOO_NOISY = 60
    }
}
