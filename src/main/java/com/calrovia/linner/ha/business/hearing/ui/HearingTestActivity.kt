/*
 * Runs the hearing test as a series of fragments swapped into one container, starting with
 * HTEnvironmentFragment. Fragments move forward through replace, backward through back, or with a
 * fade through alphaIn. Each of these records the fragment it shows in currentFragment. A back
 * press goes to that fragment first.
 */
package com.calrovia.linner.ha.business.hearing.ui

import android.graphics.Color
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.calrovia.linner.ha.R
import com.calrovia.linner.ha.business.hearing.ui.step.HTEnvironmentFragment
import com.calrovia.linner.ha.databinding.HearingTestActivityBinding
import com.calrovia.linner.ha.ui.base.BaseFragment
import com.calrovia.linner.ha.ui.base.BasePermissionActivity
import kotlin.LazyThreadSafetyMode

class HearingTestActivity : BasePermissionActivity() {

    /**
     * Inflated on first access. The NONE mode skips locking, so it should only be touched from one
     * thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        HearingTestActivityBinding.inflate(layoutInflater)
    }

    /**
     * Last fragment passed to back, replace or alphaIn. It is compared by class to skip duplicate
     * transitions and is asked first on back presses.
     */
    private var currentFragment: BaseFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(R.string.str_hearing_test)
        replace(HTEnvironmentFragment())
    }

    override fun viewBinding(): ViewBinding? {
        return binding
    }

    override fun styleBar() {
        ImmersionBar.with(this, false).apply {
            statusBarView(R.id.v_status_bar)
            statusBarDarkFont(true)
            statusBarColorInt(Color.WHITE)
            navigationBarColorInt(Color.WHITE)
        }.init()
    }

    fun back(fm: BaseFragment) {
        // A fragment of the same class as the one on screen is ignored, even if it is a new
        // instance with different arguments.
        if (currentFragment?.javaClass == fm.javaClass) return
        // The enter and exit animations slide from the right, mirroring replace, so the screen
        // appears to move backward.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_right,
                R.anim.slide_in_left,
                R.anim.slide_out_left
            )
            .replace(R.id.fragment_container, fm)
            .commit()
        // This is set right after commit(), which runs asynchronously, so the field may name the
        // fragment before it is attached.
        currentFragment = fm
    }

    fun replace(fm: BaseFragment) {
        if (currentFragment?.javaClass == fm.javaClass) return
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
    }

    fun alphaIn(fm: BaseFragment) {
        if (currentFragment?.javaClass == fm.javaClass) return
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
    }

    override fun onBackPressed() {
        // The activity stays only when the current fragment returns true. With no fragment, or a
        // false result, the default handling runs.
        if (currentFragment?.onBackPressed() == true) return
        super.onBackPressed()
    }

}
