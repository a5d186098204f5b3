/*
 * Binds each HearingModeItem into a control_mode_item row, showing its background image and mode
 * name, and a check mark only when the item is checked.
 */
package com.calrovia.linner.ha.business.control.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calrovia.linner.ha.R
import com.calrovia.linner.ha.business.control.model.HearingModeItem

class HearingModeAdapter : BaseQuickAdapter<HearingModeItem, BaseViewHolder>(R.layout.control_mode_item) {
    override fun convert(holder: BaseViewHolder, item: HearingModeItem) {
        holder.setImageResource(R.id.iv_pic, item.bgDrawableId)
        holder.setText(R.id.tv_name, item.mode.resName)
        holder.setVisible(R.id.iv_check, item.checked)
    }
}
