/*
 * Shows an about screen whose toolbar gets the about title and whose version text shows the
 * build's version name, with white status and navigation bars and dark status icons applied on
 * each resume.
 */
package com.calrovia.linner.ha.business.profile

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.calrovia.linner.ha.BuildConfig
import com.calrovia.linner.ha.R
import com.calrovia.linner.ha.databinding.AboutActivityBinding
import com.calrovia.linner.ha.ui.base.BaseActivity
import kotlin.LazyThreadSafetyMode

class AboutActivity : BaseActivity() {

    /**
     * Inflated on first access without locking, which holds only while the main thread alone reads
     * it; viewBinding() hands this same instance to the base class.
     */
    private val binding: AboutActivityBinding by lazy(LazyThreadSafetyMode.NONE) {
        AboutActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(R.string.about_title)

        // The version view is looked up by id rather than through the binding.
        val tvVersion = findViewById<TextView>(R.id.tv_version)
        tvVersion.text = BuildConfig.VERSION_NAME
    }


    override fun viewBinding(): ViewBinding {
        return binding
    }

    override fun onResume() {
        super.onResume()
        // The bars are styled here rather than once in onCreate, so the white colors are set again
        // each time the screen comes to the front.
        initBar()
    }

    private fun initBar() {
        ImmersionBar.with(this, false).statusBarDarkFont(true).statusBarColorInt(Color.WHITE)
            .navigationBarColorInt(Color.WHITE).init()
    }

}
