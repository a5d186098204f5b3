/*
 * Builds HACommandDetail values from four parts: a label, an HACommand id, an HACommandGroup and a
 * Boolean. The Boolean is false for reads, which carry no payload, and true for writes, which
 * carry payload bytes. Most builders keep no state. buildUserEQSwitch is a suspend function and
 * first reads the current switch byte through LinnerCommandHelper. The hearing-test overload of
 * buildUserEQTable runs its results through calGainArray and then parseGain, an EQUtils pass,
 * before packing them into a 36-byte payload. buildPureToneText repeats the gain arithmetic of
 * buildPureTone but returns only the text.
 */
package com.calrovia.linner.ha.sdk.cmd

import com.jalbetix.ota.util.BitConverter
import com.calrovia.linner.ha.business.control.enums.HearingMode
import com.calrovia.linner.ha.business.control.enums.ZenMode
import com.calrovia.linner.ha.business.control.model.HearingEQ
import com.calrovia.linner.ha.sdk.EQUtils
import com.calrovia.linner.ha.sdk.model.HASpeakerReference
import com.calrovia.linner.ha.store.HearingTestRang
import com.calrovia.linner.ha.store.HearingTestResult
import kotlin.math.abs
import kotlin.math.roundToInt

fun buildChannel(): HACommandDetail =
        HACommandDetail("GET_DEVICE_CHANNEL_SETTINGS", HACommand.GET_DEVICE_CHANNEL_SETTINGS, HACommandGroup.COMMAND_GROUP_Device, false)

fun buildConStatus(): HACommandDetail =
        HACommandDetail("GET_DEVICE_CONN_STATUS", HACommand.GET_DEVICE_CONN_STATUS, HACommandGroup.COMMAND_GROUP_Device, false)

fun buildFirmware(): HACommandDetail =
        HACommandDetail("GET_DEVICE_FW_VERSION", HACommand.GET_DEVICE_FW_VERSION, HACommandGroup.COMMAND_GROUP_Device, false)

fun buildBattery(): HACommandDetail =
        HACommandDetail("GET_DEVICE_BATTERY_LEVEL", HACommand.GET_DEVICE_BATTERY_LEVEL, HACommandGroup.COMMAND_GROUP_Device, false)

fun buildVolumeCount(): HACommandDetail =
        HACommandDetail("GET_HA_LEVEL_MODE_MAXCOUNT", HACommand.GET_HA_LEVEL_MODE_MAXCOUNT, HACommandGroup.COMMAND_GROUP_HA, false)

/**
 * Uses the same HA_VOLUME_INDEX id as buildVolumeSetIndex; the false flag and the missing payload
 * make it a read.
 */
fun buildVolumeIndex(): HACommandDetail =
        HACommandDetail("GET_HA_VOLUME_INDEX", HACommand.HA_VOLUME_INDEX, HACommandGroup.COMMAND_GROUP_HA, false)

fun buildLevelSync(isSync: Boolean = false): HACommandDetail =
        HACommandDetail(
                "SET_HA_LEVEL_SYNC_SWITCH",
                HACommand.HA_LEVEL_SYNC_SWITCH,
                HACommandGroup.COMMAND_GROUP_HA,
                true,
                byteArrayOf()
        )

fun buildVolumeSync(isSync: Boolean = false): HACommandDetail =
        HACommandDetail(
                "SET_HA_VOLUME_SYNC_SWITCH",
                HACommand.HA_VOLUME_SYNC_SWITCH,
                HACommandGroup.COMMAND_GROUP_HA,
                true,
                byteArrayOf()
        )

/**
 * Payload is left then right, and each value keeps only its low 8 bits through toByte, so 300 is
 * sent as 44.
 */
fun buildVolumeSetIndex(left: Int, right: Int): HACommandDetail =
        HACommandDetail(
                "SET_HA_VOLUME_INDEX",
                HACommand.HA_VOLUME_INDEX,
                HACommandGroup.COMMAND_GROUP_HA,
                true,
                byteArrayOf(left.toByte(), right.toByte())
        )

/**
 * Channel 1 is left, 2 is right and 0 is neither. The gain is db minus the speaker reference
 * stored for this frequency on the chosen side, and the !! throws if the reference has no entry
 * for frequency.
 */
