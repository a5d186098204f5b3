/*
 * Shows a dialog from the agreement_pop layout that cannot be cancelled by back or an outside
 * touch, and forwards taps on its four text views to callbacks the caller assigns. initView calls
 * the base class first, then looks up each view in popView and wires its click listener.
 */
package com.calrovia.linner.ha.business.welcome.pop

import android.app.Activity
import android.widget.TextView
import com.calrovia.linner.ha.R
import com.calrovia.linner.ha.ui.base.BasePopWindow
import com.calrovia.linner.ha.ui.widget.addClickScale

class AgreementPopWindow : BasePopWindow {

    /**
     * Each callback stays null until the caller assigns it, and a tap on a view whose callback is
     * null does nothing.
     */
    var agree: (() -> Unit)? = null
    var disAgree: (() -> Unit)? = null
    var goAgreement: (() -> Unit)? = null
    var goPrivacy: (() -> Unit)? = null

    private lateinit var tvAgreement: TextView
    private lateinit var tvPrivacy: TextView
    private lateinit var tvAgree: TextView
    private lateinit var tvDisagree: TextView

    constructor(activity: Activity) : super(activity, R.layout.agreement_pop) {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override fun initView() {
        super.initView()

        tvAgreement = popView.findViewById(R.id.tv_agreement)
        tvAgreement.setOnClickListener {
            goAgreement?.invoke()
        }

        tvPrivacy = popView.findViewById(R.id.tv_privacy)
        tvPrivacy.setOnClickListener {
            goPrivacy?.invoke()
        }

        tvAgree = popView.findViewById(R.id.tv_agree)
        tvAgree.addClickScale()
        tvAgree.setOnClickListener {
            agree?.invoke()
        }

        tvDisagree = popView.findViewById(R.id.tv_disagree)
        tvDisagree.addClickScale()
        tvDisagree.setOnClickListener {
            disAgree?.invoke()
        }
    }
}
