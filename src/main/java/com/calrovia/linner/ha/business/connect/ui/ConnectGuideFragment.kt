/*
 * Shows the product picked on the list screen and decides where the connect flow goes next. The
 * logo and picture come from ConnectActivity.deviceProduct, so that field must be set before this
 * fragment is shown. The connect button checks Bluetooth, and back returns to
 * ConnectSelectFragment.
 */
package com.calrovia.linner.ha.business.connect.ui

import android.view.View
import androidx.viewbinding.ViewBinding
import com.calrovia.linner.ha.databinding.ConnectGuideFragmentBinding
import com.calrovia.linner.ha.ui.base.BaseFragment
import com.calrovia.linner.ha.ui.widget.addClickScale
import com.calrovia.linner.ha.utils.BleTools

class ConnectGuideFragment : BaseFragment() {

    /**
     * Inflated on first access from the main thread, so viewBinding() and initView use the same
     * instance.
     */
    private val binding by lazy(mode = LazyThreadSafetyMode.NONE){
        ConnectGuideFragmentBinding.inflate(layoutInflater)
    }

    /**
     * The cast throws if this fragment is hosted by any activity other than ConnectActivity.
     */
    private val connectActivity by lazy {
        obtainActivity() as ConnectActivity
    }

    override fun viewBinding(): ViewBinding? {
        return binding
    }

    override fun initView(view: View) {
        //产品
        binding.ivLogo.setImageResource(connectActivity.deviceProduct.picture.logo)
        binding.ivProduct.setImageResource(connectActivity.deviceProduct.picture.picture)

        binding.tvConnect.addClickScale().setOnClickListener {
            // Both checks must pass; a missing permission or Bluetooth being off sends the user to
            // OpenBluetoothFragment.
            if(BleTools.hasBluetoothPermission(requireContext()) &&
                BleTools.isBLTOpen(connectActivity)){
                connectActivity.replace(SearchingFragment())
            }else{
                connectActivity.replace(OpenBluetoothFragment())
            }
        }

        binding.ivBack.addClickScale().setOnClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed(): Boolean {
        // The back button calls this method too, so both paths lead to the product list.
        connectActivity.back(ConnectSelectFragment())
        return true
    }
}
