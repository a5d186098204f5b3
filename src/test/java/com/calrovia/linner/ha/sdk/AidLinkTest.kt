/*
 * Exercises the SDK layer end to end through the Robolectric Bluetooth shadows. connect scans for
 * the Aid object, bonds with it and connects to it. The tests then read the aid's state through
 * LinnerCommandHelper, write settings and read them back, and check how raw setting bytes decode
 * into channel, connect mode, music EQ and media switches. Notifications from the aid are checked
 * on LiveBus after the main looper has run. connect must come before any read, because the serial
 * socket fails to connect while the aid is not connected.
 */
package com.calrovia.linner.ha.sdk

import android.bluetooth.BluetoothDevice
import android.os.Looper
import com.calrovia.linner.ha.aid.Aid
import com.calrovia.linner.ha.bus.LiveBus
import com.calrovia.linner.ha.bus.event.DeviceFoundEvent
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
import com.calrovia.linner.ha.sdk.cmd.LinnerCommandHelper
import com.calrovia.linner.ha.sdk.cmd.buildRestoreAll
import com.calrovia.linner.ha.sdk.cmd.buildSetMode
import com.calrovia.linner.ha.sdk.cmd.buildSetNovaSwitch
import com.calrovia.linner.ha.sdk.cmd.buildVolumeSetIndex
import com.calrovia.linner.ha.sdk.model.HABatteryInfo
import com.calrovia.linner.ha.sdk.model.HAConnectMode
import com.calrovia.linner.ha.sdk.model.HAFirmwareVersion
import com.calrovia.linner.ha.sdk.model.HASettingChannel
import com.calrovia.linner.ha.sdk.model.HAVolumeInfo
import com.calrovia.linner.ha.utils.BleTools
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.calrovia.linner.ha.FreshAppRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The SDK layer against the aid stand-in: pairing, reads, sets read back, notifications. */
@RunWith(FreshAppRunner::class)
class AidLinkTest {
    private fun bytes(vararg v: Int) = ByteArray(v.size) { v[it].toByte() }
    /**
     * Advances the main looper's clock by ms and runs each task due by then, such as the aid's
     * delayed discovery and A2DP broadcasts. With 0 it only runs tasks already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * The !! makes the test fail if the read gives null.
     */
    private fun info() = runBlocking { LinnerCommandHelper.readInfo()!! }

    private fun connect() {
        shadowOf(BleTools.adapter).setEnabled(true)
        var found: BluetoothDevice? = null
        BleScanner.registerListener(object : ScannerCallback {
            override fun onScan(device: BluetoothDevice) { found = device }
        })
        BleScanner.startScan()
        assertTrue(BleScanner.isRunning)
        // The aid's discovery broadcast is posted 500 ms after the scan starts, so one second of
        // looper time covers it.
        idle(1000)
        BleScanner.stopScan()
        assertEquals(Aid.NAME, found!!.name)
        assertEquals(DeviceProduct.Deluxe, LiveBus.observe<DeviceFoundEvent>()!!.value!!.detail.product)
        // Bonding succeeds at once here, and the aid posts its A2DP connect 500 ms later.
        assertTrue(found!!.createBond())
        assertTrue(LinnerHASDK.hasBondDevice(DeviceProduct.Deluxe))
        assertTrue(LinnerHASDK.connect())
        idle()
        assertTrue(LinnerCommandHelper.isCurrentDevice(Aid.MAC))
    }

