/*
 * Full-screen help dialog that can only be closed with its OK button. After inflating its layout,
 * onCreate resizes the window to fill the screen with no dim and gives the window and navigation
 * bar the same dialog background colour.
 */
package com.calrovia.linner.ha.business.connect.ui

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.calrovia.linner.ha.R
import com.calrovia.linner.ha.databinding.ConnectHelpDialogBinding
import com.calrovia.linner.ha.ui.base.BaseDialog
import com.calrovia.linner.ha.ui.widget.addClickScale

class ConnectHelpDialog(context: Context) : BaseDialog(context, R.style.Dialog) {

    private lateinit var binding: ConnectHelpDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Outside touches and the back key are both blocked, which leaves tvOk as the only way to
        // close the dialog.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // The inflater comes from the dialog's own context, so the layout is inflated with the
        // theme that context carries.
        binding = ConnectHelpDialogBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        setContentView(binding.root)
        binding.apply {
            tvOk.addClickScale().setOnClickListener {
                dismiss()
            }
        }
        window!!.let {
            // MATCH_PARENT in both directions makes the dialog cover the screen. Dimming is set to
            // 0 because the colorDialogBg background already fills the area behind the content.
            it.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            it.setGravity(Gravity.CENTER)
            it.setDimAmount(0f)
            it.setBackgroundDrawableResource(R.color.colorDialogBg)
            // Matches the navigation bar to the window background so the bottom of the screen
            // shows the same colour.
            it.navigationBarColor = ContextCompat.getColor(it.context, R.color.colorDialogBg)
        }
    }

    override fun isHideBar(): Boolean {
        return true
    }
}
