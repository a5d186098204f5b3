/*
 * Runs the welcome screen. It shows the app version, waits 1.4 seconds, then checks whether the
 * user has accepted the agreement. If not, an agreement dialog appears; declining it opens a
 * second dialog whose decline closes the screen, and accepting in either dialog saves agreement
 * and repeats the check. Once agreement is saved, goHome uses Bluetooth permission, the SDK
 * connection and the first-use flag to pick HomeActivity or ConnectActivity, then finishes this
 * activity.
 */
package com.calrovia.linner.ha.business.welcome

import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.calrovia.linner.ha.BuildConfig
import com.calrovia.linner.ha.R
import com.calrovia.linner.ha.business.HtmlJumper
import com.calrovia.linner.ha.business.connect.ui.ConnectActivity
import com.calrovia.linner.ha.business.home.ui.HomeActivity
import com.calrovia.linner.ha.databinding.AgreementActivityBinding
import com.calrovia.linner.ha.sdk.LinnerHASDK
import com.calrovia.linner.ha.store.AccountStoreRepository
import com.calrovia.linner.ha.ui.base.BaseActivity
import com.calrovia.linner.ha.ui.utils.TransitionAnimUtils
import com.calrovia.linner.ha.ui.widget.dialog.TipsDialog
import com.calrovia.linner.ha.utils.BleTools
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking

class WelcomeActivity : BaseActivity() {

    private val delayTime = 1400L
    /**
     * Set only in goHome from the repository flow; it is null before then, or when the flow
     * completes without a value.
     */
    private var isFirstUse: Boolean? = null

    private val binding:AgreementActivityBinding by lazy(LazyThreadSafetyMode.NONE){
        AgreementActivityBinding.inflate(layoutInflater)
    }
    override fun viewBinding() =binding

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding.tvVersion.text = BuildConfig.VERSION_NAME

        runBackground {
            delay(delayTime)
            runOnUiThread {
               checkAgree(AccountStoreRepository.hasAgree())
            }
        }
    }

    private fun checkAgree(isAgree: Boolean) {

        // With agreement given, only the permission flag differs: goHome(true) can reach
        // HomeActivity, while goHome() always goes to ConnectActivity.
        if (isAgree) {
            if(BleTools.hasBluetoothPermission(this)){
                goHome(true)
            }else{
                goHome()
            }
        } else {
            showAgreementDialog()
        }
    }

    /**
     * 同意协议弹窗
     */
    private fun showAgreementDialog() {
        val mContentStr = HtmlJumper.buildPrivacyJump(
            this,
            getString(R.string.tips_agreement)
        )

        TipsDialog.Builder(this)
            .title(getString(R.string.welcome_calrovia))
            .content(mContentStr)
            .leftText(getString(R.string.str_disagree))
            .rightText(getString(R.string.str_agree_continue))
            .leftClick {
                showDisagreeDialog()
            }
            .rightClick {
                // Re-checking through hasAgree moves the user on to goHome if the save took
                // effect; if it still reads false, the agreement dialog is shown again.
                AccountStoreRepository.updateAgree()
                checkAgree(AccountStoreRepository.hasAgree())
            }
            .create()
            .show()
    }

    /**
     * 不同意协议弹窗
     */
    private fun showDisagreeDialog() {
        val mContentStr = HtmlJumper.buildPrivacyJump(
            this,
            getString(R.string.tips_should_agree)
        )
        TipsDialog.Builder(this)
            .title(getString(R.string.calrovia_agreement))
            .content(mContentStr)
            .leftText(getString(R.string.str_disagree))
            .rightText(getString(R.string.str_agree_continue))
            .leftClick {
                // Declining a second time closes the welcome screen without navigating anywhere.
                finish()
            }
            .rightClick {
                AccountStoreRepository.updateAgree()
                checkAgree(AccountStoreRepository.hasAgree())
            }
            .create()
            .show()
    }

    private fun goHome(permission:Boolean = false) {
        // runBlocking holds the main thread until the flow's first value arrives; firstOrNull
        // returns null if the flow completes empty.
        isFirstUse = runBlocking { AccountStoreRepository.isFirstUse().firstOrNull() }
        // Example: with permission, a connected SDK and isFirstUse true, the user goes to
        // HomeActivity; any false condition, or isFirstUse false or null, leads to
        // ConnectActivity.
        if (permission&&LinnerHASDK.checkConnected()) {
            if (isFirstUse == true) {
                startActivity(Intent(this, HomeActivity::class.java))
                TransitionAnimUtils.animRight2Left(this)
                this.finish()
            } else {
                startActivity(Intent(this, ConnectActivity::class.java))
                TransitionAnimUtils.animRight2Left(this)
                this.finish()
            }
        } else {
            startActivity(Intent(this, ConnectActivity::class.java))
            TransitionAnimUtils.animRight2Left(this)
            this.finish()
        }
    }

    override fun styleBar() {
        ImmersionBar.with(this, false).transparentStatusBar()
            .transparentNavigationBar()
            .statusBarView(R.id.v_status)
            .init()
    }

    override fun onBackPressed() {
        // Back moves the task to the background instead of finishing; with false, this only
        // happens when this activity is the root of its task.
        moveTaskToBack(false)
    }
}
