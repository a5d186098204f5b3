/*
 * Shows the meditation list with an on/off switch and keeps both in step with the device's zen
 * mode. When the user turns the switch off or taps a row, the fragment shows loading, updates the
 * UI at once through refreshUI and sends the new mode through ControlViewModel.setZenMode. An
 * HAZenModeEvent arriving on LiveBus hides the loading and applies the reported mode, and
 * refreshDevice applies the mode from device info. refreshUI maps a mode to the switch and the
 * adapter's playItem, and it locks the switch when DeviceHandler reports zen as unsupported.
 */
package com.calrovia.linner.ha.business.zen

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calrovia.linner.ha.bus.LiveBus
import com.calrovia.linner.ha.bus.event.HAZenModeEvent
import com.calrovia.linner.ha.business.control.enums.ZenMode
import com.calrovia.linner.ha.business.control.viewmodel.ControlViewModel
import com.calrovia.linner.ha.business.home.ui.BaseDeviceFragment
import com.calrovia.linner.ha.databinding.HearZenFragmentBinding
import com.calrovia.linner.ha.sdk.DeviceHandler
import com.calrovia.linner.ha.sdk.model.HADeviceInfo
import com.calrovia.linner.ha.ui.widget.divider.HorizontalDividerItemDecoration
import com.calrovia.linner.ha.utils.ScreenUtils
import kotlin.LazyThreadSafetyMode

class HearZenFragment : BaseDeviceFragment() {

    private val vm by viewModels<ControlViewModel>()

    private val adapter = HearZenAdapter()
    private val binding by lazy(LazyThreadSafetyMode.NONE) { HearZenFragmentBinding.inflate(layoutInflater) }
    /**
     * This is the last mode passed to refreshUI; the switch listener checks it so that turning the
     * switch off sends None only when a mode is active.
     */
    private var currentMode = ZenMode.None

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribe()
        if (DeviceHandler.isSupportZen()) vm.readZenMode()
    }

    override fun viewBinding() = binding

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_SETTER")
    override fun initView(view: View) {
        binding.rvList.adapter = adapter
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(requireContext())
                .size(ScreenUtils.dp2px(15f).toInt()).color(Color.TRANSPARENT).build()
        )

        binding.swMeditation.isChecked = false
        binding.swMeditation.setOnCheckedChangeListener { buttonView, isChecked ->
            adapter.turnOn = isChecked
            adapter.notifyDataSetChanged()
            // When the switch is turned off while a mode is active, the mode is stopped on the
            // device. If the mode is already None, no request is sent and no loading is shown.
            if (!isChecked && currentMode != ZenMode.None) {
                showLoading()
                refreshUI(ZenMode.None)
                vm.setZenMode(ZenMode.None)
            }
        }

        adapter.setOnItemClickListener { _, _, position ->
            if (!binding.swMeditation.isChecked) return@setOnItemClickListener

            // Tapping the row that is already playing sends None, and tapping any other row
            // switches the device to that row's mode. Taps do nothing while the switch is off.
            if (adapter.playItem == adapter.data[position]) {
                showLoading()
                refreshUI(ZenMode.None)
                adapter.playItem = null
                adapter.notifyDataSetChanged()
                vm.setZenMode(ZenMode.None)
            } else if (adapter.playItem != adapter.data[position]) {
                showLoading()
                refreshUI(adapter.data[position].mode)
                adapter.playItem = adapter.data[position]
                adapter.notifyDataSetChanged()
                vm.setZenMode(adapter.data[position].mode)
            }
        }
        // The data is set before refreshUI so that its search for the row matching currentMode has
        // items to scan.
        adapter.data = MeditationType.values().toMutableList()
        refreshUI(currentMode)
    }

    private fun subscribe() {
        LiveBus.observe<HAZenModeEvent>()?.observe(viewLifecycleOwner) {
            hideLoading()
            refreshUI(it.mode)
        }
    }

    override fun refreshDevice(info: HADeviceInfo) {
        // The switch is turned off only when the device reports None, so unchecking it cannot
        // stop a playing mode; refreshUI then syncs the list.
        binding.swMeditation.isChecked = info.zenMode != ZenMode.None
        refreshUI(info.zenMode)
    }

    private fun refreshUI(mode: ZenMode) {
        this.currentMode = mode
        if(DeviceHandler.isSupportZen()) {
            binding.swMeditation.isEnabled = true
            binding.swMeditation.offText = "OFF"
            binding.tvTips.visibility = View.GONE
            if (mode == ZenMode.None) {
                adapter.playItem = null
                adapter.notifyDataSetChanged()
            } else {
                binding.swMeditation.isChecked = true
                adapter.turnOn = true
                // The turnOn setter clears playItem, so the playing row must be picked after it. A
                // mode that no row matches leaves no row playing.
                for (type in adapter.data) {
                    if (type.mode == mode) {
                        adapter.playItem = type
                        adapter.notifyDataSetChanged()
                        break
                    }
                }
            }
        } else {
            binding.swMeditation.offText = "LOCK"
            binding.swMeditation.isEnabled = false
            binding.swMeditation.isChecked = false
            binding.tvTips.visibility = View.VISIBLE
            adapter.turnOn = false
            adapter.playItem = null
            adapter.notifyDataSetChanged()
        }
    }
}
