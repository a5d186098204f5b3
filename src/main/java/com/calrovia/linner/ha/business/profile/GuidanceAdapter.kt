/*
 * Binds each list item, an Int that Glide loads as a drawable resource id, into the iv_pic image
 * of a guidance_item row.
 */
package com.calrovia.linner.ha.business.profile

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calrovia.linner.ha.R

class GuidanceAdapter :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.guidance_item) {
    override fun convert(holder: BaseViewHolder, item: Int) {
        Glide.with(context).load(item)
            .into(holder.getView<ImageView>(R.id.iv_pic))
    }
}
