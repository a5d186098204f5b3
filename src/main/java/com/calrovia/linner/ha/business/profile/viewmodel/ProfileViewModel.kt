/*
 * Resets a connected hearing device to factory state from a background coroutine and reports
 * whether that worked. One call sends a fixed series of commands: restore-all, a product-specific
 * switch disable, default music EQ, and for most products leaving Zen mode. After a one-second
 * pause the restore-all result goes to settingResult. On success, fresh device info is broadcast
 * on the event bus and saved hearing-test data is reset.
 */
package com.calrovia.linner.ha.business.profile.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calrovia.linner.ha.bus.LiveBus
import com.calrovia.linner.ha.bus.event.HADeviceInfoEvent
import com.calrovia.linner.ha.business.control.enums.MusicEQMode
import com.calrovia.linner.ha.business.control.enums.ZenMode
import com.calrovia.linner.ha.business.control.model.MusicEQ
import com.calrovia.linner.ha.sdk.DeviceHandler
import com.calrovia.linner.ha.sdk.DeviceProduct
import com.calrovia.linner.ha.sdk.cmd.LinnerCommandHelper
import com.calrovia.linner.ha.sdk.cmd.buildRestoreAll
import com.calrovia.linner.ha.sdk.cmd.buildSetMarsSwitch
import com.calrovia.linner.ha.sdk.cmd.buildSetNovaSwitch
import com.calrovia.linner.ha.sdk.model.HADeviceInfo
import com.calrovia.linner.ha.store.HearingTestRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProfileViewModel : ViewModel() {
    /**
     * Holds only the restore-all outcome. It is set with postValue because resetDevice runs on the
     * IO dispatcher.
     */
    val settingResult: MutableLiveData<Boolean> = MutableLiveData()

    fun resetDevice() {
        viewModelScope.launch(Dispatchers.IO) {
            // Only this result is reported. The return values of the later switch, EQ and Zen
            // commands are discarded, so one of them failing never changes settingResult.
            val result = LinnerCommandHelper.setDevice(buildRestoreAll())
            // Blue and White get the Mars switch command. Every other product, Nova and Lite
            // included, gets the Nova one.
            if (DeviceHandler.currentProduct == DeviceProduct.Blue || DeviceHandler.currentProduct == DeviceProduct.White) {
                LinnerCommandHelper.setDevice(buildSetMarsSwitch(false))//法令失能
            } else {
                LinnerCommandHelper.setDevice(buildSetNovaSwitch(false))//法令失能
            }
            // 返回默认EQ
            LinnerCommandHelper.setMusicEQ(
                MusicEQ(
                    true,
                    MusicEQMode.Default,
                    MusicEQMode.Default
                )
            )

            // 退出Zen，Nova与Lite除外
            if (DeviceHandler.currentProduct != DeviceProduct.Nova && DeviceHandler.currentProduct != DeviceProduct.Lite) {
                // Skipped for Nova and Lite, so their Zen state is left as it is.
                LinnerCommandHelper.setZenMode(ZenMode.None)
            }
            // Observers hear nothing until every command and this wait have finished.
            delay(1000)
            settingResult.postValue(result)
            if (result) {
                // Runs only when restore-all succeeded. On failure no info is read and the stored
                // hearing-test data stays.
                LiveBus.post(HADeviceInfoEvent(LinnerCommandHelper.readInfo() as HADeviceInfo))
                HearingTestRepository.reset()
            }
        }
    }
}
