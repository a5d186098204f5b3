/*
 * Keeps a single active hearing-aid connection and turns command descriptors into request/response
 * exchanges, decoding fixed byte offsets of each reply into the app's models. reset installs a new
 * HADevice whose receive listener feeds handleReceive, which unwraps and filters frames and hands
 * responses to notifyData. notifyData posts volume changes, resumes a pending speaker-reference
 * read, or pokes a debounced flow that re-runs readInfo. readInfo runs the individual reads one
 * after another and caches the merged result in deviceInfo. Every read and write goes through
 * sendCommand, which yields null when there is no device or the call throws.
 */
package com.calrovia.linner.ha.sdk.cmd

import android.bluetooth.BluetoothDevice
import com.jalbetix.ota.util.Utils
import com.calrovia.linner.ha.app.AppHolder
import com.calrovia.linner.ha.bus.LiveBus
import com.calrovia.linner.ha.bus.event.HADeviceInfoEvent
import com.calrovia.linner.ha.bus.event.HAVolumeChangeEvent
import com.calrovia.linner.ha.bus.event.NovaVoiceModeEvent
import com.calrovia.linner.ha.business.control.enums.HearingEQMode
import com.calrovia.linner.ha.business.control.enums.HearingMode
import com.calrovia.linner.ha.business.control.enums.MusicEQMode
import com.calrovia.linner.ha.business.control.enums.ZenMode
import com.calrovia.linner.ha.business.control.model.HearingEQ
import com.calrovia.linner.ha.business.control.model.MediaSwitchValue
import com.calrovia.linner.ha.business.control.model.MusicEQ
import com.calrovia.linner.ha.sdk.DeviceHandler
import com.calrovia.linner.ha.sdk.DeviceProduct
import com.calrovia.linner.ha.sdk.model.HABatteryInfo
import com.calrovia.linner.ha.sdk.model.HAConnectMode
import com.calrovia.linner.ha.sdk.model.HADeviceInfo
import com.calrovia.linner.ha.sdk.model.HAFirmwareVersion
import com.calrovia.linner.ha.sdk.model.HASettingChannel
import com.calrovia.linner.ha.sdk.model.HASpeakerReference
import com.calrovia.linner.ha.sdk.model.HAVolumeInfo
import com.calrovia.linner.ha.store.HearingTestResult
import com.calrovia.linner.ha.utils.FileLog
import com.calrovia.linner.ha.utils.HexUtils
import com.calrovia.linner.ha.utils.LogUtils
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.resume

object LinnerCommandHelper {
    /**
     * Written by reset and close and read from IO coroutines, so it is volatile to make the latest
     * instance visible across threads.
     */
    @Volatile
    private var haDevice: HADevice? = null
    /**
     * Snapshot from the last readInfo that finished without an exception; reset clears it, close
     * does not.
     */
    @Volatile
    var deviceInfo: HADeviceInfo? = null
        private set

    /**
     * The callbackFlow's producer scope is stored in readInfoCollector so notifyData can push
     * triggers into it. debounce(500) collapses a burst of triggers into one readInfo run 500 ms
     * after the last one, and an event is posted only when the read returns non-null.
     */
    init {
        AppHolder.appScope.launch(Dispatchers.IO) {
            callbackFlow<Boolean> {
                readInfoCollector = this
                // Suspends the producer for as long as appScope lives, which keeps the stored
                // scope open for later trySend calls.
                awaitClose {
                    //nothing done
                }
            }.debounce(500).mapLatest {
                it
            }.flowOn(Dispatchers.IO).onEach {
                LogUtils.d("read device info now")
                val info = readInfo()
                if (info != null)
                    LiveBus.post(HADeviceInfoEvent(info))
            }.collect()
        }

    }

    /**
     * Assigned once the init flow starts collecting; notifyData uses trySend, which does not
     * suspend the receive path.
     */
    private lateinit var readInfoCollector: ProducerScope<Boolean>

    /**
     * Synchronized so two callers cannot interleave closing the old device with creating a new
     * one. A null device only tears down. Otherwise the old connection and cached info are dropped
     * before the new HADevice is created with its receive listener, and only then is the product
     * refreshed.
     */
    @Synchronized
    fun reset(device: BluetoothDevice?) {
        if (device == null) {
            this.haDevice?.close()
            this.haDevice = null
            this.deviceInfo = null
            return
        }
        haDevice?.close()
        haDevice = null
        deviceInfo = null
        haDevice = HADevice(device, false).apply {
            setRxDataListener {
                handleReceive(it)
            }
        }
        DeviceHandler.refreshProduct(device)
    }

