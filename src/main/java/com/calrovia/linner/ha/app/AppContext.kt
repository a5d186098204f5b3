/*
 * Application entry point: at process start it publishes itself as AppHolder.context, then
 * registers the Bluetooth receiver and initialises the SDK, in that order. It also keeps a list of
 * the live activities.
 */
package com.calrovia.linner.ha.app

import android.app.Activity
import android.app.Application
import com.calrovia.linner.ha.sdk.BluetoothReceiver
import com.calrovia.linner.ha.sdk.LinnerHASDK

class AppContext : Application() {

    // BaseActivity adds each activity on create and removes it on destroy.
    private val activities = mutableListOf<Activity>()

    override fun onCreate() {
        super.onCreate()
        AppHolder.context = this
        BluetoothReceiver.register(this)
        LinnerHASDK.initSDK()
    }

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }
}
