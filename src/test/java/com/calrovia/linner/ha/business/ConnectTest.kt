package com.calrovia.linner.ha.business

import com.calrovia.linner.ha.User
import com.calrovia.linner.ha.aid.Aid
import com.calrovia.linner.ha.sdk.cmd.LinnerCommandHelper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConnectTest {

    @Test
    fun theAidIsFoundPairedAndConnected() {
        User().connect()
        assertTrue(LinnerCommandHelper.isCurrentDevice(Aid.MAC))
    }
}