fun buildPureTone(
        isLeft: Boolean? = null,
        db: Int = 0,
        frequency: Int = 0,
        reference: HASpeakerReference
): HACommandDetail {
    var channel = 0
    var gain: Int = 0
    when (isLeft)
    {
        true    -> {
            channel = 1
            gain = (db - reference.left[frequency]!!)
        }
        false   -> {
            channel = 2
            gain = (db - reference.right[frequency]!!)
        }
        null    -> {
            channel = 0
            gain = 0
        }
    }
    // Only the first two bytes of frequencyBytes are used. The seven-byte payload is the channel
    // followed by the triple of frequency byte 0, frequency byte 1 and gain, repeated twice.
    val frequencyBytes: ByteArray = BitConverter.GetBytes(frequency)
    // The gain goes through its decimal string into Byte. For example, db 60 with a reference of
    // 45 gives "15" and then 15, but a gain outside -128..127 makes toByte throw
    // NumberFormatException.
    var data = byteArrayOf(
        channel.toByte(),
        frequencyBytes[0],
        frequencyBytes[1],
        gain.toString().toByte(),
        frequencyBytes[0],
        frequencyBytes[1],
        gain.toString().toByte()
    )

    return HACommandDetail(
            "SET_HA_PURETONE_GENERATOR", HACommand.HA_PURETONE_GENERATOR,
            HACommandGroup.COMMAND_GROUP_HA, true, data
    )
}

/**
 * Computes the same gain as buildPureTone, db minus the side's reference or 0 when isLeft is null,
 * and returns it as a decimal string with no byte conversion.
 */
fun buildPureToneText(
        isLeft: Boolean? = null,
        db: Int = 0,
        frequency: Int = 0,
        reference: HASpeakerReference
): String {
    var gain: Int = 0
    when (isLeft)
    {
        true    -> {
            gain = (db - reference.left[frequency]!!)
        }
        false   -> {
            gain = (db - reference.right[frequency]!!)
        }
        null    -> {
            gain = 0
        }
    }
    return gain.toString()
}

fun buildSpeakerReference(): HACommandDetail =
        HACommandDetail("GET_HA_SPEAKER_REFERENCE", HACommand.GET_HA_SPEAKER_REFERENCE, HACommandGroup.COMMAND_GROUP_HA, false)

/**
 * The when has no else branch, so it compiles only while these four cases cover every HearingMode;
 * each mode maps to one index byte from 0 to 3.
 */
fun buildSetMode(mode: HearingMode): HACommandDetail =
        HACommandDetail(
                "SET_HA_MODE_INDEX",
                HACommand.HA_MODE_INDEX,
                HACommandGroup.COMMAND_GROUP_HA,
                true,
                byteArrayOf(
                        when (mode)
                        {
                            HearingMode.Dialogue   -> 0x0
                            HearingMode.Restaurant -> 0x1
                            HearingMode.Commute    -> 0x2
                            HearingMode.Outdoor    -> 0x3
                        }
                )
        )

/**
 * The values are 1 when checked and 2 when unchecked, not 1 and 0. The read in buildReadNovaSwitch
 * uses COMMAND_GROUP_HA instead of COMMAND_SET.
 */
fun buildSetNovaSwitch(isChecked: Boolean): HACommandDetail =
        if (isChecked) HACommandDetail(
                "SET_HA_MIC_CHANNEL",
                HACommand.SWITCH_MODE,
                HACommandGroup.COMMAND_SET,
                true,
                byteArrayOf(0x1)
        )
        else HACommandDetail(
                "SET_HA_MIC_CHANNEL",
                HACommand.SWITCH_MODE,
                HACommandGroup.COMMAND_SET,
                true,
                byteArrayOf(0x2)
        )

/**
 * Sends 1 or 0 in the COMMAND_SET group, while buildReadMarsSwitch reads the same id in
 * COMMAND_GROUP_HA.
 */
