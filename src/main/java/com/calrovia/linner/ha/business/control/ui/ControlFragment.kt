/*
 * Shows and controls a connected hearing aid: per-side volume, a tone (EQ) step, a hearing-mode
 * grid, a voice-mode switch, battery levels and which sides are shown. Device state arrives
 * through LiveBus events and refreshDevice, and each path writes the cached fields and the views.
 * User actions go to ControlViewModel: mode and switch changes are sent at once, while volume and
 * tone clicks go through two debounced callbackFlow channels. Most requests call showLoading, and
 * the loading indicator is cleared when the matching event comes back.
 */
package com.calrovia.linner.ha.business.control.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.calrovia.linner.ha.R
import com.calrovia.linner.ha.bus.LiveBus
import com.calrovia.linner.ha.bus.event.HADeviceInfoEvent
import com.calrovia.linner.ha.bus.event.HAHearingEQEvent
import com.calrovia.linner.ha.bus.event.HAModeInfoEvent
import com.calrovia.linner.ha.bus.event.HAVolumeChangeEvent
import com.calrovia.linner.ha.bus.event.HAVolumeInfoEvent
import com.calrovia.linner.ha.bus.event.NovaVoiceModeEvent
import com.calrovia.linner.ha.business.control.adapter.HearingModeAdapter
import com.calrovia.linner.ha.business.control.enums.HearingEQMode
import com.calrovia.linner.ha.business.control.enums.HearingMode
import com.calrovia.linner.ha.business.control.model.HearingModeItem
import com.calrovia.linner.ha.business.control.viewmodel.ControlViewModel
import com.calrovia.linner.ha.business.home.ui.BaseDeviceFragment
import com.calrovia.linner.ha.business.profile.MyProfileActivity
import com.calrovia.linner.ha.databinding.ControlFragmentBinding
import com.calrovia.linner.ha.sdk.DeviceHandler
import com.calrovia.linner.ha.sdk.model.HAConnectMode
import com.calrovia.linner.ha.sdk.model.HADeviceInfo
import com.calrovia.linner.ha.sdk.model.HAVolumeInfo
import com.calrovia.linner.ha.store.AccountStoreRepository
import com.calrovia.linner.ha.ui.base.BaseActivity
import com.calrovia.linner.ha.ui.widget.addClickScale
import com.calrovia.linner.ha.ui.widget.clickDelay
import com.calrovia.linner.ha.ui.widget.getBatteryDrawable
import com.calrovia.linner.ha.utils.LogUtils
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapLatest

/**
 * 主控制页面
 */
class ControlFragment : BaseDeviceFragment() {
    /**
     * Inflated on first access and kept for the fragment's lifetime, so every view callback works
     * on the same binding instance.
     */
    private val binding: ControlFragmentBinding by lazy(LazyThreadSafetyMode.NONE) {
        ControlFragmentBinding.inflate(layoutInflater)
    }
    private val vm: ControlViewModel by viewModels()
    private val baseActivity: BaseActivity by lazy { obtainActivity() }
    /**
     * These four entries back the mode grid in this order, so a grid position indexes directly
     * into this list in selectMode.
     */
    private val modeArray = mutableListOf<HearingModeItem>().apply {
        add(HearingModeItem(R.mipmap.pic_dialogue, HearingMode.Dialogue))
        add(HearingModeItem(R.mipmap.pic_restaurant, HearingMode.Restaurant))
        add(HearingModeItem(R.mipmap.pic_commute, HearingMode.Commute))
        add(HearingModeItem(R.mipmap.pic_outdoor, HearingMode.Outdoor))
    }
    private val modeAdapter = HearingModeAdapter()
    /**
     * Holds the volume the aid last reported; changeVolume compares the on-screen levels against
     * it to decide whether anything needs sending.
     */
    private var volumeInfo = HAVolumeInfo()
    /**
     * Holds the current tone step; refreshHearingEQ sets it from device data, and the tone buttons
     * step it before the debounced send.
     */
    private var hearingEQ = HearingEQMode.None
    /**
     * Holds the last device info; its connectMode picks the EQ side and decides which battery
     * icons setBattery paints.
     */
    private var deviceInfo: HADeviceInfo? = null
    /**
     * Null until the aid reports a voice mode; while null, any switch change differs from it and
     * is sent.
     */
    private var voiceMode: Boolean? = null

    override fun viewBinding(): ViewBinding {
        return binding
    }


