/*
 * Runs Bluetooth discovery in repeating cycles and passes found devices on to the registered
 * callbacks; BluetoothReceiver feeds foundDevice from discovery broadcasts.
 */
package com.calrovia.linner.ha.sdk

import android.bluetooth.BluetoothDevice
import android.os.Handler
import android.os.Looper
import com.calrovia.linner.ha.utils.BleTools
import java.util.concurrent.ConcurrentLinkedQueue

object BleScanner {

    private const val MODE_INSIDE = 1

    private const val MODE_OUTSIDE = 2

    /**
     * Holds MODE_INSIDE or MODE_OUTSIDE; only outside mode cancels discovery during the wait
     * between cycles.
     */
    var mode = MODE_INSIDE

    val isRunning: Boolean
        get() = scanning

    const val SCAN_WAITING = 10 * 1000L
    const val SCAN_TIMEOUT = 10 * 1000L

    private var listenerQueue: ConcurrentLinkedQueue<ScannerCallback>

    /**
     * Volatile so that reads from other threads see the latest value; only startScan and stopScan
     * change it.
     */
    @Volatile
    var scanning = false
        private set

    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    init {
        listenerQueue = ConcurrentLinkedQueue()
    }

    val isOutSideRunning: Boolean
        get() = scanning && mode == MODE_OUTSIDE

    fun startScan() {
        if (!BleTools.isEnable) {
            return
        }
        if (isRunning) {
            stopScan()
        }
        BleTools.adapter?.startDiscovery()
        scanning = true
        // If scanning is still true when SCAN_TIMEOUT ends, another startScan is queued
        // SCAN_WAITING later, so a cycle lasts about 20 seconds until stopScan.
        handler.postDelayed({
            if (scanning) {
                handler.postDelayed({ startScan() }, SCAN_WAITING)
                if (mode == MODE_OUTSIDE) cancelDiscovery()
            }
        }, SCAN_TIMEOUT)
    }

    private fun cancelDiscovery() {
        BleTools.adapter?.cancelDiscovery()
    }

    fun foundDevice(device: BluetoothDevice) {
        for (callback in listenerQueue) {
            callback.onScan(device)
        }
    }

    fun registerListener(listener: ScannerCallback) {
        // The contains check uses equals, so the same listener is never added twice.
        if (!listenerQueue.contains(listener)) listenerQueue.add(listener)
    }

    fun unregisterListener(listener: ScannerCallback) {
        if (listenerQueue.contains(listener)) listenerQueue.remove(listener)
    }

    fun stopScan() {
        scanning = false
        cancelDiscovery()
    }
}