fun buildSetMarsSwitch(isChecked: Boolean): HACommandDetail =
        if (isChecked)
            HACommandDetail(
                    "SET_BEAMFORMING_SETTINGS",
                    HACommand.BEAMFORMING_SETTINGS,
                    HACommandGroup.COMMAND_SET,
                    true,
                    byteArrayOf(0x01)
            )
        else HACommandDetail(
                "SET_BEAMFORMING_SETTINGS",
                HACommand.BEAMFORMING_SETTINGS,
                HACommandGroup.COMMAND_SET,
                true,
                byteArrayOf(0x00)
        )

fun buildReadMode(): HACommandDetail =
        HACommandDetail("GET_HA_MODE_INDEX", HACommand.HA_MODE_INDEX, HACommandGroup.COMMAND_GROUP_HA, false)

fun buildReadNovaSwitch(): HACommandDetail =
        HACommandDetail("GET_HA_MIC_CHANNEL", HACommand.SWITCH_MODE, HACommandGroup.COMMAND_GROUP_HA, false)

fun buildReadMarsSwitch(): HACommandDetail =
        HACommandDetail(
                "GET_BEAMFORMING_SETTINGS", HACommand.BEAMFORMING_SETTINGS,
                HACommandGroup.COMMAND_GROUP_HA, false
        )

fun buildReadEQSwitch(): HACommandDetail =
        HACommandDetail("GET_HA_USEREQ_SWITCH", HACommand.HA_USEREQ_SWITCH, HACommandGroup.COMMAND_GROUP_HA, false)

/**
 * Must run in a coroutine because it first reads the device's current switch byte, using 0 when
 * that read returns null. Bit 0 is left and bit 1 is right, and all other bits are kept. For
 * example, current 0x06 with leftOn true and rightOn false gives 0x07 and then 0x05.
 */
suspend fun buildUserEQSwitch(leftOn: Boolean, rightOn: Boolean): HACommandDetail
{
    val current = LinnerCommandHelper.readEQSwitch() ?: 0x00
    var payLoad: Int = if (leftOn) current or 0x01 else current and 0xFE
    payLoad = if (rightOn) payLoad or 0x02 else payLoad and 0xFD

    return HACommandDetail(
            "SET_HA_USEREQ_SWITCH", HACommand.HA_USEREQ_SWITCH,
            HACommandGroup.COMMAND_SET, true,
            byteArrayOf(payLoad.toByte())
    )
}

/**
 * Left values fill from index 0 and right values from index 18, so each side has 18 slots; more
 * than 18 right values throws an index error. Each comma-separated token is parsed with
 * String.toByte, which throws on spaces or on values outside -128..127.
 */
fun buildUserEQTable(eq: HearingEQ): HACommandDetail
{
    val payLoad = ByteArray(6 * 6)
    val leftGain = eq.left.valueArray.split(",")
    val rightGain = eq.right.valueArray.split(",")
    for (i in leftGain.indices) payLoad[i] = leftGain[i].toByte()
    for (i in rightGain.indices) payLoad[i + 18] = rightGain[i].toByte()
    return HACommandDetail(
            "SET_HA_USEREQ_GAIN", HACommand.HA_USEREQ_GAIN,
            HACommandGroup.COMMAND_SET, true, payLoad
    )
}

/**
 * Unlike the HearingEQ overload, this one uses COMMAND_GROUP_HA. A side whose range count is zero
 * stays all zeros.
 */
fun buildUserEQTable(result: HearingTestResult): HACommandDetail
{
    val payLoad = ByteArray(6 * 6)

    // Starting at 1 and 19 leaves bytes 0 and 18 at zero. The left writes stay below 19 only while
    // parseGain returns at most 18 values, and right is written after left, so right wins any
    // overlap.
    val currentLeftRangeListAllIndex = 1
    val currentRightRangeListAllIndex = 19

    val leftList = result.leftRangeList
    val rightList = result.rightRangeList

    if (result.leftRangeCount > 0)
    {
        val leftGain = parseGain(calGainArray(leftList))
        // Int.toByte keeps the low 8 bits of each parsed gain.
        for (i in leftGain.indices) payLoad[i + currentLeftRangeListAllIndex] =
                leftGain[i].toByte()
    }
    if (result.rightRangeCount > 0)
    {
        val rightGain = parseGain(calGainArray(rightList))
        for (i in rightGain.indices) payLoad[i + currentRightRangeListAllIndex] =
                rightGain[i].toByte()
    }
    return HACommandDetail(
            "SET_HA_USEREQ_GAIN", HACommand.HA_USEREQ_GAIN,
            HACommandGroup.COMMAND_GROUP_HA, true, payLoad
    )
}