    /**
     * Acts only when the MAC matches, so a disconnect reported for some other device leaves the
     * current connection alone. Unlike reset, it is not synchronized and keeps deviceInfo.
     */
    fun close(device: BluetoothDevice) {
        val current = haDevice
        if (current != null && current.device.address == device.address) {
            current.close()
            haDevice = null
        }
    }

    fun isCurrentDevice(mac: String): Boolean {
        return haDevice != null && haDevice!!.device.address == mac
    }

    /**
     * Any non-null reply counts as success; the reply bytes are not inspected.
     */
    suspend fun setDevice(cmd: HACommandDetail): Boolean {
        return sendCommand(cmd) != null
    }

    /**
     * The first five reads leave their field unset and log when they get no reply. The later
     * readers return default models instead of null, so those fields are always assigned. Only an
     * exception thrown during the sequence makes this return null, and deviceInfo is then left
     * unchanged.
     */
    suspend fun readInfo(): HADeviceInfo? {
        try {
            val info = HADeviceInfo()
            readChannel()?.also {
                info.channel = it
            } ?: log("read channel error")
            readConnectMode()?.also {
                info.connectMode = it
            } ?: log("read connect mode error")
            readBattery()?.also {
                info.battery = it
            } ?: log("read battery error")
            readFirmware()?.also {
                info.firmware = it
            } ?: log("read firmware error")
            readVolume()?.also {
                info.volume = it
            } ?: log("read volume error")
            readMode().also {
                info.envMode = it
            }
            readHearingEQMode().also {
                info.hearingEQ = it
            }
            readMediaSwitch().also {
                info.mediaSwitch = it
            }
            readMusicEQMode().also {
                info.musicEQ = it
            }
            readZenMode().also {
                info.zenMode = it
            }
            // White and Blue products read the voice mode with the Mars command; every other
            // product uses the Nova command.
            if (DeviceHandler.currentProduct == DeviceProduct.White || DeviceHandler.currentProduct == DeviceProduct.Blue) {
                info.novaVoiceMode = readMarsSwitch()
            } else {
                info.novaVoiceMode = readNovaSwitch()
            }
            deviceInfo = info
            return info
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Byte 3 selects single-side versus stereo and byte 4 picks the side. For example, 1,1 gives
     * Right, 1,0 gives Left, and 0 in byte 3 gives Stereo. There is no length check, so a short
     * reply throws into readInfo's catch.
     */
    private suspend fun readChannel(): HASettingChannel? {
        val channel = sendCommand(buildChannel())
        return if (channel == null) null else {
            if (channel[3] == 1.toByte())
                if (channel[4] == 1.toByte())
                    HASettingChannel.Right
                else HASettingChannel.Left
            else HASettingChannel.Stereo
        }
    }

    private suspend fun readConnectMode(): HAConnectMode? {
        val conStatus = sendCommand(buildConStatus())
        return if (conStatus == null) null else {
            //init connect mode.
            val isBinaural = conStatus[3].toInt() shr 6 and 0x01 > 0 //default use left channel
            val useRight = conStatus[3].toInt() and 0x01 > 0
            if (isBinaural) HAConnectMode.Binaural else if (useRight) HAConnectMode.Right else HAConnectMode.Left
        }
    }

    /**
     * Bytes 3 and 4 are passed through Byte.toInt, which sign-extends, so values above 127 arrive
     * negative.
     */
    private suspend fun readBattery(): HABatteryInfo? {
        val battery = sendCommand(buildBattery())
        return if (battery == null) null else {
            HABatteryInfo(
                battery[3].toInt(), battery[4].toInt()
            )
        }
    }


    /**
     * Bytes 3–5 hold the hardware version and bytes 6–8 the firmware version. One 3-byte buffer is
     * reused and overwritten only after the hardware text has been produced.
     */
    private suspend fun readFirmware(): HAFirmwareVersion? {
        val firmware = sendCommand(buildFirmware())
        return if (firmware == null) null else {
            val version = ByteArray(3)
            System.arraycopy(firmware, 3, version, 0, 3)
            val hw = Utils.toVersionText(version)
            System.arraycopy(firmware, 6, version, 0, 3)
            val fw = Utils.toVersionText(version)
            HAFirmwareVersion(hw, fw)
        }
    }

    /**
     * No reply maps to Dialogue. A reply shorter than 5 bytes is treated as index 0. Byte 4 values
     * 0–3 map to the four modes; for example, 2 gives Commute. Any other value also falls back to
     * Dialogue.
     */
    suspend fun readMode(): HearingMode {
        //mode
        val mode = sendCommand(buildReadMode())
        val modeIndex = if (mode == null) null else {
            if (mode.size >= 5)
                mode[4]
            else 0
        }
        return if (modeIndex == null) HearingMode.Dialogue else when (modeIndex.toInt()) {
            0 -> HearingMode.Dialogue
            1 -> HearingMode.Restaurant
            2 -> HearingMode.Commute
            3 -> HearingMode.Outdoor
            else -> HearingMode.Dialogue
        }
    }

    /**
     * The mode counts as on only when the reply is exactly 5 bytes and byte 4 is 1. A value of 2,
     * any other value, or a missing reply all count as off.
     */
    suspend fun readNovaSwitch(): NovaVoiceModeEvent {
        //mode
        val mode = sendCommand(buildReadNovaSwitch())
        val modeOn = if (mode == null || mode.size != 5) NovaVoiceModeEvent(false) else {
            if (mode[4].toInt() == 1)
                NovaVoiceModeEvent(true)
            else if (mode[4].toInt() == 2)
                NovaVoiceModeEvent(false)
            else NovaVoiceModeEvent(false)
        }
        return modeOn
    }

    /**
     * Uses the same rule as readNovaSwitch, but with the Mars read command.
     */
    suspend fun readMarsSwitch(): NovaVoiceModeEvent {
        //mode
        val mode = sendCommand(buildReadMarsSwitch())
        val modeOn = if (mode == null || mode.size != 5) NovaVoiceModeEvent(false) else {
            if (mode[4].toInt() == 1)
                NovaVoiceModeEvent(true)
            else NovaVoiceModeEvent(false)
        }
        return modeOn
    }


    /**
     * Takes two exchanges. The first supplies the step count from byte 6 (0 if the reply is
     * shorter than 7 bytes). The second supplies the current left and right levels from bytes 4
     * and 5. A missing reply to either one yields null.
     */
    suspend fun readVolume(): HAVolumeInfo? {
        //volume
        val volumeCount = sendCommand(buildVolumeCount())
        val count = if (volumeCount == null) null else {
            if (volumeCount.size >= 7)
                volumeCount[6]
            else 0
        }
        if (count == null) return null
        val volumeLevel = sendCommand(buildVolumeIndex())
        return if (volumeLevel == null) null else HAVolumeInfo(
                count.toInt(),
                false,
                volumeLevel[4].toInt(),
                volumeLevel[5].toInt()
            )
    }

    /**
     * runBlocking holds the calling thread while the request is sent. That reply only confirms the
     * request; the reference data arrives later through notifyData, which resumes the stored
     * continuation. Any earlier waiter is resumed with null first, so only one caller waits at a
     * time. A missing reply resumes immediately with null.
     */
    suspend fun readSpeakerReference(): HASpeakerReference? =
        suspendCancellableCoroutine { continuation ->
            val speaker = runBlocking {
                sendCommand(buildSpeakerReference())
            }
            if (speaker == null) {
                continuation.resume(null)
            } else {
                if (speakerReference != null) {
                    speakerReference!!.resume(null)
                }
                speakerReference = continuation
            }
        }

    /**
     * Pending speaker-reference waiter. Set by readSpeakerReference and cleared by notifyData
     * after it resumes the waiter.
     */
    private var speakerReference: CancellableContinuation<HASpeakerReference?>? = null

    /**
     * Custom EQ is enabled per side only where the hearing test recorded ranges, and the table is
     * written only if the switch write got a reply.
     */
    suspend fun setEQTable(result: HearingTestResult): Boolean {
        val useLeftCustomer = result.leftRangeCount > 0
        val useRightCustomer = result.rightRangeCount > 0
        if (!setDevice(buildUserEQSwitch(useLeftCustomer, useRightCustomer))) return false
        return setDevice(buildUserEQTable(result))
    }

    /**
     * Only an exactly 5-byte reply is decoded, using byte 4; anything else gives null.
     */
    suspend fun readEQSwitch(): Int? {
        val eqSwitch = sendCommand(buildReadEQSwitch())
        return if (eqSwitch == null) null else {
            if (eqSwitch.size == 5) eqSwitch[4].toInt() else null
        }
    }

    /**
     * A 40-byte reply carries 17 left gains at bytes 4–20 and 17 right gains at bytes 22–38. Each
     * side is joined as signed decimals, for example "-3,0,2,…", and matched against every mode's
     * valueArray. A side with no match, or a reply of any other length, keeps the HearingEQ
     * defaults.
     */
    suspend fun readHearingEQMode(): HearingEQ {
        val result = HearingEQ()
        val eqTable = sendCommand(buildGetHearingEQ()) ?: return result
        if (eqTable.size == 40) {
            val left = ByteArray(17)
            val right = ByteArray(17)
            System.arraycopy(eqTable, 4, left, 0, 17)
            System.arraycopy(eqTable, 22, right, 0, 17)
            val lStr = StringBuilder()
            val rStr = StringBuilder()
            for (j in 0 until 17) {
                lStr.append(left[j].toString())
                    .append(",")
                rStr.append(
                    right[j].toString()
                )
                    .append(",")
            }
            // Drops the trailing comma so the text has the same shape as valueArray. The loop
            // always appends 17 values, so the builders are never empty here.
            if (lStr.isNotEmpty())
                lStr.deleteCharAt(lStr.length - 1)
            if (rStr.isNotEmpty())
                rStr.deleteCharAt(rStr.length - 1)
            LogUtils.d("eq left:$lStr, right:$rStr")
            for (eq in HearingEQMode.values()) {
                if (eq.valueArray == lStr.toString()) {
                    result.left = eq
                }
                if (eq.valueArray == rStr.toString()) {
                    result.right = eq
                }
            }
        }
        return result
    }


    /**
     * Unlike setEQTable, this enables custom EQ on both sides before writing the table.
     */
    suspend fun setHearingEQ(eq: HearingEQ): Boolean {
        if (!setDevice(buildUserEQSwitch(true, true))) return false
        return setDevice(buildUserEQTable(eq))
    }


    /**
     * Needs exactly 13 bytes. Bytes 4–12 are kept in readByte so setMediaSwitch can write the
     * untouched bits and bytes back. For example, a state byte of 0x19 gives mix, left DRC and
     * right DRC on, with both MFA flags off.
     */
    suspend fun readMediaSwitch(): MediaSwitchValue {
        val hearingMix = sendCommand(buildGetMixConfig())
        if (hearingMix == null || hearingMix.size != 13)
            return MediaSwitchValue()
        val mixData = ByteArray(9)
        System.arraycopy(hearingMix, 4, mixData, 0, 9)
        val result = MediaSwitchValue(readByte = mixData)
        //byte 4 state
        val state = hearingMix[4].toInt()
        //bit:0 mix enable
        result.mixMode = state and 0b00000001 != 0
        //bit:3 leftDrcEnable
        result.leftDrc = state and 0b00001000 != 0
        //bit:4 rightDrcEnable
        result.rightDrc = state and 0b00010000 != 0
        //bit:5 leftMfaEnable
        result.leftMfa = state and 0b00100000 != 0
        //bit:6 rightMfaEnable
        result.rightMfa = state and 0b01000000 != 0
        return result
    }

    /**
     * Starts from the state byte read earlier and sets or clears bits 0, 3, 4, 5 and 6 from the
     * flags, leaving bits 1, 2 and 7 as read. For example, 0x19 with leftDrc false becomes 0x11.
     * The caller's readByte is modified in place, and all of its bytes are sent.
     */
    suspend fun setMediaSwitch(value: MediaSwitchValue): Boolean {
        val state = value.readByte[0].toInt()
        var modify = state
        // Each step works on the previous step's output, so the flags are applied in bit order
        // onto the original byte.
        val out1 = if (value.mixMode) {
            modify or 0b0000_0001 //mix enable
        } else {
            modify and 0b0000_0001.inv() //mix disable
        }
        val out2 = if (value.leftDrc) {
            modify = out1 or 0b0000_1000 //left device drc enable
            modify
        } else {
            modify = out1 and 0b0000_1000.inv() //left device drc disable
            modify
        }
        val out3 = if (value.rightDrc) {
            modify = out2 or 0b0001_0000 //right device drc enable
            modify
        } else {
            modify = out2 and 0b0001_0000.inv() //right device drc disable
            modify
        }
        val out4 = if (value.leftMfa) {
            modify = out3 or 0b0010_0000 //left device mfa enable
            modify
        } else {
            modify = out3 and 0b0010_0000.inv() //left device mfa disable
            modify
        }
        val out5 = if (value.rightMfa) {
            modify = out4 or 0b0100_0000 //right device mfa enable
            modify
        } else {
            modify = out4 and 0b0100_0000.inv() //right device mfa disable
            modify
        }

        value.readByte[0] = out5.toByte()
        return setDevice(buildSetMixSwitch(value.readByte))
    }

    /**
     * A string per side is built as the global value followed by 10 table values and compared with
     * MusicEQMode.valueArray. The switch flag needs a 4-byte reply with byte 3 equal to 1.
     */
    suspend fun readMusicEQMode(): MusicEQ {
        val result = MusicEQ()
        //music eq switch
        val eqGlobalSwitch = sendCommand(buildGetMusicEQSwitch())
        if (eqGlobalSwitch != null && eqGlobalSwitch.size == 4) {
            result.isOn = eqGlobalSwitch[3].toInt() == 1
        }
        val eqLStr = StringBuilder()
        val eqRStr = StringBuffer()
        //global mode read
        val globalModeResult = sendCommand(buildGetMusicEQGlobalConfig())
        if (globalModeResult != null && globalModeResult.size == 5) {
            val l = globalModeResult[3]
            val r = globalModeResult[4]
            // Both global values being zero means the EQ is closed, so both sides become Default
            // and the custom table is never read.
            if (l != 0.toByte() || r != 0.toByte()) {
                eqLStr.append(l.toString()).append(",")
                eqRStr.append(globalModeResult[4].toString()).append(",")
            } else {
                //close state
                result.left = MusicEQMode.Default
                result.right = MusicEQMode.Default
                return result
            }
        } else {
            // When the global read is missing or not 5 bytes, "0" stands in as the leading value
            // for each side.
            eqLStr.append("0").append(",")
            eqRStr.append("0").append(",")
        }

        //read user custom mode
        val modeResult = sendCommand(buildGetMusicEQConfig())
        // Bytes 3–22 form a 20-byte table in which l is 9. Indices 0–9 go to the left side and
        // 10–19 to the right.
        if (modeResult != null && modeResult.size == 23) {
            val eqTable = modeResult.copyOfRange(3, modeResult.size)//read table
            val l = eqTable.size / 2 - 1 //left
            for (i in 0..l) {
                eqLStr.append(eqTable[i].toString())
                    .append(",")
                eqRStr.append(
                    eqTable[i + l + 1].toString()
                ).append(",")
            }
        }

        if (eqLStr.isNotEmpty())
            eqLStr.deleteCharAt(eqLStr.length - 1)
        if (eqRStr.isNotEmpty())
            eqRStr.deleteCharAt(eqRStr.length - 1)

        for (eq in MusicEQMode.values()) {
            if (eq.valueArray == eqLStr.toString()) {
                result.left = eq
            }
            if (eq.valueArray == eqRStr.toString()) {
                result.right = eq
            }
        }
        return result
    }

    /**
     * The results of the switch write and the custom-mode write are ignored. Only the final global
     * write decides the return value, and it is sent last on both paths.
     */
    suspend fun setMusicEQ(eq: MusicEQ): Boolean {
        setDevice(buildSetMusicEQSwitch(true))
        //global mode when either side is default
        val isGlobal =
            eq.left == MusicEQMode.Default || eq.right == MusicEQMode.Default
        setDevice(buildSetMusicEQCustomer(!isGlobal))
        // Each valueArray is split into a leading global value followed by table values. Every
        // entry must parse as a Byte, or toByte throws NumberFormatException.
        val list = eq.left.valueArray.split(",")
        val list2 = eq.right.valueArray.split(",")
        val leftResult = ByteArray(20)
        // Despite its name, this holds the global value for both sides, left then right.
        val right = byteArrayOf(list[0].toByte(), list2[0].toByte())
        // With 11 entries per side, left values fill indices 0–9 and right values fill 10–19, the
        // same layout readMusicEQMode reads back.
        for (i in 1 until list.size) {
            leftResult[i - 1] = list[i].toByte()
        }
        for (i in 1 until list2.size) {
            leftResult[i + 9] = list2[i].toByte()
        }
        //global mode
        if (isGlobal) {
            return setDevice(buildSetMusicEQGlobalConfig(right))
        }
        //custom mode
        setDevice(buildSetMusicEQConfig(leftResult))
        return setDevice(buildSetMusicEQGlobalConfig(right))
    }

    /**
     * Returns None when the product lacks zen support, when there is no reply, or when the reply
     * is not 5 bytes; otherwise byte 4 is parsed.
     */
    suspend fun readZenMode(): ZenMode {
        if (!DeviceHandler.isSupportZen()) return ZenMode.None
        val zenResult = sendCommand(buildGetZen())
        return if (zenResult == null || zenResult.size != 5)
            ZenMode.None
        else ZenMode.parseIndex(zenResult[4].toInt())
    }

    suspend fun setZenMode(mode: ZenMode): Boolean {
        return setDevice(buildSetZen(mode))
    }

    /**
     * Every frame is logged before any processing. Frames under 3 bytes are skipped. A frame
     * beginning 0x50 0x49 is unwrapped only when byte 2 is 0x0B, by dropping its first 10 bytes;
     * other wrapped frames are discarded. Only frames whose first byte has bit 0x40 set are
     * forwarded as responses. return@forEach skips to the next frame.
     */
    private fun handleReceive(data: List<ByteArray>) {
        data.forEach {
            log("handle receive ${HexUtils.byte2Hex(it, " ")}")
        }
        data.forEach {
            if (it == null || it.size < 3) return@forEach
            var old: ByteArray = it
            if (old[0] == 0x50.toByte() && old[1] == 0x49.toByte()) {
                //wrapped packet: strip the 10-byte header
                if (old[2] == 0x0B.toByte()) {
                    old = ByteArray(old.size - 10)
                    System.arraycopy(it, 10, old, 0, old.size)
                } else return@forEach
            }
            val isRspHead = old[0].toInt() and 0x40 != 0x0
            if (!isRspHead) return@forEach
            notifyData(old)
        }
    }

    /**
     * Byte 1 is the command id. Battery and connection-status responses only trigger the debounced
     * refresh, so three of them within 500 ms produce a single readInfo. Commands without a branch
     * are only logged.
     */
    private fun notifyData(byteArray: ByteArray) {
        val cmd = byteArray[1]
        when (cmd) {
            HACommand.GET_DEVICE_BATTERY_LEVEL,HACommand.GET_DEVICE_CONN_STATUS-> {
                readInfoCollector.trySend(true)
            }
            // Requires at least 28 bytes. The 10 frequencies read x from bytes 7–16 and y from
            // bytes 17–26; for example, 1000 Hz is index 4, so it reads bytes 11 and 21.
            HACommand.GET_HA_SPEAKER_REFERENCE -> {
                if (byteArray.size < 28) {
                    speakerReference?.resume(null)
                    speakerReference = null
                } else {
                    val x = hashMapOf<Int, Int>()
                    val y = hashMapOf<Int, Int>()
                    val eq = ArrayList<Int>()
                    with(eq) {
                        add(64)
                        add(125)
                        add(250)
                        add(500)
                        add(1000)
                        add(2000)
                        add(4000)
                        add(6000)
                        add(8000)
                        add(12000)
                    }
                    for (i in eq.indices) {
                        x[eq[i]] = byteArray[i + 7].toInt()//从7
                        y[eq[i]] = byteArray[i + 7 + 10].toInt()
                    }
                    speakerReference?.resume(HASpeakerReference(x, y))
                    speakerReference = null
                }
            }
            // Bytes 3 and 4 carry the left and right volume levels pushed by the device.
            HACommand.HA_VOLUME_INDEX -> {
                val left= byteArray[3]
                val right = byteArray[4]
                LiveBus.post(HAVolumeChangeEvent(left.toInt(), right.toInt()))
            }
        }
        LogUtils.d("notify data ${HexUtils.byte2Hex(byteArray, " ")}")
    }

    /**
     * Not suspending, so it runs on the caller's thread. It returns the raw reply, or null when
     * there is no device, when send_HA_command returns null, or when it throws; a thrown exception
     * goes to the crash log. The payload, when present, is spread as varargs.
     */
    fun sendCommand(cmd: HACommandDetail): ByteArray? {
        log("send command $cmd")
        var byteArray: ByteArray? = null
        try {
            byteArray = if (cmd.payLoad == null)
                haDevice?.send_HA_command(
                    cmd.name,
                    cmd.isSet,
                    cmd.cmdGroup,
                    cmd.cmd
                )
            else
                haDevice?.send_HA_command(
                    cmd.name,
                    cmd.isSet,
                    cmd.cmdGroup,
                    cmd.cmd,
                    *cmd.payLoad!!
                )
        } catch (e: Exception) {
            FileLog.writeCrash(e)
        }
        log("resp ${HexUtils.byte2Hex(byteArray)}")
        return byteArray
    }

    /**
     * Writes to logcat at error level and to the file log, so each message shows up in both.
     */
    private fun log(msg: String) {
        LogUtils.e(msg)
        FileLog.write3rd(msg)
    }
}