    @Test
    fun readsWhatTheAidHoldsAndSetsReadBack() {
        // Set before connecting so the first read reports battery 55 and 66 instead of the default
        // 90 and 80.
        Aid[0, 0x05] = bytes(55, 66)
        connect()
        val first = info()
        assertEquals(HABatteryInfo(55, 66), first.battery)
        // Derived from the default version bytes 1,2,0,1,4,2: the first three give the hardware
        // version and the last three the firmware.
        assertEquals(HAFirmwareVersion("1.2.0", "1.4.2"), first.firmware)
        // 7 is the step count in byte 2 of group 2 command 0x08, and 3, 3 are the default per-ear
        // volumes.
        assertEquals(HAVolumeInfo(7, false, 3, 3), first.volume)
        // The default channel bytes 0,0 decode to Stereo.
        assertEquals(HASettingChannel.Stereo, first.channel)
        assertEquals(HAConnectMode.Binaural, first.connectMode)
        assertEquals(HearingMode.Dialogue, first.envMode)

        val changed = runBlocking {
            with(LinnerCommandHelper) {
                setDevice(buildSetMode(HearingMode.Outdoor))
                setDevice(buildVolumeSetIndex(2, 6))
                setDevice(buildSetNovaSwitch(true))
                setHearingEQ(HearingEQ(HearingEQMode.Bass2, HearingEQMode.Treble3))
                setMediaSwitch(MediaSwitchValue(mixMode = true, rightDrc = true))
                setMusicEQ(MusicEQ(true, MusicEQMode.VocalBoost, MusicEQMode.TV))
                setZenMode(ZenMode.Sleeping)
                readInfo()!!
            }
        }
        assertEquals(HearingMode.Outdoor, changed.envMode)
        assertEquals(HAVolumeInfo(7, false, 2, 6), changed.volume)
        assertEquals(NovaVoiceModeEvent(true), changed.novaVoiceMode)
        assertEquals(HearingEQ(HearingEQMode.Bass2, HearingEQMode.Treble3), changed.hearingEQ)
        assertEquals(listOf(true, false, true), changed.mediaSwitch.run { listOf(mixMode, leftDrc, rightDrc) })
        assertEquals(MusicEQ(true, MusicEQMode.VocalBoost, MusicEQMode.TV), changed.musicEQ)
        assertEquals(ZenMode.Sleeping, changed.zenMode)

        // Restore-all resets every group except 0, whose entries are kept. The battery set before
        // connecting therefore survives, and the whole info equals the first read.
        runBlocking { LinnerCommandHelper.setDevice(buildRestoreAll()) }
        assertEquals(first, info())

        val reference = runBlocking { LinnerCommandHelper.readSpeakerReference() }!!
        // Taken from the default reference table: 30 is the left value at 64 Hz, 20 the left value
        // at 500 Hz and 31 the right value at 12000 Hz. The aid sends this table as notification
        // 0x0E, 100 ms after its reply.
        assertEquals(listOf(30, 20, 31), listOf(reference.left[64], reference.left[500], reference.right[12000]))

        // After restore-all the volumes are 3, 3, so one step up gives 4, 4, within the maximum of
        // 7.
        Aid.pressVolume(up = true)
        Aid.infoChanged(0x05, bytes(40, 41))
        // The aid's link thread writes notifications in real time, so the test sleeps before
        // running the main looper.
        Thread.sleep(1500)
        idle()
        assertEquals(HAVolumeChangeEvent(4, 4), LiveBus.observe<HAVolumeChangeEvent>()!!.value)
        assertEquals(HABatteryInfo(40, 41), LiveBus.observe<HADeviceInfoEvent>()!!.value!!.info!!.battery)
    }

    @Test
    fun readsChannelConnectModeMusicEqAndMediaBits() {
        connect()
        // A first byte of 1 selects a single side and the second byte picks it: 1 is Right and 0
        // is Left.
        for ((data, channel) in listOf(bytes(1, 1) to HASettingChannel.Right, bytes(1, 0) to HASettingChannel.Left)) {
            Aid[0, 0x07] = data
            assertEquals(channel, info().channel)
        }
        // Bit 0x40 gives Binaural; without it, bit 0 chooses Right over Left.
        for ((bits, mode) in listOf(0x41 to HAConnectMode.Binaural, 0x01 to HAConnectMode.Right, 0x00 to HAConnectMode.Left)) {
            Aid[0, 0x04] = bytes(bits)
            assertEquals(mode, info().connectMode)
        }
        Aid[1, 0x09] = bytes(1)
        Aid[1, 0x08] = bytes(-3, -3)
        Aid[1, 0x07] = bytes(0, 0, 1, -3, -2, 2, 2, -5, -3, 0, -2, -3, -2, -2, 0, 0, -1, -6, 4, 0)
        // With the switch on, a global gain of -3 per ear and these standalone gains, the modes
        // read as VocalBoost on the left and TV on the right.
        assertEquals(MusicEQ(true, MusicEQMode.VocalBoost, MusicEQMode.TV), info().musicEQ)
        Aid[1, 0x08] = bytes(0, 0)
        // With the global gain at 0, the same standalone gains read as Default on both ears, so
        // the modes do not follow from the standalone gains alone.
        assertEquals(MusicEQ(true, MusicEQMode.Default, MusicEQMode.Default), info().musicEQ)

        // 0b0101_1001 sets bits 0, 3, 4 and 6 of byte 0, and byte 8 is 9.
        Aid[2, 0x10] = bytes(0b0101_1001, 7, 0, 0, 0, 0, 0, 0, 9)
        val media = info().mediaSwitch
        assertEquals(listOf(true, true, true, false, true), media.run { listOf(mixMode, leftDrc, rightDrc, leftMfa, rightMfa) })
        // readByte keeps the raw bytes, so byte 8 comes back unchanged.
        assertEquals(9, media.readByte[8].toInt())
    }
}
