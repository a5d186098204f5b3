/*
 * Starts a device scan for the host ConnectActivity's deviceProduct and moves to a result screen
 * when the scan reports back. onViewCreated picks a product-specific tip, observes
 * DeviceConnectViewModel.scanResult and only then starts the scan, so the observer is already
 * registered when the result is posted. A non-null result fades in SearchCompleteFragment, and
 * null fades in SearchFailedFragment. Meanwhile the title cycles trailing dots every 500 ms.
 */
package com.calrovia.linner.ha.business.connect.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.calrovia.linner.ha.business.connect.viewmodel.DeviceConnectViewModel
import com.calrovia.linner.ha.databinding.ConnectSearchingFragmentBinding
import com.calrovia.linner.ha.sdk.DeviceProduct
import com.calrovia.linner.ha.ui.base.BaseFragment
import com.calrovia.linner.ha.ui.widget.addClickScale

class SearchingFragment : BaseFragment() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ConnectSearchingFragmentBinding.inflate(layoutInflater) }
    private val connectActivity by lazy { obtainActivity() as ConnectActivity }
    private val vm by viewModels<DeviceConnectViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (connectActivity.deviceProduct == DeviceProduct.White || connectActivity.deviceProduct == DeviceProduct.Blue) {
            binding.tvTips3.text =
                getString(com.calrovia.linner.ha.R.string.tips_led_flash_for_mars)
        } else {
            binding.tvTips3.text = getString(com.calrovia.linner.ha.R.string.tips_led_flash)
        }
        // Tying the observer to viewLifecycleOwner stops deliveries once this fragment's view is
        // destroyed.
        vm.scanResult.observe(viewLifecycleOwner) {
            if (it != null) {
                searchComplete()
            } else {
                searchFailed()
            }
        }
        vm.startScan(connectActivity.deviceProduct)
    }

    override fun viewBinding(): ViewBinding = binding

    override fun initView(view: View) {
        val product = connectActivity.deviceProduct
        binding.tvBack.apply {
            addClickScale()
            setOnClickListener { stopSearch() }
        }
        binding.ivSearching.setImageResource(product.picture.searching)
        startRevolving()
    }

    private var dotCount = 0
    private val dotArray = mutableListOf("", ".", "..", "...")

    /**
     * Each call removes every '.' from the current title and appends dotArray[dotCount], so a
     * title "X.." with dotCount 3 becomes "X...". It then reposts itself on the title view after
     * 500 ms.
     */
    private fun startRevolving() {
        // This resets the index after "..." so that the next call shows the undotted title again.
        if (dotCount == dotArray.size) {
            dotCount = 0
        }
        binding.tvTopTitle.text =
            binding.tvTopTitle.text.toString().replace(".", "") + dotArray[dotCount]
        binding.tvTopTitle.postDelayed({
            dotCount++
            startRevolving()
        }, 500L)
    }

    private fun stopSearch() {
        connectActivity.back(ConnectGuideFragment())
    }

    private fun searchFailed() {
        connectActivity.alphaIn(SearchFailedFragment())
    }

    private fun searchComplete() {
        connectActivity.alphaIn(SearchCompleteFragment())
    }
}
