/*
 * Shows the screen reached when a scan returns no result and passes each choice to the host
 * ConnectActivity. One button returns to ConnectGuideFragment, one fades in a new
 * SearchingFragment to scan again, and one opens the activity's help dialog. No scan state is kept
 * here.
 */
package com.calrovia.linner.ha.business.connect.ui

import android.view.View
import androidx.viewbinding.ViewBinding
import com.calrovia.linner.ha.databinding.ConnectSearchFailedFragmentBinding
import com.calrovia.linner.ha.ui.base.BaseFragment
import com.calrovia.linner.ha.ui.widget.addClickScale

class SearchFailedFragment : BaseFragment() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ConnectSearchFailedFragmentBinding.inflate(layoutInflater) }
    private val connectActivity by lazy { obtainActivity() as ConnectActivity }

    override fun viewBinding(): ViewBinding = binding

    override fun initView(view: View) {
        binding.tvBack.apply {
            addClickScale()
            setOnClickListener { stopSearch() }
        }
        binding.tvRetry.apply {
            addClickScale()
            setOnClickListener { retrySearch() }
        }
        binding.tvHelp.apply {
            addClickScale()
            setOnClickListener { connectActivity.showHelpDialog() }
        }
    }

    private fun retrySearch() {
        connectActivity.alphaIn(SearchingFragment())
    }

    private fun stopSearch() {
        connectActivity.back(ConnectGuideFragment())
    }
}
