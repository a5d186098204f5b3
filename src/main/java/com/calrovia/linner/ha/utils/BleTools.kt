package com.calrovia.linner.ha.utils

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.calrovia.linner.ha.app.AppHolder

object BleTools {

    val adapter: BluetoothAdapter?
        get() = (AppHolder.context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter

    /** Whether the phone's Bluetooth is switched on. */
    val isEnable: Boolean
        get() = adapter?.isEnabled == true

    fun hasBluetoothPermission(context: Context): Boolean = PermissionUtils.blePermissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    fun isBLTOpen(context: Context): Boolean =
        (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter?.isEnabled == true

    fun isLocationEnable(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return manager.isLocationEnabled
    }
}
