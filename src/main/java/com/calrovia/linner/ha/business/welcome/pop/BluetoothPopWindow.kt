/*
 * Shows a two-button Bluetooth prompt from the bluetooth_pop layout that cannot be cancelled by
 * back or an outside touch. Its buttons call the nullable cancel and confirm callbacks, and a tap
 * does nothing while its callback is unset.
 */
package com.calrovia.linner.ha.business.welcome.pop

import android.app.Activity
import android.widget.TextView
import com.calrovia.linner.ha.R
import com.calrovia.linner.ha.ui.base.BasePopWindow
import com.calrovia.linner.ha.ui.widget.addClickScale

class BluetoothPopWindow : BasePopWindow {

    var cancel: (() -> Unit)? = null
    var confirm: (() -> Unit)? = null

    private lateinit var tvCancel: TextView
    private lateinit var tvConfirm: TextView


    constructor(activity: Activity) : super(activity, R.layout.bluetooth_pop) {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override fun initView() {
        super.initView()

        // In this layout the cancel button has the tv_disagree id and the confirm button has
        // tv_agree.
        tvCancel = popView.findViewById(R.id.tv_disagree)
        tvCancel.addClickScale()
        tvCancel.setOnClickListener {
            cancel?.invoke()
        }

        tvConfirm = popView.findViewById(R.id.tv_agree)
        tvConfirm.addClickScale()
        tvConfirm.setOnClickListener {
            confirm?.invoke()
        }
    }
}
