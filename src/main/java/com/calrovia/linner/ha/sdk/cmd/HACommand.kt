/*
 * Holds the command ids that HACommandBuilder places in HACommandDetail objects next to an
 * HACommandGroup. A value does not name one command by itself. For example, 0x07 is
 * GET_DEVICE_CHANNEL_SETTINGS, DSP_EQ_STANDALONE_GAIN and SET_HA_MODE_DOWN, and the Zen ids 0x10
 * to 0x13 match HA_MIXMODE_TOTALSETTING through SET_HA_RESTORE_SETTING. The builders therefore
 * pair each id with a group, and a read and a write of the same id differ only by the Boolean flag
 * and payload. Most ids are Byte. Only the two values that do not fit in a Byte are Int.
 */
package com.calrovia.linner.ha.sdk.cmd

object HACommand
{
    const val AEA_CONFIGURATION: Byte = 0x1A

    const val AUTO_POWER_OFF_SETTINGS: Byte = 0x24

    const val BEAMFORMING_SETTINGS: Byte = 0x1C

    // Int rather than Byte because 0x80 is 128, above Byte's maximum of 127.
    const val DEVICE_GAMING_MODE: Int = 0x80

    const val DSP_EQ_CUSTOM: Byte = 0x03

    const val DSP_EQ_SA_GLOBAL_GAIN: Byte = 0x08

    const val DSP_EQ_STANDALONE_GAIN: Byte = 0x07

    const val DSP_EQ_STANDALONE_ONOFF: Byte = 0x06

    const val DSP_EQ_SWITCH: Byte = 0x09

    const val EAR_DETECTION_SWITCH: Byte = 0x21

    const val GET_DEVICE_BATTERY_LEVEL: Byte = 0x05

    const val GET_DEVICE_CHANNEL_SETTINGS: Byte = 0x07

    const val GET_DEVICE_CONN_STATUS: Byte = 0x04

    const val GET_DEVICE_FW_VERSION: Byte = 0x01

    const val GET_HA_CUSTOMER_INFO: Byte = 0x16

    const val GET_HA_FEEDBACK_DETECTION: Byte = 0x18

    const val GET_HA_LEVEL_MODE_MAXCOUNT: Byte = 0x08

    const val GET_HA_SPEAKER_REFERENCE: Byte = 0x0E

    const val GET_HA_SYSTEM_FKEY: Byte = 0x1B

    const val HA_AFC_CONFIG: Byte = 0x0A

    const val HA_HEARINGTUNINGMODE_SWITCH: Byte = 0x11

    const val HA_INR_CONFIG: Byte = 0x0B

    const val HA_LEVEL_INDEX: Byte = 0x01

    const val HA_LEVEL_SYNC_SWITCH: Byte = 0x04

    const val HA_MIXMODE_TOTALSETTING: Byte = 0x10

    const val HA_MODE_INDEX: Byte = 0x05

    const val HA_MPTESTMODE_SWITCH: Byte = 0x12

    const val HA_PURETONE_GENERATOR: Byte = 0x0F

    const val HA_SPECIFIC_MODE_TABLE: Byte = 0x09

    const val HA_SWITCH: Byte = 0x15

    const val HA_USEREQ_GAIN: Byte = 0x0D

    const val HA_USEREQ_SWITCH: Byte = 0x0C

    const val HA_USER_PEQ_GAIN: Byte = 0x17

    const val HA_VOLUME_INDEX: Byte = 0x1D

    const val HA_VOLUME_SYNC_SWITCH: Byte = 0x20

    const val HA_WNR_SWITCH: Byte = 0x19

    // Int for the same reason as DEVICE_GAMING_MODE: 0x00C1 is 193, which does not fit in a Byte.
    const val SET_DEVICE_TRIGGER_SEC_ADC: Int = 0x00C1

    const val SET_HA_LEVEL_DOWN: Byte = 0x03

    const val SET_HA_LEVEL_UP: Byte = 0x02

    const val SET_HA_MODE_DOWN: Byte = 0x07

    const val SET_HA_MODE_UP: Byte = 0x06

    const val SET_HA_RESTORE_SETTING: Byte = 0x13

    const val SWITCH_MODE: Byte = 0x25

    const val Zen_Mode_Count: Byte = 0x10

    const val Zen_Mode_Index: Byte = 0x11

    const val Zen_Mode_Setting: Byte = 0x12

    const val Zen_Mode_index_when_power_on: Byte = 0x13

    const val Zen_Restore_to_default: Byte = 0x1F
}
