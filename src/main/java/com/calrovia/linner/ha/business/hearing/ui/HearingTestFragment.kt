/*
 * Entry screen that shows the current product's logo and two buttons: one starts
 * HearingTestActivity, the other opens HTRecordActivity. Each time the screen resumes, it checks
 * the saved test results to decide whether the record button is visible.
 */
package com.calrovia.linner.ha.business.hearing.ui

import android.content.Intent
import android.view.View
import androidx.viewbinding.ViewBinding
import com.calrovia.linner.ha.business.home.ui.BaseDeviceFragment
import com.calrovia.linner.ha.business.record.ui.HTRecordActivity
import com.calrovia.linner.ha.databinding.HearingFragmentBinding
import com.calrovia.linner.ha.sdk.DeviceHandler
import com.calrovia.linner.ha.sdk.model.HADeviceInfo
import com.calrovia.linner.ha.store.HearingTestRepository
import com.calrovia.linner.ha.ui.widget.addClickScale
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.runBlocking

class HearingTestFragment : BaseDeviceFragment() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        HearingFragmentBinding.inflate(layoutInflater)
    }

    override fun viewBinding(): ViewBinding? {
        return binding
    }

    override fun initView(view: View) {
        // The logo resource comes from whichever product DeviceHandler currently reports.
        binding.ivLogo.setImageResource(DeviceHandler.currentProduct.picture.logo)
        binding.tvTest.apply {
            // Each button gets the click-scale effect before its listener launches the matching
            // activity.
            addClickScale()
            setOnClickListener {
                val intent =
                    Intent(requireContext(), HearingTestActivity::class.java)
                startActivity(intent)
            }
        }
        binding.tvRecord.apply {
            addClickScale()
            setOnClickListener {
                val intent = Intent(requireContext(), HTRecordActivity::class.java)
                startActivity(intent)
            }
        }
    }

    override fun refreshDevice(info: HADeviceInfo) {

    }

    override fun onResume() {
        super.onResume()
        // The record entry is only shown once there are saved test results
        runBlocking {
            // Null and an empty list are treated alike. INVISIBLE, rather than GONE, keeps the
            // button's space, so the surrounding layout does not shift.
            if (HearingTestRepository.loadResults().isNullOrEmpty()) {
                binding.tvRecord.visibility = View.INVISIBLE
            } else {
                binding.tvRecord.visibility = View.VISIBLE
            }
        }
    }

}
