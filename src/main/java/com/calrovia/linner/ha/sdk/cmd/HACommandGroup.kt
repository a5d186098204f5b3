/*
 * Defines the command group bytes. The set variants have bit 7 set, so FDSG_SET 0x83 is FDSG_GET
 * 0x03 plus 0x80, and SET_DSP 0x81 is DSP 0x01 plus 0x80.
 */
package com.calrovia.linner.ha.sdk.cmd

object HACommandGroup {
    const val COMMAND_GROUP_Device: Byte = 0
    const val COMMAND_GROUP_DSP: Byte = 0x01
    const val COMMAND_GROUP_HA: Byte = 0x02
    const val COMMAND_GROUP_FDSG_SET: Byte = 0x83.toByte()
    const val COMMAND_GROUP_FDSG_GET: Byte = 0x03
    const val COMMAND_SET_DSP :Byte = 0x81.toByte()
    const val COMMAND_SET :Byte = 0x82.toByte()
}
