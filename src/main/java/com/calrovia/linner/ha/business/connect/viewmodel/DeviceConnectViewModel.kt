/*
 * Runs the device pairing flow: startScan finds a device for a product and posts it to scanResult,
 * then connect asks the SDK to connect and connectResult carries the outcome. If the SDK already
 * has a bonded device for the product, scanning is skipped and the cached sysDevice is posted
 * after one second. A scan match is stored in LinnerHASDK.sysDevice. checkConnect then acts only
 * on connection events whose MAC equals that stored address. The two timeout jobs are shared
 * fields that are cleared through the synchronized remove methods.
 */
package com.calrovia.linner.ha.business.connect.viewmodel

import android.bluetooth.BluetoothDevice
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calrovia.linner.ha.bus.event.DeviceConnectionEvent
import com.calrovia.linner.ha.model.DeviceConnectStatus
import com.calrovia.linner.ha.sdk.BleScanner
import com.calrovia.linner.ha.sdk.DeviceHandler
import com.calrovia.linner.ha.sdk.DeviceProduct
import com.calrovia.linner.ha.sdk.LinnerHASDK
import com.calrovia.linner.ha.sdk.ScannerCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DeviceConnectViewModel : ViewModel() {
    /**
     * Receives the matched device, the cached bonded device, or null once the 15 s scan timeout
     * runs out.
     */
    val scanResult = MutableLiveData<BluetoothDevice?>()

    val connectResult = MutableLiveData<Boolean>()

    /**
     * Cancelled by checkConnect when a Connected or Disconnect event for the cached device arrives
     * first.
     */
    private var connectTimeout: Job? = null

    private var scanTimeout: Job? = null

    /**
     * 开始扫描
     */
    fun startScan(product: DeviceProduct) {
        viewModelScope.launch(Dispatchers.Default) {
            if (LinnerHASDK.hasBondDevice(product)) {
                delay(1000)
                scanResult.postValue(LinnerHASDK.sysDevice)
                return@launch
            }
            // 注册扫描监听
            val scanCallback = object : ScannerCallback {
                override fun onScan(device: BluetoothDevice) {
                    // onScan may fire for many advertisements. Only the first device that
                    // filterDevice accepts is used, because the listener is removed straight
                    // after.
                    if (DeviceHandler.filterDevice(device, product)) {
                        BleScanner.stopScan()
                        // Unregistering here keeps later advertisements from posting a second
                        // result, and cancelling the timeout keeps it from posting null later.
                        BleScanner.unregisterListener(this)
                        removeScanTimeout()
                        // 保存系统返回的device
                        LinnerHASDK.sysDevice = device
                        scanResult.postValue(device)
                    }
                }
            }
            // Registering before BleScanner.startScan below means results arriving as soon as the
            // scan starts still reach the callback.
            BleScanner.registerListener(scanCallback)
            // 超时取消监听
            removeScanTimeout()
            // Launched as a child of the scan coroutine, so clearing the ViewModel cancels it, and
            // the scan stops then too; after 15 s with no match it also posts null.
            scanTimeout = launch {
                try {
                    delay(15_000)
                } finally {
                    BleScanner.stopScan()
                    BleScanner.unregisterListener(scanCallback)
                }
                // Reached only on normal expiry, since cancelling throws out of delay and skips
                // this line after the finally block runs.
                scanResult.postValue(null)
            }
            // 开启扫描
            BleScanner.startScan()
        }
    }

    fun connect() {
        viewModelScope.launch(Dispatchers.Default) {
            val connect = LinnerHASDK.connect()
            // On true, the outcome is left to checkConnect. If no matching event cancels this job
            // within 10 s, true is posted anyway.
            if (connect) {
                connectTimeout = launch {
                    delay(10_000)
                    connectResult.postValue(connect)
                }
            } else {
                connectResult.postValue(false)
            }
        }
    }

    fun checkConnect(event: DeviceConnectionEvent) {
        val dataMac = event.mac
        val cacheMac = LinnerHASDK.sysDevice?.address
        // Events for other devices are ignored, as are states other than Connected and Disconnect.
        if (dataMac == cacheMac) {
            when (event.state) {
                DeviceConnectStatus.Connected -> {
                    connectResult.postValue(true)
                    removeConnectTimeout()
                }
                DeviceConnectStatus.Disconnect -> {
                    connectResult.postValue(false)
                    removeConnectTimeout()
                }
                else -> {}
            }
        }
    }

    /**
     * Synchronized on the ViewModel, so the cancel-and-clear of each job field is atomic against
     * the scan callback and the Default-dispatcher coroutines calling in concurrently.
     */
    @Synchronized
    fun removeConnectTimeout() {
        connectTimeout?.cancel()
        connectTimeout = null
    }

    @Synchronized
    fun removeScanTimeout() {
        scanTimeout?.cancel()
        scanTimeout = null
    }
}
