/*
 * Tracks the chosen system headset and the A2DP proxy used to connect it. initSDK requests the
 * proxy, and the listener fills in a2dp later, so any call made before the service binds sees
 * null. checkConnected scans the bonded devices that DeviceHandler.isSupport accepts and sets
 * sysDevice, which connect, hasBondDevice and handleConnect then read.
 */
package com.calrovia.linner.ha.sdk

import android.annotation.SuppressLint
import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import com.calrovia.linner.ha.app.AppHolder
import com.calrovia.linner.ha.sdk.cmd.LinnerCommandHelper
import com.calrovia.linner.ha.utils.BleTools

object LinnerHASDK {
    @Volatile
    private var hasInit = false

    // 系统耳机
    var sysDevice: BluetoothDevice? = null

    var a2dp: BluetoothA2dp? = null

    fun initSDK() {
        // The @Volatile flag plus a second check under the lock limits the proxy request to a
        // single call, even across threads.
        if (hasInit) return
        synchronized(this) {
            if (hasInit) return
            hasInit = true
            BleTools.adapter?.getProfileProxy(
                AppHolder.context,
                listener,
                BluetoothProfile.A2DP
            )
        }
    }

    /**
     * 系统连接
     */
    fun connect(): Boolean {
        // Returns false when no device has been chosen. For an unbonded device it returns
        // createBond's result; for a bonded one it returns true whether or not the reflective
        // connect worked.
        sysDevice?.let {
            return if (isBondDevice(it)) {
                sysConnect(sysDevice!!)
                true
            } else {
                sysDevice = it
                it.createBond()
            }
        } ?: return false
    }

    @SuppressLint("MissingPermission")
    private fun sysConnect(device: BluetoothDevice) {
        try {
            a2dp?.let {
                // connect is reached by reflection. Any failure, such as a missing method, is
                // printed and swallowed, and nothing happens while a2dp is null.
                val method = BluetoothA2dp::class.java.getMethod("connect", BluetoothDevice::class.java)
                method.invoke(it, device)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("MissingPermission")
    private fun Set<BluetoothDevice>.filterDevice(): List<BluetoothDevice> {
        return filter { DeviceHandler.isSupport(it) }
    }

    private val listener: BluetoothProfile.ServiceListener by lazy(LazyThreadSafetyMode.NONE) {
        object : BluetoothProfile.ServiceListener {
            override fun onServiceConnected(profile: Int, proxy: BluetoothProfile?) {
                if (profile == BluetoothProfile.A2DP) {
                    // Set asynchronously when the profile service binds, so a2dp may still be null
                    // right after initSDK.
                    this@LinnerHASDK.a2dp = proxy as BluetoothA2dp
                }
            }

            override fun onServiceDisconnected(profile: Int) {
                // Clears the proxy for any profile number, not only A2DP.
                this@LinnerHASDK.a2dp = null
            }
        }
    }

    private fun getBondDevices(): List<BluetoothDevice> {
        val devices = mutableListOf<BluetoothDevice>()
        // Repeats the proxy request, but the reply arrives asynchronously, so this call still
        // lists devices without it.
        if (a2dp == null) {
            BleTools.adapter?.getProfileProxy(
                AppHolder.context,
                listener,
                BluetoothProfile.A2DP
            )
        }
        BleTools.adapter?.bondedDevices?.filterDevice()?.run {
            devices.addAll(this)
        }
        return devices
    }

    private val bondDevices = mutableListOf<BluetoothDevice>()

    @SuppressLint("MissingPermission")
    fun checkConnected(): Boolean {
        bondDevices.clear()
        sysDevice = null

        bondDevices.addAll(getBondDevices())

        if (bondDevices.isEmpty()) return false

        // For example, bonded devices [A, B] with only B connected set sysDevice to B, reset the
        // helper with B and return true.
        for (i in 0 until bondDevices.size) {
            a2dp?.let {
                if (it.getConnectionState(bondDevices[i]) == BluetoothAdapter.STATE_CONNECTED) {
                    sysDevice = bondDevices[i]
                    LinnerCommandHelper.reset(sysDevice!!)
                    return true
                }
            }
        }
        // If no device is connected, or a2dp is still null, the first bonded device becomes
        // sysDevice and the method returns false. This leaves connect with a target.
        sysDevice = bondDevices[0]
        return false
    }

    /**
     * 判断系统有没有连接的设备
     */
    fun hasBondDevice(product: DeviceProduct?): Boolean {
        // checkConnected rebuilds sysDevice first. With a null product, the result is therefore
        // true whenever any supported device is bonded, connected or not.
        checkConnected()
        return if (product == null) {
            sysDevice != null
        } else sysDevice != null && DeviceHandler.filterDevice(sysDevice!!, product)
    }

    @SuppressLint("MissingPermission")
    private fun isBondDevice(device: BluetoothDevice): Boolean {
        val devices = getBondDevices()
        if (devices.isEmpty()) return false
        devices.forEach {
            if (it.address == device.address) {
                return true
            }
        }
        return false
    }

    /**
     * 系统连接上：重置状态
     */
    fun handleConnect(device: BluetoothDevice) {
        val devAddr = device.address
        val sysDevAddr = sysDevice?.address
        // A null sysDevice address never equals a device address, so nothing is reset until
        // checkConnected has picked a device.
        if (devAddr.equals(sysDevAddr)) {
            LinnerCommandHelper.reset(device)
        }
    }

    /**
     * 系统断开连接：重置状态并关闭通讯
     */
    fun handleDisconnect(device: BluetoothDevice) {
        // Runs for any device without checking sysDevice, and leaves sysDevice set.
        LinnerCommandHelper.reset(null)
        LinnerCommandHelper.close(device)
    }
}