    /**
     * Subscriptions start before readDeviceInfo, so the device-info reply is observed when it
     * arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribe()
        vm.readDeviceInfo()

        //音量点击防抖500ms后再下发
        baseActivity.runBackground {
            callbackFlow<Boolean> {
                // The producer scope is kept so that the click handlers in initView can call
                // trySend; a click before it is set sends nothing.
                setVolumeCollector = this
                awaitClose { }
            }.debounce(500)
                .mapLatest { it }
                .collect {
                    // changeVolume reads and writes views, so the debounced signal is moved back
                    // onto the UI thread.
                    baseActivity.runOnUiThread {
                        changeVolume()
                    }
                }
        }

        //音调点击防抖500ms后再下发
        baseActivity.runBackground {
            // This has the same debounce setup as the volume channel, but it feeds changeTone.
            // Rapid EQ steps send only the final hearingEQ value.
            callbackFlow<Boolean> {
                setToneCollector = this
                awaitClose { }
            }.debounce(500)
                .mapLatest { it }
                .collect {
                    baseActivity.runOnUiThread {
                        changeTone()
                    }
                }
        }
    }

    /**
     * Runs on every resume, so the first-use flag is checked each time the page comes back.
     */
    override fun onResume() {
        super.onResume()
        showGuide()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closing each producer makes its awaitClose return, which completes the callbackFlow and
        // ends its collector coroutine.
        setVolumeCollector?.close()
        setToneCollector?.close()
    }


    /**
     * These scopes are assigned inside the callbackFlow builders in onViewCreated and are used by
     * the click handlers; until then they are null.
     */
    var setVolumeCollector: ProducerScope<Boolean>? = null
    var setToneCollector: ProducerScope<Boolean>? = null

    /**
     * Every observer is bound to viewLifecycleOwner, so updates stop when the view is destroyed
     * and never touch a dead binding.
     */
    private fun subscribe() {
        LiveBus.observe(HADeviceInfoEvent::class.java)?.observe(viewLifecycleOwner) {
            LogUtils.d("device info $it")
            deviceInfo = it.info
            it.info?.let {
                refreshDevice(it)
            }
        }

        // The loading indicator is hidden even when the event carries no info, so a reply without
        // data still ends the wait.
        LiveBus.observe(HAVolumeInfoEvent::class.java)?.observe(viewLifecycleOwner) {
            hideLoading()
            //音量改变
            it.info?.let { it1 -> setVolume(it1) }
        }

        // Both volumeInfo and the views are updated, so a later changeVolume sees no difference
        // for levels the aid itself changed.
        LiveBus.observe(HAVolumeChangeEvent::class.java)?.observe(viewLifecycleOwner) {
            volumeInfo.left = it.left
            volumeInfo.right = it.right
            binding.volumeLeft.currentVolume = it.left
            binding.volumeRight.currentVolume = it.right
            refreshVolumeView()
        }

        //模式信息改变
        LiveBus.observe(HAModeInfoEvent::class.java)?.observe(viewLifecycleOwner) {
            hideLoading()
            updateMode(it.mode)
        }

        // The right side's EQ is used only in Right connect mode; Left, Binaural and a missing
        // deviceInfo all fall back to the left side.
        LiveBus.observe(HAHearingEQEvent::class.java)?.observe(viewLifecycleOwner) {
            hideLoading()
            refreshHearingEQ(
                if (deviceInfo?.connectMode == HAConnectMode.Right) {
                    it.eq.right
                } else {
                    it.eq.left
                }
            )
        }

        LiveBus.observe(NovaVoiceModeEvent::class.java)?.observe(viewLifecycleOwner) {
            hideLoading()
            // voiceMode is set before setChecked, so the switch listener sees an equal value and
            // does not send it back.
            voiceMode = it.isOn
            binding.swMode.setChecked(it.isOn)
        }

    }

    /**
     * deviceInfo is set first because setBattery reads its connectMode, and updateConnectMode
     * resets both battery icons to disabled before setBattery repaints the sides in use.
     */
    override fun refreshDevice(info: HADeviceInfo) {
        deviceInfo = info
        // Like HAHearingEQEvent, the side follows the connect mode.
        refreshHearingEQ(if (info.connectMode == HAConnectMode.Right) info.hearingEQ.right else info.hearingEQ.left)
        updateConnectMode(info.connectMode)
        updateMode(info.envMode)
        info.battery?.let { setBattery(it.left, it.right) }
        info.volume?.let { setVolume(it) }
        info.novaVoiceMode?.let {
            voiceMode = it.isOn
            binding.swMode.setChecked(it.isOn)
        }
    }

