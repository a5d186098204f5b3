/*
 * Bus event carrying a Bluetooth device and whether it is bonded.
 */
package com.calrovia.linner.ha.bus.event

import android.bluetooth.BluetoothDevice
import com.calrovia.linner.ha.bus.BusEvent

data class DeviceBondEvent(val device: BluetoothDevice, val isBond: Boolean) : BusEvent
