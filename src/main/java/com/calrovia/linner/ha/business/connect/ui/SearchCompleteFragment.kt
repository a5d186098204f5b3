/*
 * Shows the screen reached after a device scan succeeds, with an image picked from the host
 * ConnectActivity's deviceProduct. One button goes back to a fresh SearchingFragment to scan
 * again, and the other replaces this screen with ConnectingFragment to continue.
 */
package com.calrovia.linner.ha.business.connect.ui

import android.view.View
import androidx.viewbinding.ViewBinding
import com.calrovia.linner.ha.databinding.ConnectSearchCompleteFragmentBinding
import com.calrovia.linner.ha.ui.base.BaseFragment
import com.calrovia.linner.ha.ui.widget.addClickScale

class SearchCompleteFragment : BaseFragment() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ConnectSearchCompleteFragmentBinding.inflate(layoutInflater) }
    /**
     * The cast throws ClassCastException if this fragment is hosted by any activity other than
     * ConnectActivity.
     */
    private val connectActivity by lazy { obtainActivity() as ConnectActivity }

    override fun viewBinding(): ViewBinding {
        return binding
    }

    override fun initView(view: View) {
        val product = connectActivity.deviceProduct
        binding.ivComplete.setImageResource(product.picture.complete)
        binding.tvBack.apply {
            addClickScale()
            setOnClickListener { retrySearch() }
        }
        binding.tvRetry.apply {
            addClickScale()
            setOnClickListener { connectDevice() }
        }
    }

    private fun retrySearch() {
        connectActivity.back(SearchingFragment())
    }

    private fun connectDevice() {
        connectActivity.replace(ConnectingFragment())
    }
}
