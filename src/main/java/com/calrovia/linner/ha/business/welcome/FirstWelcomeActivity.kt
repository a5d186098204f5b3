/*
 * Shows a blank splash for about 100 ms, then opens WelcomeActivity with the welcome animation and
 * finishes itself, so Back never returns to this screen.
 */
package com.calrovia.linner.ha.business.welcome

import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.calrovia.linner.ha.R
import com.calrovia.linner.ha.ui.base.BaseActivity
import kotlinx.coroutines.delay

class FirstWelcomeActivity : BaseActivity() {

    override fun viewBinding()= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        runBackground {
            delay(100)
            // Starting the next activity and setting its transition happen on the UI thread, and
            // only after the delay in the background block.
            runOnUiThread {
                startActivity(Intent(this@FirstWelcomeActivity, WelcomeActivity::class.java))
                overridePendingTransition(R.anim.anim_welcome, R.anim.anim_welcome)
                finish()
            }
        }
    }

    override fun styleBar() {
        ImmersionBar.with(this, false).transparentStatusBar()
            .transparentNavigationBar()
            .init()
    }

}
