/*
 * Holds one command's name, command byte, group byte, set flag and optional payload, and toString
 * prints the payload as hex.
 */
package com.calrovia.linner.ha.sdk.cmd

import com.calrovia.linner.ha.utils.HexUtils

class HACommandDetail(
    val name: String,
    val cmd: Byte,
    val cmdGroup: Byte,
    val isSet: Boolean,
    var payLoad: ByteArray? = null
) {
    override fun toString(): String {
        return "HACommandDetail(name='$name', cmd=$cmd, cmdGroup=$cmdGroup, isSet=$isSet, payLoad=${payLoad?.let { HexUtils.byte2Hex(it) }})"
    }

}
