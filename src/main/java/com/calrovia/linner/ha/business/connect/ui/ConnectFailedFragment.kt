/*
 * Failure screen of the connection flow with two buttons, both acting through the host
 * ConnectActivity. Back swaps to ConnectGuideFragment with the backward slide, and retry fades in
 * a fresh ConnectingFragment.
 */
package com.calrovia.linner.ha.business.connect.ui

import android.view.View

import androidx.viewbinding.ViewBinding

import com.calrovia.linner.ha.databinding.ConnectConnectFailedFragmentBinding
import com.calrovia.linner.ha.ui.base.BaseFragment
import com.calrovia.linner.ha.ui.widget.addClickScale

import kotlin.LazyThreadSafetyMode

class ConnectFailedFragment : BaseFragment() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ConnectConnectFailedFragmentBinding.inflate(layoutInflater)
    }

    /**
     * The cast assumes the host is ConnectActivity and runs lazily on first use, which is a button
     * tap.
     */
    private val connectActivity by lazy {
        obtainActivity() as ConnectActivity
    }

    override fun viewBinding(): ViewBinding = binding

    override fun initView(view: View) {
        binding.tvBack.apply {
            addClickScale()
            setOnClickListener {
                stopConnect()
            }
        }

        binding.tvRetry.apply {
            addClickScale()
            setOnClickListener {
                retryConnect()
            }
        }
    }

    private fun retryConnect() {
        connectActivity.alphaIn(ConnectingFragment())
    }

    private fun stopConnect() {
        connectActivity.back(ConnectGuideFragment())
    }
}
