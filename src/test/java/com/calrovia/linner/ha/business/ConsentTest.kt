/*
 * Plays the first launch through the agreement dialog, then checks the stored consent and the
 * screen that follows for three cases: agreeing, refusing twice, and launching again after the aid
 * is connected.
 */
package com.calrovia.linner.ha.business

import com.calrovia.linner.ha.R
import com.calrovia.linner.ha.User
import com.calrovia.linner.ha.business.connect.ui.ConnectActivity
import com.calrovia.linner.ha.business.home.ui.HomeActivity
import com.calrovia.linner.ha.business.welcome.WelcomeActivity
import com.calrovia.linner.ha.store.AccountStoreRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.calrovia.linner.ha.FreshAppRunner

/**
 * FreshAppRunner gives each test a new sandbox, so every test launches the app as a fresh install
 * does.
 */
@RunWith(FreshAppRunner::class)
class ConsentTest {

    @Test
    fun agreeingStoresConsentAndOpensTheConnectScreen() {
        val user = User().consent()
        assertTrue(AccountStoreRepository.hasAgree())
        assertTrue(user.activity is ConnectActivity)
    }

    @Test
    fun refusingTwiceClosesTheApp() {
        val user = User()
        user.host.start()
        user.until { user.dialog() != null }
        val first = user.dialog()
        // The first refusal must bring up a different dialog, told apart from the first one by
        // identity, and its first text must be the agreement title.
        user.tapDialog(R.id.btn_left).until { user.dialog().let { it != null && it !== first } }
        assertEquals(user.app.getString(R.string.calrovia_agreement), user.host.texts(user.dialog()!!.window!!.decorView)[0])
        user.tapDialog(R.id.btn_left)
        // The second refusal finishes the launcher activity, and no consent is stored.
        assertTrue(user.activity is WelcomeActivity && user.activity.isFinishing)
        assertFalse(AccountStoreRepository.hasAgree())
    }

    @Test
    fun aReturningUserWithTheAidConnectedGoesHome() {
        val user = User().connect()
        user.until { user.dialog() != null }.tapDialog(R.id.tv_ok)
        // A second start from the launcher intent takes a user who has agreed and connected
        // straight to the home screen.
        user.host.start()
        user.until { user.activity is HomeActivity }
    }
}
