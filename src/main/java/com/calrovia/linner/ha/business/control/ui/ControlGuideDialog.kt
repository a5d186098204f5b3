/*
 * Shows a guide dialog that only its OK button can close, since back presses and outside taps are
 * disabled. The content is inflated from a view binding and added to the dialog. After that, the
 * window is widened to the full screen width, with its height following the content.
 */
package com.calrovia.linner.ha.business.control.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import com.calrovia.linner.ha.R
import com.calrovia.linner.ha.databinding.ControlGuideDialogBinding
import com.calrovia.linner.ha.ui.widget.addClickScale

class ControlGuideDialog(context: Context) : Dialog(context, R.style.Dialog) {

    private lateinit var binding: ControlGuideDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ControlGuideDialogBinding.inflate(layoutInflater)
        addContentView(
            binding.root,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        binding.apply {
            tvOk.addClickScale()
            tvOk.setOnClickListener {
                dismiss()
            }
        }
        // Copying the current attributes first keeps the style's other window settings, so only
        // the width and height are replaced.
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(this.window!!.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        this.window!!.attributes = lp
    }

}