    /**
     * A null or false first-use flag updates the flag and shows ControlGuideDialog on the UI
     * thread; a true flag shows nothing.
     */
    private fun showGuide() {
        obtainActivity().runBackground {
            val isFirstUse = AccountStoreRepository.isFirstUse().firstOrNull()
            if (isFirstUse == null || !isFirstUse) {
                AccountStoreRepository.updateFirstUse()
                with(obtainActivity()) { runOnUiThread { ControlGuideDialog(this).show() } }
            }
        }
    }

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_SETTER")
    override fun initView(view: View) {
        binding.ivLogo.setImageResource(DeviceHandler.currentProduct.picture.logo)
        binding.ivLeft.setImageResource(DeviceHandler.currentProduct.picture.left)
        binding.ivRight.setImageResource(DeviceHandler.currentProduct.picture.right)
        // For example, code 4 gets the str_switch_mars label, while codes 3 and below get
        // str_switch_nova.
        if (DeviceHandler.currentProduct.code > 3) {
            binding.tvSwitchMode.text = resources.getString(R.string.str_switch_mars)
        } else {
            binding.tvSwitchMode.text = resources.getString(R.string.str_switch_nova)
        }

        binding.ivProfile.addClickScale()
        binding.ivProfile.setOnClickListener {
            //打开我的资料页面
            startActivity(Intent(requireContext(), MyProfileActivity::class.java))
        }

        binding.ivLeftUp.addClickScale()
        // Each volume tap changes the view at once and calls refreshVolumeView so the button
        // disables at a limit. For example, three quick taps from 5 show 8, and after 500 ms with
        // no taps a single setVolumeLevel(8, right) is sent.
        binding.ivLeftUp.clickDelay {
            //左声道按钮加
            binding.volumeLeft.currentVolume = binding.volumeLeft.currentVolume + 1
            refreshVolumeView()
            //只要用户手动点击按钮，就需要触发音量设置
            setVolumeCollector?.trySend(true)
        }

        binding.ivLeftDown.addClickScale()
        binding.ivLeftDown.clickDelay {
            //左声道按钮减
            binding.volumeLeft.currentVolume = binding.volumeLeft.currentVolume - 1
            refreshVolumeView()
            setVolumeCollector?.trySend(true)
        }

        binding.ivRightUp.addClickScale()
        binding.ivRightUp.clickDelay {
            //右声道按钮加
            binding.volumeRight.currentVolume = binding.volumeRight.currentVolume + 1
            refreshVolumeView()
            setVolumeCollector?.trySend(true)
        }

        binding.ivRightDown.addClickScale()
        binding.ivRightDown.clickDelay {
            //右声道按钮减
            binding.volumeRight.currentVolume = binding.volumeRight.currentVolume - 1
            refreshVolumeView()
            setVolumeCollector?.trySend(true)
        }

        binding.ivTonpLeft.addClickScale()
        // The tone step changes only hearingEQ here. The shown value and the enabled state of the
        // tone buttons change only when refreshHearingEQ runs with the value the aid reports.
        binding.ivTonpLeft.clickDelay {
            //音调图标左
            hearingEQ = HearingEQMode.parseMode(hearingEQ.code - 1)
            setToneCollector?.trySend(true)
        }

        binding.ivTonpRight.addClickScale()
        binding.ivTonpRight.clickDelay {
            //音调图标右
            hearingEQ = HearingEQMode.parseMode(hearingEQ.code + 1)
            setToneCollector?.trySend(true)
        }

        // With two columns, the four modes take two rows.
        binding.rvModes.layoutManager = GridLayoutManager(context, 2)
        binding.rvModes.adapter = modeAdapter
        modeAdapter.data = modeArray
        modeAdapter.setOnItemClickListener { _, _, i ->
            selectMode(i)
        }

        //设置默认模式
        updateMode(HearingMode.Dialogue)

        //模式开关
        binding.swMode.setOnCheckedChangeListener { _, isChecked ->
            // A state the aid reported is not sent back to it.
            if (isChecked == voiceMode) return@setOnCheckedChangeListener
            // voiceMode is updated before the request so a later event with the same state does
            // not resend it.
            voiceMode = isChecked
            vm.setSwitch(DeviceHandler.currentProduct, isChecked)
        }
    }

    /**
     * For Left or Right, only that side's controls are shown; any other mode, including Binaural,
     * shows both sides.
     */
    private fun updateConnectMode(connectMode: HAConnectMode) {
        binding.vBatteryLeft.setImageResource(R.drawable.id_battery_disable)
        binding.vBatteryRight.setImageResource(R.drawable.id_battery_disable)
        when (connectMode) {
            HAConnectMode.Left -> setVisible(true, false)
            HAConnectMode.Right -> setVisible(false, true)
            else -> setVisible(true, true)
        }
    }

    /**
     * A null mode is ignored. Otherwise only items whose mode equals it are checked, and if no
     * item matches, all are unchecked.
     */
    private fun updateMode(mode: HearingMode?) {
        if (mode == null) return
        for (item in modeAdapter.data) {
            item.checked = item.mode == mode
        }
        modeAdapter.notifyDataSetChanged()
    }

