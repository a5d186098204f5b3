/*
 * Support screen with two rows. The contact row opens a mail app through a mailto intent with the
 * support address as recipient. The FAQ row hands off to HtmlJumper.jumpFAQ. Each row gets
 * addClickScale before its click listener. The bars are restyled white on every resume.
 */
package com.calrovia.linner.ha.business.profile

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.calrovia.linner.ha.R
import com.calrovia.linner.ha.business.HtmlJumper
import com.calrovia.linner.ha.databinding.CustomerSupportActivityBinding
import com.calrovia.linner.ha.ui.base.BaseActivity
import com.calrovia.linner.ha.ui.widget.addClickScale
import kotlin.LazyThreadSafetyMode

class CustomerSupportActivity : BaseActivity() {

    private val binding: CustomerSupportActivityBinding by lazy(LazyThreadSafetyMode.NONE) {
        CustomerSupportActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(R.string.my_profile_support_item)

        // Inside with, plain this is the contact row view; startActivity still resolves to the
        // activity because the view has no such method.
        with(binding.lyContact) {
            addClickScale()
            setOnClickListener {
                //跳转至邮箱的方式
                val intent = Intent(Intent.ACTION_SENDTO)
                // ACTION_SENDTO with a bare mailto URI lets only mail apps answer. The recipient
                // goes in EXTRA_EMAIL, which takes a String array, not a single string.
                intent.data = Uri.parse("mailto:")
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@vendor.example"))
                // With no app for mailto: the tap does nothing.
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
            }
        }

        with(binding.lyFaq) {
            addClickScale()
            setOnClickListener {
                // The qualified this is needed because plain this inside with(binding.lyFaq) is
                // the FAQ row view.
                HtmlJumper.jumpFAQ(this@CustomerSupportActivity)
            }
        }
    }


    override fun viewBinding(): ViewBinding {
        return binding
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only at creation, so the white bar colors are applied each
        // time this screen returns to the front.
        initBar()
    }

    private fun initBar() {
        ImmersionBar.with(this, false).statusBarDarkFont(true).statusBarColorInt(Color.WHITE)
            .navigationBarColorInt(Color.WHITE).init()
    }

}
