/*
 * Listens to system Bluetooth broadcasts and turns them into app events: found devices, bond
 * results, headset connection changes and the adapter turning off. Found and connected devices
 * pass through filterDevice, which builds a DeviceDetail only for devices that DeviceHandler
 * supports. Results go out as LiveBus events, BleScanner callbacks, toasts and calls into
 * LinnerHASDK.
 */
package com.calrovia.linner.ha.sdk

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.calrovia.linner.ha.R
import com.calrovia.linner.ha.bus.LiveBus
import com.calrovia.linner.ha.bus.event.DeviceBondEvent
import com.calrovia.linner.ha.bus.event.DeviceConnectionEvent
import com.calrovia.linner.ha.bus.event.DeviceFoundEvent
import com.calrovia.linner.ha.model.DeviceConnectStatus
import com.calrovia.linner.ha.model.DeviceDetail
import com.calrovia.linner.ha.sdk.cmd.LinnerCommandHelper
import com.calrovia.linner.ha.ui.utils.ToastUtils
import com.calrovia.linner.ha.utils.LogUtils

class BluetoothReceiver : BroadcastReceiver() {

    companion object {
        fun register(context: Context) {
            val filter = IntentFilter()
            filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
            filter.addAction(BluetoothDevice.ACTION_FOUND)
            filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
            filter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED)
            filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
            filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
            filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
            filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
            // The receiver is registered on the application context, so it outlives any one
            // screen; each call adds another instance, and every instance handles each broadcast.
            context.applicationContext.registerReceiver(BluetoothReceiver(), filter)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        // Only five actions are handled; the adapter connection and ACL broadcasts that are also
        // registered reach no branch and do nothing.
        when (action) {
            BluetoothAdapter.ACTION_STATE_CHANGED -> handleBluetoothStateChange(context, intent)
            BluetoothDevice.ACTION_FOUND -> handleDeviceFound(intent)
            BluetoothDevice.ACTION_BOND_STATE_CHANGED -> handleBondStateChange(intent)
            BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED -> handleConnectStateChange(context, intent)
            BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> {
                LogUtils.d("搜索完成")
            }
        }
    }

    private fun handleDeviceFound(intent: Intent) {
        // The !! throws if a broadcast arrives without a device extra.
        val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)!!
        // A missing RSSI extra reads as Short.MIN_VALUE.
        val rssi = intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, Short.MIN_VALUE);
        // Devices that are already bonded are skipped, so only unpaired devices are reported.
        if (device.bondState != BluetoothDevice.BOND_BONDED) {
            filterDevice(device)?.let {
                it.rssi = rssi.toInt()
                it.ble = device
                // BleScanner listeners get the raw device, while LiveBus subscribers get the
                // DeviceDetail with rssi and ble filled in.
                BleScanner.foundDevice(device)
                LiveBus.post(DeviceFoundEvent(it))
                LogUtils.d("found device name=${device.name}, rssi=${rssi.toInt()}, mac=${device.address}")
            }
        }
    }

    private fun handleBondStateChange(intent: Intent) {
        // The default Int.MAX_VALUE matches no branch, so a missing state is only logged;
        // BOND_BONDING is ignored as well.
        val state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, Int.MAX_VALUE)
        val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)!!
        when (state) {
            BluetoothDevice.BOND_BONDING -> {}
            BluetoothDevice.BOND_BONDED -> LiveBus.post(DeviceBondEvent(device = device, true))
            BluetoothDevice.BOND_NONE -> LiveBus.post(DeviceBondEvent(device = device, false))
        }
        LogUtils.d("配对回调 state=${state}, mac=${device.address}")
    }

    private fun handleConnectStateChange(context: Context, intent: Intent) {
        val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)!!
        val state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, Int.MIN_VALUE)
        when (state) {
            BluetoothProfile.STATE_DISCONNECTED -> {
                LogUtils.d("state change:${device.address} -> disconnect")
                // A disconnect of any device other than the current one is only logged.
                if (LinnerCommandHelper.isCurrentDevice(device.address)) {
                    ToastUtils.showToast(context, R.string.tips_device_disconnect)
                    LinnerHASDK.handleDisconnect(device)
                    LiveBus.post(DeviceConnectionEvent(device.address, DeviceConnectStatus.Disconnect))
                }

            }
            BluetoothProfile.STATE_CONNECTING -> {
                LogUtils.d("state change:${device.address} -> connecting")
                // Connecting is posted for every device, with no support check.
                LiveBus.post(DeviceConnectionEvent(device.address, DeviceConnectStatus.Connecting))
            }
            BluetoothProfile.STATE_CONNECTED -> {
                LogUtils.d("state change:${device.address} -> connected")
                // The DeviceDetail serves only as a support check here, and an unsupported device
                // is just logged; for a supported one, sysDevice is set before handleConnect and
                // refreshProduct run.
                filterDevice(device)?.let {
                    LinnerHASDK.sysDevice = device
                    LinnerHASDK.handleConnect(device)
                    DeviceHandler.refreshProduct(device)
                    LiveBus.post(DeviceConnectionEvent(device.address, DeviceConnectStatus.Connected))
                }
            }
            BluetoothProfile.STATE_DISCONNECTING -> LogUtils.d("state change:${device.address} -> disconnecting")
        }
    }

    private fun handleBluetoothStateChange(context: Context, intent: Intent) {
        // Only STATE_OFF shows a toast; a missing extra reads as Int.MIN_VALUE and is ignored.
        if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, Int.MIN_VALUE) == BluetoothAdapter.STATE_OFF) {
            ToastUtils.showToast(context, R.string.tips_bluetooth_off)
        }
    }

    /**
     * A supported device gets the product its name matches exactly, or else the first product; an
     * empty product list gives null.
     */
    private fun filterDevice(device: BluetoothDevice): DeviceDetail? {
        // For an unsupported device the loop runs through every product and falls through to null,
        // since isSupport does not depend on the loop element.
        DeviceProduct.values().forEach {
            if (DeviceHandler.isSupport(device)) {
                return DeviceDetail(device.name, device.address, DeviceHandler.parseProduct(device) ?: it)
            }
        }
        return null
    }

}
