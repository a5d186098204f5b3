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
        assertTrue(LinnerCommandHelper.isCurrentDevice(Aid.MAC))
    }

    @Test
    fun aSearchForAnotherProductFindsNothingAndOffersRetryAndHelp() {
        val user = User().allowBluetooth().consent()
        user.until { user.fragment() != null }.tapItem(R.id.rv_list, 0).tap(R.id.tv_connect)
        user.until(25) { user.fragment() is SearchFailedFragment }
        user.tap(R.id.tv_help)
        assertNotNull(user.dialog())
        user.dialog()!!.dismiss()
        user.tap(R.id.tv_retry).until { user.fragment() is SearchingFragment }
    }

    @Test
    fun aRefusedPairingFailsAndRetryConnects() {
        val user = User().allowBluetooth().consent()
        Aid.refusePairing(true)
        user.until { user.fragment() != null }.tapItem(R.id.rv_list, 2).tap(R.id.tv_connect)
        user.until { user.fragment() is SearchCompleteFragment }.tap(R.id.tv_retry)
        user.until { user.fragment() is ConnectFailedFragment }
        Aid.refusePairing(false)
        user.tap(R.id.tv_retry).until(30) { user.activity is HomeActivity }
    }
}
