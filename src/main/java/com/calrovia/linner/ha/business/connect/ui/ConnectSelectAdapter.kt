/*
 * Binds DeviceProduct items to connect_select_item rows for the product list. The adapter starts
 * with no data (null) and ConnectSelectFragment assigns its list. Each row gets a background
 * chosen by product code, plus the product's picture, logo image and name.
 */
package com.calrovia.linner.ha.business.connect.ui

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calrovia.linner.ha.R
import com.calrovia.linner.ha.sdk.DeviceProduct

class ConnectSelectAdapter :
    BaseQuickAdapter<DeviceProduct, BaseViewHolder>(R.layout.connect_select_item,null) {

    override fun convert(holder: BaseViewHolder, item: DeviceProduct) {
        // Every branch sets a background, so a recycled holder never keeps the previous item's
        // colour. Codes 1 to 5 each get their own rounded drawable; for example, code 3 maps to
        // bg_3c3e3e_8dp. Any other code, including 0 or a negative number, falls back to
        // bg_white_8dp.
        when(item.code){
            1 -> {
                holder.getView<ConstraintLayout>(R.id.cl_layout).setBackgroundResource(R.drawable.bg_50566d_8dp)
            }
            2 -> {
                holder.getView<ConstraintLayout>(R.id.cl_layout).setBackgroundResource(R.drawable.bg_5d7986_8dp)
            }
            3 -> {
                holder.getView<ConstraintLayout>(R.id.cl_layout).setBackgroundResource(R.drawable.bg_3c3e3e_8dp)
            }
            4 -> {
                holder.getView<ConstraintLayout>(R.id.cl_layout).setBackgroundResource(R.drawable.bg_2b5068_8dp)
            }
            5 -> {
                holder.getView<ConstraintLayout>(R.id.cl_layout).setBackgroundResource(R.drawable.bg_866262_8dp)
            }
            else -> {
                holder.getView<ConstraintLayout>(R.id.cl_layout).setBackgroundResource(R.drawable.bg_white_8dp)
            }
        }
        // The list uses newPicture and newLogo, while ConnectGuideFragment shows picture and logo
        // for the same product.
        holder.setImageResource(R.id.iv_product,item.picture.newPicture)
        holder.setImageResource(R.id.iv_name,item.picture.newLogo)
        holder.setText(R.id.tv_name,item.deviceName)
    }
}
