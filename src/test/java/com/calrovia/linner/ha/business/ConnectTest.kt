package com.calrovia.linner.ha.business

import com.calrovia.linner.ha.R
import com.calrovia.linner.ha.User
import com.calrovia.linner.ha.aid.Aid
import com.calrovia.linner.ha.business.connect.ui.ConnectFailedFragment
import com.calrovia.linner.ha.business.connect.ui.SearchCompleteFragment
import com.calrovia.linner.ha.business.connect.ui.SearchFailedFragment
import com.calrovia.linner.ha.business.connect.ui.SearchingFragment
import com.calrovia.linner.ha.business.home.ui.HomeActivity
import com.calrovia.linner.ha.sdk.cmd.LinnerCommandHelper
import android.app.Activity
import android.app.Application
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import com.calrovia.linner.ha.business.connect.ui.ConnectGuideFragment
import com.calrovia.linner.ha.business.connect.ui.OpenBluetoothFragment
import com.calrovia.linner.ha.utils.BleTools
import org.robolectric.Shadows.shadowOf
import com.calrovia.linner.ha.business.connect.viewmodel.DeviceConnectViewModel
import com.calrovia.linner.ha.sdk.BleScanner
import com.calrovia.linner.ha.sdk.DeviceProduct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.calrovia.linner.ha.FreshAppRunner

@RunWith(FreshAppRunner::class)
class ConnectTest {

    @Test
    fun theAidIsFoundPairedAndConnected() {
        User().connect()
        // The connected device is the aid's MAC.
        assertTrue(LinnerCommandHelper.isCurrentDevice(Aid.MAC))
    }

    @Test
    fun aSearchForAnotherProductFindsNothingAndOffersRetryAndHelp() {
        val user = User().allowBluetooth().consent()
        // Product 0 finds no aid, so the search ends failed within 25 s.
        user.until { user.fragment() != null }.tapItem(R.id.rv_list, 0).tap(R.id.tv_connect)
        user.until(25) { user.fragment() is SearchFailedFragment }
        user.tap(R.id.tv_help)
        assertNotNull(user.dialog())
        // Closed directly, because the help dialog is not the screen under test.
        user.dialog()!!.dismiss()
        // Retry restarts both the searching screen and the scanner.
        user.tap(R.id.tv_retry).until { user.fragment() is SearchingFragment && BleScanner.isRunning }
        // The extra 300 ms gives the scan time to stop before the check.
        user.tap(R.id.tv_back).until { user.fragment() is ConnectGuideFragment }.host.run(300)
        assertFalse(BleScanner.isRunning) // leaving the search stops it
    }

    @Test
    fun backFromLocationSettingsWithLocationStillOffNoSearchStarts() {
        val user = User().allowBluetooth()
        // Bluetooth and location both start off, so opening Bluetooth comes first.
        shadowOf(BleTools.adapter).setEnabled(false)
        shadowOf(user.app.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        user.consent().until { user.fragment() != null }.tapItem(R.id.rv_list, 2).tap(R.id.tv_connect)
        user.until { user.fragment() is OpenBluetoothFragment }.tap(R.id.tv_open)
        shadowOf(BleTools.adapter).setEnabled(true) // the user allows Bluetooth
        // No system screen runs here, so the Bluetooth result is delivered by hand.
        shadowOf(user.activity).receiveResult(shadowOf(user.activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        user.host.run(100)
        user.tapDialog(R.id.btn_right) // to the location settings, and back with location off
        val settings = shadowOf(user.activity).nextStartedActivityForResult.intent
        // Leaving for the settings and coming back before their result arrives. The screen must
        // not start a search on resume.
        user.host.controller!!.pause().stop()
        user.host.controller!!.restart().resume()
        user.host.run(300)
        assertTrue(user.fragment() is OpenBluetoothFragment)
        // Only the cancelled result from the location settings brings the failure toast.
        shadowOf(user.activity).receiveResult(settings, Activity.RESULT_CANCELED, null)
        user.host.run(100)
        assertEquals(user.app.getString(R.string.tips_open_gps_fail), user.toast())
        // The user stays on the open-Bluetooth screen after the failure.
        assertTrue(user.fragment() is OpenBluetoothFragment)
    }

    @Test
    fun aFoundAidStaysFoundPastTheScanWindow() {
        val user = User().allowBluetooth().consent()
        // A view model of its own, outside any screen.
        val vm = DeviceConnectViewModel()
        vm.startScan(DeviceProduct.entries[2])
        // Runs 16 s more after the aid is found. The result must still be there.
        user.until { vm.scanResult.value != null }.host.run(16_000)
        assertNotNull(vm.scanResult.value)
    }

    @Test
    fun aResultWhileTheScreenIsStoppedOpensHomeOnce() {
        val user = User().allowBluetooth().consent()
        // Counts every HomeActivity created, to catch a second launch.
        var homes = 0
        user.app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(a: Activity, b: Bundle?) { if (a is HomeActivity) homes++ }
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
            override fun onActivityDestroyed(a: Activity) {}
        })
        user.until { user.fragment() != null }.tapItem(R.id.rv_list, 2).tap(R.id.tv_connect)
        user.until { user.fragment() is SearchCompleteFragment }
        // Clicked without running the looper, so the screen stops before the connection answers.
        user.activity.findViewById<View>(R.id.tv_retry).performClick()
        user.host.controller!!.pause().stop() // the user switches to another app
        // Kept before leaving, to check the animation once home opens.
        val ear = user.activity.findViewById<View>(R.id.iv_left)!!
        // 11 s pass while the screen is stopped, so the result arrives then.
        user.host.run(11_000)
        user.host.controller!!.restart().resume()
        user.until { user.activity is HomeActivity }.host.run(1000)
        assertEquals(1, homes)
        // The position must not change over the next 300 ms.
        val y = ear.translationY
        user.host.run(300)
        assertEquals(y, ear.translationY) // the swinging ears stop with their screen
    }

    @Test
    fun aRefusedPairingFailsAndRetryConnects() {
        val user = User().allowBluetooth().consent()
        // Refused before the connect and allowed again before the retry, so only the retry can
        // succeed.
        Aid.refusePairing(true)
        user.until { user.fragment() != null }.tapItem(R.id.rv_list, 2).tap(R.id.tv_connect)
        user.until { user.fragment() is SearchCompleteFragment }.tap(R.id.tv_retry)
        user.until { user.fragment() is ConnectFailedFragment }
        Aid.refusePairing(false)
        // 30 s, as in User.connect.
        user.tap(R.id.tv_retry).until(30) { user.activity is HomeActivity }
    }
}