/**
 * Sends 36 zero bytes, the same length the table builders send.
 */
fun buildUserEQReset(): HACommandDetail
{
    return HACommandDetail(
            "SET_HA_USEREQ_GAIN", HACommand.HA_USEREQ_GAIN,
            HACommandGroup.COMMAND_GROUP_HA, true, ByteArray(6 * 6)
    )
}

/**
 * Payload is a single zero byte.
 */
fun buildRestoreAll(): HACommandDetail
{
    return HACommandDetail(
            "SET_HA_RESTORE_SETTING", HACommand.SET_HA_RESTORE_SETTING,
            HACommandGroup.COMMAND_GROUP_HA, true, ByteArray(1)
    )
}

/**
 * Reads the HA_USEREQ_GAIN id that the table and reset builders write.
 */
fun buildGetHearingEQ(): HACommandDetail =
        HACommandDetail("GET_HEARING_EQ", HACommand.HA_USEREQ_GAIN, HACommandGroup.COMMAND_GROUP_HA, false)

fun buildGetMixConfig(): HACommandDetail =
        HACommandDetail(
                "GET_MIX_CONFIG", HACommand.HA_MIXMODE_TOTALSETTING,
                HACommandGroup.COMMAND_GROUP_HA, false
        )

/**
 * Passes the caller's bytes through unchanged to HA_MIXMODE_TOTALSETTING, the id buildGetMixConfig
 * reads; the layout is set by the caller.
 */
fun buildSetMixSwitch(payLoad: ByteArray): HACommandDetail =
        HACommandDetail(
                "SET_HA_USEREQ_SWITCH", HACommand.HA_MIXMODE_TOTALSETTING,
                HACommandGroup.COMMAND_SET, true, payLoad
        )

fun buildGetMusicEQSwitch(): HACommandDetail =
        HACommandDetail("GET_DSP_EQ_SWITCH", HACommand.DSP_EQ_SWITCH, HACommandGroup.COMMAND_GROUP_DSP, false)

/**
 * Reads DSP_EQ_SA_GLOBAL_GAIN. buildGetMusicEQConfig has the same label but uses
 * DSP_EQ_STANDALONE_GAIN, so the id, not the label, separates the two.
 */
fun buildGetMusicEQGlobalConfig(): HACommandDetail =
        HACommandDetail(
                "GET_DSP_EQ_STANDALONE_GAIN", HACommand.DSP_EQ_SA_GLOBAL_GAIN,
                HACommandGroup.COMMAND_GROUP_DSP, false
        )

fun buildGetMusicEQConfig(): HACommandDetail =
        HACommandDetail(
                "GET_DSP_EQ_STANDALONE_GAIN", HACommand.DSP_EQ_STANDALONE_GAIN,
                HACommandGroup.COMMAND_GROUP_DSP, false
        )

fun buildSetMusicEQSwitch(isOn: Boolean): HACommandDetail =
        HACommandDetail(
                "SET_DSP_EQ_SWITCH", HACommand.DSP_EQ_SWITCH,
                HACommandGroup.COMMAND_GROUP_DSP, true, byteArrayOf(
                if (isOn) 0x01 else 0x00
        )
        )

fun buildSetMusicEQCustomer(isCustomer: Boolean): HACommandDetail =
        HACommandDetail(
                "SET_DSP_EQ_STANDALONE_ONOFF", HACommand.DSP_EQ_STANDALONE_ONOFF,
                HACommandGroup.COMMAND_GROUP_DSP, true, byteArrayOf(
                if (isCustomer) 0x01 else 0x00
        )
        )

/**
 * The gain writes here and in buildSetMusicEQConfig use COMMAND_SET_DSP, while the DSP reads and
 * the two switch writes use COMMAND_GROUP_DSP.
 */
fun buildSetMusicEQGlobalConfig(payLoad: ByteArray): HACommandDetail =
        HACommandDetail(
                "SET_DSP_EQ_STANDALONE_GAIN", HACommand.DSP_EQ_SA_GLOBAL_GAIN,
                HACommandGroup.COMMAND_SET_DSP, true, payLoad
        )

