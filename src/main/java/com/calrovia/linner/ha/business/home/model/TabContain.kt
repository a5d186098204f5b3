/*
 * Pairs one home-tab page fragment with its selected icon, unselected icon and title.
 */
package com.calrovia.linner.ha.business.home.model

import com.calrovia.linner.ha.business.home.ui.BaseDeviceFragment

data class TabContain(
    val fragment: BaseDeviceFragment,
    val selectDrawableId: Int,
    val unSelectDrawableId: Int,
    val title: String
)
