/*
 * Binds each MeditationType to a row. The icon is disabled unless turnOn is true, and the icon is
 * swapped for a playing animation only on the row equal to playItem while turnOn is true.
 */
package com.calrovia.linner.ha.business.zen

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calrovia.linner.ha.R

class HearZenAdapter : BaseQuickAdapter<MeditationType, BaseViewHolder>(R.layout.hear_zen_item) {

    /**
     * Any change to turnOn clears playItem, so callers must set playItem after it and call
     * notifyDataSetChanged themselves.
     */
    var turnOn = false
        set(value) {
            field = value
            playItem = null
        }

    var playItem: MeditationType? = null

    override fun convert(holder: BaseViewHolder, item: MeditationType) {
        holder.setText(R.id.tv_name, item.resName)
        holder.setEnabled(R.id.iv_icon, turnOn)
        holder.setImageResource(R.id.iv_start, item.resStart)
        holder.setImageResource(R.id.iv_icon, item.resId)
        if (turnOn && playItem == item) {
            holder.setGone(R.id.iv_icon, true)
            holder.setGone(R.id.anim_playing, false)
        } else {
            holder.setGone(R.id.iv_icon, false)
            holder.setGone(R.id.anim_playing, true)
        }
    }
}