fun buildSetMusicEQConfig(payLoad: ByteArray): HACommandDetail =
        HACommandDetail(
                "GET_DSP_EQ_STANDALONE_GAIN", HACommand.DSP_EQ_STANDALONE_GAIN,
                HACommandGroup.COMMAND_SET_DSP, true, payLoad
        )

fun buildGetZen(): HACommandDetail =
        HACommandDetail("GET_Zen_Mode_Index", HACommand.Zen_Mode_Index, HACommandGroup.COMMAND_GROUP_FDSG_GET, false)

/**
 * Reads and writes the Zen index in the same COMMAND_GROUP_FDSG_GET group and differ only by the
 * flag. zen.index keeps its low 8 bits.
 */
fun buildSetZen(zen: ZenMode): HACommandDetail =
        HACommandDetail(
                "SET_Zen_Mode_Index", HACommand.Zen_Mode_Index, HACommandGroup.COMMAND_GROUP_FDSG_GET,
                true, byteArrayOf(zen.index.toByte())
        )


// Picks the hearing level nearest to the 500-4000 Hz average and returns each
// value's offset from it, scaled down so that no offset exceeds 10.
private fun calGainArray(rangeArray: List<HearingTestRang>): IntArray
{
    // The two lists pair by index: a threshold in levelRange chooses the integer level at the same
    // position in levelDA.
    val levelRange = arrayListOf(48.542f, 56.269f, 63.996f, 79.450f)
    val levelDA = arrayListOf(49, 56, 64, 79)
    // If no entry falls in 500..4000, count is 0 and avgWeight becomes NaN. Every comparison below
    // then fails, so hearingLevel ends at 3.
    var avgWeight = 0f
    var count = 0
    for (item in rangeArray)
    {
        if (item.frequency in (500..4000))
        {
            avgWeight += item.dbValue
            count++
        }
    }
    avgWeight /= count

    var hearingLevel = 0
    // Stops at the first threshold at or above the average, or ends on index 3 when the average is
    // above them all.
    for (i in levelRange.indices)
    {
        hearingLevel = i
        if (avgWeight <= levelRange[i]) break
    }
    // Steps down one level when the previous threshold is as close or closer. For example, an
    // average of 60 stops at index 2 (63.996), but 3.731 <= 3.996 moves it to index 1, which gives
    // level 56.
    if (hearingLevel != 0)
    {
        val diffPrev = abs(avgWeight - levelRange[hearingLevel - 1])
        val diff = abs(avgWeight - levelRange[hearingLevel])
        if (diffPrev <= diff) hearingLevel--
    }

    // Every entry gets an offset, including frequencies outside 500..4000; a dbValue of 70 against
    // level 56 gives 14.
    val levelRangeDiff = IntArray(rangeArray.size)
    for (i in levelRangeDiff.indices) levelRangeDiff[i] =
            rangeArray[i].dbValue - levelDA[hearingLevel]

    var max = 0
    for (i in levelRangeDiff.indices)
    {
        val temp = abs(levelRangeDiff[i])
        max = if (temp > max) temp else max
    }
    // Offsets of 14 and -7 give scale 10/14, which become 10 and -5 after roundToInt; roundToInt
    // rounds ties toward positive infinity.
    val scale = if (max > 10) 10 / max.toFloat() else 1f

    for (i in levelRangeDiff.indices) levelRangeDiff[i] =
            (levelRangeDiff[i] * scale).roundToInt()
    return levelRangeDiff
}

/**
 * Hands the gains to EQUtils as doubles, with Q values of 1 for seven bands and band 0 switched
 * off, and returns its settingGains.
 */
private fun parseGain(gainArray: IntArray): IntArray
{
    val qValues = intArrayOf(1, 1, 1, 1, 1, 1, 1)
    val bandOnOff = intArrayOf(0, 1, 1, 1, 1, 1, 1)
    val utils = EQUtils(qValues, bandOnOff)
    utils.setHearingTestGains(gainArray.map { it.toDouble() }.toDoubleArray())
    return utils.settingGains
}
