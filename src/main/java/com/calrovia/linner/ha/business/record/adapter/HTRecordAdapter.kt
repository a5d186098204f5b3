/*
 * Binds each HearingTestResult to a record_item row in a quick-adapter list. The item's isUsing
 * flag picks one of two styles: a highlighted background, a white arrow, a visible apply label and
 * white text, or the plain versions in black. The row shows the creation time, then per ear a
 * description and warning icon from judgeLoss, and hides each ear's text and label when that ear
 * has no loss ranges.
 */
package com.calrovia.linner.ha.business.record.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calrovia.linner.ha.R
import com.calrovia.linner.ha.business.hearing.judgeLoss
import com.calrovia.linner.ha.store.HearingTestResult

import org.joda.time.DateTime

class HTRecordAdapter : BaseQuickAdapter<HearingTestResult, BaseViewHolder>(R.layout.record_item) {
    /**
     * Called for each row as it is bound. Every view below is set in both branches, so a recycled
     * holder keeps no styling or text from its previous item.
     */
    override fun convert(holder: BaseViewHolder, item: HearingTestResult) {
        //是否为最新记录
        val isLatest = item.isUsing
        // The background, arrow and text colour all come from one flag, so a row is never half
        // highlighted.
        val bgResId = if (isLatest) R.mipmap.bg_result_check else R.mipmap.bg_result_uncheck
        val navResId =
            if (isLatest) R.drawable.ic_arrow_record_white else R.drawable.ic_arrow_record_primary
        val textColor = if (isLatest) Color.WHITE else Color.BLACK
        holder.setImageResource(R.id.iv_arrow, navResId)
        holder.setVisible(R.id.tv_apply, isLatest)
        holder.setImageResource(R.id.iv_bg, bgResId)
        //记录时间
        val time = DateTime(item.createTime)
        // The pattern gives a 24-hour year.month.day hour:minute string, using Joda's default time
        // zone.
        holder.setText(R.id.tv_date, time.toString("yyyy.MM.dd HH:mm"))
        holder.setTextColor(R.id.tv_date, textColor)

        //左耳听力损失频率段
        val leftLossFreqCount = item.leftRangeCount
        //是否显示
        val showLeftLossFreq = leftLossFreqCount > 0
        //右耳听力损失频率段
        val rightLossFreqCount = item.rightRangeCount
        //是否显示
        val showRightLossFreq = rightLossFreqCount > 0

        //左耳听损频率段
        holder.setVisible(R.id.tv_left_hear, showLeftLossFreq)
        //左耳听损频率段颜色
        holder.setTextColor(R.id.tv_left_hear, textColor)
        //效果
        holder.setVisible(R.id.tv_left_label, showLeftLossFreq)
        holder.setTextColor(R.id.tv_left_label, textColor)
        //右耳听损频率段
        holder.setVisible(R.id.tv_right_hear, showRightLossFreq)
        holder.setTextColor(R.id.tv_right_hear, textColor)
        //效果
        holder.setVisible(R.id.tv_right_label, showRightLossFreq)
        holder.setTextColor(R.id.tv_right_label, textColor)

        //判断听力损失情况
        //左耳
        val leftLossResult = judgeLoss(item.leftRangeList)
        //听损描述
        holder.setText(R.id.tv_left_hear, leftLossResult.lossMsg)
        //听损警告
        holder.setVisible(R.id.iv_left_warn, leftLossResult.isLoss)
        //右耳
        val rightLossResult = judgeLoss(item.rightRangeList)
        //听损描述
        holder.setText(R.id.tv_right_hear, rightLossResult.lossMsg)
        //听损警告
        holder.setVisible(R.id.iv_right_warn, rightLossResult.isLoss)
    }
}
