/*
 * Prompts the user to turn on Bluetooth before searching. Tapping the open button runs
 * checkBluetooth from BasePermissionFragment and, only when its callback reports Bluetooth is on,
 * replaces this screen with SearchingFragment; the help button opens the host's help dialog.
 */
package com.calrovia.linner.ha.business.connect.ui

import android.view.View
import androidx.viewbinding.ViewBinding
import com.calrovia.linner.ha.databinding.ConnectBluetoothFragmentBinding
import com.calrovia.linner.ha.ui.base.BasePermissionFragment
import com.calrovia.linner.ha.ui.widget.addClickScale

/**
 * @description: 开启蓝牙
 */
class OpenBluetoothFragment : BasePermissionFragment() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ConnectBluetoothFragmentBinding.inflate(layoutInflater) }
    /**
     * Cast on first use, so the host must be a ConnectActivity.
     */
    private val connectActivity by lazy { obtainActivity() as ConnectActivity }

    override fun viewBinding(): ViewBinding {
        return binding
    }

    override fun initView(view: View) {
        binding.tvOpen.apply {
            addClickScale()
            setOnClickListener {
                checkBluetooth { isOpened ->
                    if (isOpened) {
                        connectActivity.replace(SearchingFragment())
                    }
                }
            }
        }
        binding.tvHelp.apply {
            addClickScale()
            setOnClickListener {
                connectActivity.showHelpDialog()
            }
        }
    }

}
