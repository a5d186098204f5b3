/*
 * Maps a Bluetooth device's advertised name to a DeviceProduct and keeps the last match in
 * currentProduct, which isSupportZen reads. All matching ignores case. parseProduct and
 * filterDevice need the exact broadcast name, while isSupport accepts any name that starts with
 * one.
 */
package com.calrovia.linner.ha.sdk

import android.bluetooth.BluetoothDevice

object DeviceHandler {

    var currentProduct: DeviceProduct = DeviceProduct.Nova
        private set

    fun refreshProduct(device: BluetoothDevice) {
        // A device with no name, or with a name that matches nothing, leaves the previous product
        // in place. That product starts out as Nova.
        parseProduct(device)?.let { currentProduct = it }
    }

    fun isSupportZen(): Boolean {
        return currentProduct == DeviceProduct.Deluxe || currentProduct == DeviceProduct.Blue || currentProduct == DeviceProduct.White
    }

    fun filterDevice(device: BluetoothDevice, product: DeviceProduct): Boolean {
        return device.name?.takeIf { it.isNotBlank() }
            ?.takeIf { it.equals(other = product.broadcastName, ignoreCase = true) }
            ?.let { true } ?: false
    }

    fun parseProduct(device: BluetoothDevice): DeviceProduct? {
        DeviceProduct.values().forEach {
            device.name?.takeIf { name -> name.isNotBlank() }
                ?.takeIf { name -> name.equals(other = it.broadcastName, ignoreCase = true) }
                ?.let { _ -> return it }
        }
        return null
    }

    fun isSupport(device: BluetoothDevice): Boolean {
        DeviceProduct.values().forEach {
            device.name?.takeIf { name -> name.isNotBlank() }
                ?.takeIf { name -> name.startsWith(prefix = it.broadcastName, ignoreCase = true) }
                ?.let { return true }
        }
        return false
    }
}
