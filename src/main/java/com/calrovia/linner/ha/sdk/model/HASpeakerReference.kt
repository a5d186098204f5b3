/*
 * Pairs the left and right per-frequency integer maps, read-only as declared.
 */
package com.calrovia.linner.ha.sdk.model

data class HASpeakerReference(
    val left: Map<Int, Int>, // 对应频率的左右噪声
    val right: Map<Int, Int>
) {
}
