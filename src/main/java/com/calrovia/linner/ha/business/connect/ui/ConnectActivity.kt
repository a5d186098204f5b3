/*
 * Hosts the device connection flow in a single fragment container, swapping fragments with slide
 * or fade animations and moving to the home screen once a connection is reported. currentFragment
 * records the last fragment requested. It blocks repeated swaps to the same fragment type, decides
 * the status bar font and gets the first chance to handle back presses. Connection events from
 * LiveBus drive the flow alongside the fragments' own calls to back, replace and alphaIn.
 */
package com.calrovia.linner.ha.business.connect.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewbinding.ViewBinding

import com.gyf.immersionbar.ImmersionBar
import com.calrovia.linner.ha.R
import com.calrovia.linner.ha.bus.LiveBus
import com.calrovia.linner.ha.bus.event.DeviceConnectionEvent
import com.calrovia.linner.ha.business.home.ui.HomeActivity
import com.calrovia.linner.ha.databinding.ConnectActivityBinding
import com.calrovia.linner.ha.model.DeviceConnectStatus
import com.calrovia.linner.ha.sdk.DeviceProduct
import com.calrovia.linner.ha.ui.base.BaseFragment
import com.calrovia.linner.ha.ui.base.BasePermissionActivity

import kotlin.LazyThreadSafetyMode

class ConnectActivity : BasePermissionActivity() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, ConnectActivity::class.java)
            // Clearing the task makes this activity the task root, which moveTaskToBack(false) in
            // onBackPressed depends on.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ConnectActivityBinding.inflate(layoutInflater)
    }

    private var currentFragment: BaseFragment? = null

    var deviceProduct: DeviceProduct = DeviceProduct.Nova

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        replace(ConnectSelectFragment())
        LiveBus.observe<DeviceConnectionEvent>()
            ?.observe(this) {
                if (it.state == DeviceConnectStatus.Connected) {
                    if (currentFragment !is ConnectingFragment) {
                        HomeActivity.start(this)
                    }
                } else if (it.state == DeviceConnectStatus.Disconnect) {
                    replace(ConnectSelectFragment())
                }
            }
    }

    override fun viewBinding(): ViewBinding = binding

    override fun styleBar() {
        ImmersionBar.with(this, false)
            .transparentBar()
            .statusBarDarkFont(true)
            .init()
    }

    fun back(fm: BaseFragment) {
        // The guard compares classes, not instances, so passing a fresh fragment of the type
        // already shown does nothing. The slide direction is the reverse of replace, so the swap
        // looks like a step backward.
        if (currentFragment?.javaClass == fm.javaClass)
            return

        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_right,
                R.anim.slide_in_left,
                R.anim.slide_out_left
            )
            .replace(R.id.fragment_container, fm)
            .commit()
        // commit() runs the transaction later, so currentFragment already points at fm before the
        // fragment is attached.
        currentFragment = fm
        changeFragment()
    }

    fun replace(fm: BaseFragment) {
        if (currentFragment?.javaClass == fm.javaClass)
            return

        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_left,
                R.anim.slide_out_left,
                R.anim.slide_in_right,
                R.anim.slide_out_right
            )
            .replace(R.id.fragment_container, fm)
            .commit()
        currentFragment = fm
        changeFragment()
    }

    fun alphaIn(fm: BaseFragment) {
        if (currentFragment?.javaClass == fm.javaClass)
            return

        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.anim_alpha_in,
                R.anim.anim_alpha_out,
                R.anim.anim_alpha_in,
                R.anim.anim_alpha_out
            )
            .replace(R.id.fragment_container, fm)
            .commit()
        currentFragment = fm
        changeFragment()
    }

    private fun changeFragment() {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(currentFragment is ConnectSelectFragment)
            .init()
    }

    fun showHelpDialog() {
        val dialog = ConnectHelpDialog(this)
        dialog.show()
    }

    override fun onBackPressed() {
        // The current fragment may consume the press by returning true. Otherwise the task is sent
        // to the background instead of finishing the activity.
        val isIntercept = currentFragment?.onBackPressed() ?: false
        if (isIntercept) return
        moveTaskToBack(false)
    }
}
