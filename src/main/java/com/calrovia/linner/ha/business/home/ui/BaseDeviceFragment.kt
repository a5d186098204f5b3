/*
 * Base for home-tab pages, each of which must redraw itself from the device info it is given.
 */
package com.calrovia.linner.ha.business.home.ui

import com.calrovia.linner.ha.sdk.model.HADeviceInfo
import com.calrovia.linner.ha.ui.base.BaseFragment

abstract class BaseDeviceFragment : BaseFragment() {

    abstract fun refreshDevice(info: HADeviceInfo)

}
