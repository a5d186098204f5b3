/*
 * Outcome of judgeLoss; the defaults mean no loss and an empty message.
 */
package com.calrovia.linner.ha.business.hearing

data class LossInfo(
    val isLoss: Boolean = false,
    val lossMsg: String = ""
)
