package com.calrovia.linner.ha.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

object PermissionUtils {

    /** What scanning for and connecting to the aid needs on the running SDK. */
    val blePermissions: List<String>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From Android 12, scanning and connecting have their own permissions. Fine location
            // is still asked for alongside them.
            listOf(
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        } else {
            // Before Android 12, a BLE scan needs location permission.
            listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        }

    /** Opens this app's page in the system settings, where permanently denied permissions are granted. */
    fun goToSetting(activity: Activity) {
        // The package URI opens this app's own details page.
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }
}
