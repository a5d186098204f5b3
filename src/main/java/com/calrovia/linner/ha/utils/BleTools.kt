/*
 * Bluetooth and location state checks. adapter and isEnable read through AppHolder.context, so
 * AppContext.onCreate must have set it first; the methods that take a Context query that context's
 * services instead.
 */
package com.calrovia.linner.ha.utils

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.location.LocationManager
import com.calrovia.linner.ha.app.AppHolder
import com.hjq.permissions.XXPermissions

object BleTools {

    /**
     * Null when the Bluetooth service or its adapter is missing, in which case isEnable reads
     * false.
     */
    val adapter: BluetoothAdapter?
        get() = (AppHolder.context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter

    /** Whether the phone's Bluetooth is switched on. */
    val isEnable: Boolean
        get() = adapter?.isEnabled == true

    fun hasBluetoothPermission(context: Context): Boolean = XXPermissions.isGranted(context, PermissionUtils.blePermissions)

    fun isBLTOpen(context: Context): Boolean =
        (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter?.isEnabled == true

    fun isLocationEnable(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return manager.isLocationEnabled
    }
}
