/*
 * Profile menu screen. Its rows open the about, support and manual screens, hand the privacy and
 * agreement pages to HtmlJumper, or start a factory reset. A reset first asks for confirmation in
 * a ResetDialog. On confirm, a ResetLoadingDialog is shown and ProfileViewModel.resetDevice runs.
 * The settingResult observer then closes that dialog and shows a success or failure toast.
 */
package com.calrovia.linner.ha.business.profile

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.calrovia.linner.ha.R
import com.calrovia.linner.ha.business.HtmlJumper
import com.calrovia.linner.ha.business.profile.viewmodel.ProfileViewModel
import com.calrovia.linner.ha.databinding.ProfileFragmentBinding
import com.calrovia.linner.ha.ui.base.BaseActivity
import com.calrovia.linner.ha.ui.widget.dialog.ResetDialog
import com.calrovia.linner.ha.ui.widget.dialog.ResetLoadingDialog
import kotlin.LazyThreadSafetyMode

class MyProfileActivity : BaseActivity() {

    /**
     * Obtained through viewModels, so it outlives rotation together with its settingResult.
     */
    private val vm: ProfileViewModel by viewModels()
    /**
     * Created only when the user confirms the reset; a settingResult that this screen did not ask
     * for, such as one delivered again after a rotation, is not shown.
     */
    private lateinit var loadingDialog:ResetLoadingDialog

    private val binding: ProfileFragmentBinding by lazy(LazyThreadSafetyMode.NONE) {
        ProfileFragmentBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarTitle(R.string.tab_profile)
        // Both setup calls run in onCreate, so the observer is attached before a reset can be
        // confirmed.
        initUI()
        subscribe()
    }

    override fun viewBinding(): ViewBinding {
        return binding
    }

    private fun subscribe() {
        // A result dismisses the loading dialog and tells whether the reset succeeded.
        vm.settingResult.observe(this) { success ->
            if (!::loadingDialog.isInitialized) return@observe
            loadingDialog.dismiss()
            // True shows the reset success text; false shows the generic setting-failure text.
            showToast(if (success) R.string.reset_success_toast else R.string.tips_setting_fail)
        }
    }

    private fun initUI() {
        binding.tvReset.setOnClickListener {
            resetDevice()
        }

        binding.tvAbout.setOnClickListener {
            startActivity(Intent(this, AboutActivity::class.java))
        }

        binding.tvSuport.setOnClickListener {
            startActivity(Intent(this, CustomerSupportActivity::class.java))
        }

        binding.tvPrivacy.setOnClickListener {
            HtmlJumper.jumpPrivacy(this@MyProfileActivity)
        }

        binding.tvAgreement.setOnClickListener {
            HtmlJumper.jumpAgreement(this@MyProfileActivity)
        }

        binding.tvUserManual.setOnClickListener {
            startActivity(Intent(this, GuidanceActivity::class.java))
        }
    }

    private fun resetDevice() {
        //弹窗询问是否恢复出厂设置
        val dialog = ResetDialog.Builder(this)
            .title(getString(R.string.str_reset))
            .content(getString(R.string.reset_dialog_title))
            .rightClick {
                // A new dialog is built on each confirm, and this assignment is what makes the
                // field initialized for the observer's check.
                loadingDialog = ResetLoadingDialog(this)
                loadingDialog.show()
                // The reset runs in the view model, and its outcome arrives later through
                // settingResult.
                vm.resetDevice()
            }
            .create()
        dialog.show()
    }

    /**
     * This is an override, so the base class decides when it runs. navigationBarColor takes a
     * color resource id, unlike the Int variant used for the status bar.
     */
    override fun styleBar() {
        com.gyf.immersionbar.ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .statusBarColorInt(Color.WHITE)
            .navigationBarColor(R.color.colorBackground)
            .init()
    }

}