    /**
     * For a hidden side, the volume controls and battery text become INVISIBLE rather than GONE,
     * so the layout keeps its place, and that side's tips text is shown instead.
     */
    private fun setVisible(left: Boolean, right: Boolean) {
        binding.tvBatteryLeft.visibility = if (left) View.VISIBLE else View.INVISIBLE
        binding.tvLeftVolume.visibility = if (left) View.VISIBLE else View.INVISIBLE
        binding.tvLeftTips.visibility = if (left) View.INVISIBLE else View.VISIBLE
        binding.volumeLeft.visibility = if (left) View.VISIBLE else View.INVISIBLE
        binding.ivLeftUp.visibility = if (left) View.VISIBLE else View.INVISIBLE
        binding.ivLeftDown.visibility = if (left) View.VISIBLE else View.INVISIBLE

        binding.tvBatteryRight.visibility = if (right) View.VISIBLE else View.INVISIBLE
        binding.tvRightVolume.visibility = if (right) View.VISIBLE else View.INVISIBLE
        binding.tvRightTips.visibility = if (right) View.INVISIBLE else View.VISIBLE
        binding.volumeRight.visibility = if (right) View.VISIBLE else View.INVISIBLE
        binding.ivRightUp.visibility = if (right) View.VISIBLE else View.INVISIBLE
        binding.ivRightDown.visibility = if (right) View.VISIBLE else View.INVISIBLE
    }

    /**
     * The loading indicator stays until HAModeInfoEvent hides it.
     */
    private fun selectMode(pos: Int) {
        showLoading()
        vm.setMode(modeAdapter.data[pos].mode)
    }

    /**
     * Both percentage texts are always written. Icons are painted only for the sides the connect
     * mode uses, and an unknown or null mode leaves the icons unchanged.
     */
    private fun setBattery(left: Int, right: Int) {
        binding.tvBatteryLeft.text = "${left}%"
        binding.tvBatteryRight.text = "${right}%"

        when (deviceInfo?.connectMode) {
            HAConnectMode.Left -> {
                binding.vBatteryLeft.setImageResource(getBatteryDrawable(left))
            }
            HAConnectMode.Right -> {
                binding.vBatteryRight.setImageResource(getBatteryDrawable(right))
            }
            HAConnectMode.Binaural -> {
                binding.vBatteryLeft.setImageResource(getBatteryDrawable(left))
                binding.vBatteryRight.setImageResource(getBatteryDrawable(right))
            }
            else -> {}
        }
    }

    /**
     * The left button is disabled at Bass3 and the right button at Treble3, so steps stop at the
     * two ends. The text shows the numeric code.
     */
    private fun refreshHearingEQ(eq: HearingEQMode) {
        hearingEQ = eq
        binding.ivTonpLeft.isEnabled = hearingEQ != HearingEQMode.Bass3
        binding.ivTonpRight.isEnabled = hearingEQ != HearingEQMode.Treble3
        binding.tvTonpValue.text = hearingEQ.code.toString()
    }

    /**
     * For example, with maxVolume 10 and current 10, the up button is disabled while down stays
     * enabled.
     */
    private fun refreshVolumeView() {
        binding.ivLeftDown.isEnabled =
            binding.volumeLeft.currentVolume != binding.volumeLeft.minVolume
        binding.ivLeftUp.isEnabled =
            binding.volumeLeft.currentVolume != binding.volumeLeft.maxVolume

        binding.ivRightDown.isEnabled =
            binding.volumeRight.currentVolume != binding.volumeRight.minVolume
        binding.ivRightUp.isEnabled =
            binding.volumeRight.currentVolume != binding.volumeRight.maxVolume
    }

    /**
     * A change that returns to the reported level within the debounce window sends nothing. For
     * example, 5 to 6 and back to 5 gives no request and no loading indicator.
     */
    fun changeVolume() {
        val change =
            volumeInfo.left != binding.volumeLeft.currentVolume || volumeInfo.right != binding.volumeRight.currentVolume
        if (change) {
            showLoading()
            vm.setVolumeLevel(
                binding.volumeLeft.currentVolume,
                binding.volumeRight.currentVolume
            )
        }
    }

    /**
     * Unlike changeVolume, this sends even when hearingEQ ends on the value the aid already has.
     */
    fun changeTone() {
        showLoading()
        vm.setHearingEQ(hearingEQ)
    }

    /**
     * The reported volume becomes the baseline for changeVolume, and both sides share one
     * maxVolume.
     */
    private fun setVolume(info: HAVolumeInfo) {
        volumeInfo = info
        binding.volumeLeft.maxVolume = info.maxVolume
        binding.volumeRight.maxVolume = info.maxVolume
        binding.volumeLeft.currentVolume = info.left
        binding.volumeRight.currentVolume = info.right
        refreshVolumeView()
    }
}
