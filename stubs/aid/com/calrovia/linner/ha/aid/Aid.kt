// The hearing aid: a plain stand-in device for the tests, reached through the Bluetooth shadows in AidShadows.kt.
package com.calrovia.linner.ha.aid

import android.app.Application
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.bluetooth.BluetoothSocket
import android.content.Intent
import android.os.Handler
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowBluetoothSocket
import java.io.IOException
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Test API:
 * - [NAME], [MAC]: the aid as discovery announces it (a "Linner Nova Deluxe"); [name] names it as
 *   another product for one test.
 * - `Aid[group, cmd]` / `Aid[group, cmd] = bytes`: its state, the data it answers a get of that
 *   command with (no return code).
 * - [infoChanged]: its device info (cmd 0x04 connect status, 0x05 battery) changes and is notified.
 * - [refusePairing]: it refuses (or takes again) pairing requests.
 * - [pressVolume]: its volume keys, one step on both ears, notified as 0x1D.
 * - [disconnect]: it is switched off; its audio profile disconnects.
 * Each test (a new Application) meets a new aid: not bonded, not connected, default settings.
 *
 * Serial port: a command is [group (| 0x80 on a set), command, length, payload]; the reply repeats
 * the first two bytes, then a length and its payload. A set is kept and answered with return code 0;
 * restore-all (0x82 0x13) brings the defaults back. A get's payload is the kept data, after a return
 * code in the HA (2) and zen (3) groups. Notifications start with 0x42.
 */
object Aid {
    const val NAME = "Linner Nova Deluxe"
    const val MAC = "0C:AE:7D:10:20:30"
    val SPP_UUID: UUID = UUID.fromString("000007E3-0000-1000-8000-00805f9b34fb")

    private fun key(group: Int, cmd: Int) = group shl 8 or cmd
    private fun bytes(vararg v: Int) = ByteArray(v.size) { v[it].toByte() }

    private val DEFAULTS = mapOf(
        key(0, 0x01) to bytes(1, 2, 0, 1, 4, 2), // hardware, firmware version
        key(0, 0x04) to bytes(0x40), // connect status: bit 6 both ears, bit 0 right
        key(0, 0x05) to bytes(90, 80), // battery per ear
        key(0, 0x07) to bytes(0, 0), // channel: mono, right
        key(2, 0x08) to bytes(4, 0, 7), // hearing modes, -, volume steps
        key(2, 0x1D) to bytes(3, 3), // volume per ear
        key(2, 0x05) to bytes(0), // hearing mode
        key(2, 0x25) to bytes(2), // mic channel (1 on, 2 off)
        key(2, 0x1C) to bytes(0), // beamforming
        key(2, 0x0C) to bytes(0), // user-EQ switch, bit per ear
        key(2, 0x0D) to ByteArray(36), // user-EQ gains, left then right, 18 each
        key(2, 0x10) to ByteArray(9), // mix settings, switches in byte 0
        // speaker reference at 64, 125, 250, 500, 1000, 2000, 4000, 6000, 8000, 12000 Hz, left then right
        key(2, 0x0E) to bytes(30, 28, 25, 20, 18, 16, 18, 22, 25, 30, 31, 29, 26, 21, 18, 17, 19, 23, 26, 31),
        key(3, 0x11) to bytes(0), // zen mode
        key(1, 0x09) to bytes(0), // music-EQ switch
        key(1, 0x08) to bytes(0, 0), // music-EQ global gain per ear
        key(1, 0x07) to ByteArray(20), // music-EQ standalone gains, left then right
    )
    private val settings = ConcurrentHashMap<Int, ByteArray>()

    var name = NAME
        set(value) {
            fresh()
            field = value
        }

    private var app: Application? = null
    private var pairable = true
    private val refused = mutableSetOf<Int>()
    private var bonded = false
    private var connected = false
    @Volatile
    private var link: Link? = null

    /** A new test (a new Application) gets a new aid. */
    private fun fresh() {
        val now = RuntimeEnvironment.getApplication()
        if (now !== app) {
            app = now
            pairable = true
            bonded = false
            connected = false
            link = null
            name = NAME
            settings.clear()
            refused.clear()
            restore()
        }
    }

    private fun restore() = DEFAULTS.forEach { (k, v) -> if (k shr 8 != 0 || !settings.containsKey(k)) settings[k] = v.clone() }

    /** Set commands [group]/[cmd] are answered with an error code and change nothing. */
    fun refuse(group: Int, cmd: Int) {
        fresh()
        refused += key(group, cmd)
    }

    fun refusePairing(refuse: Boolean) {
        fresh()
        pairable = !refuse
    }

    operator fun get(group: Int, cmd: Int): ByteArray? {
        fresh()
        return settings[key(group, cmd)]?.clone()
    }

    operator fun set(group: Int, cmd: Int, data: ByteArray) {
        fresh()
        settings[key(group, cmd)] = data.clone()
    }

    fun infoChanged(cmd: Int, data: ByteArray) {
        this[0, cmd] = data
        link?.send(frame(0x42, cmd, data))
    }

    fun pressVolume(up: Boolean) {
        val max = this[2, 0x08]!![2].toInt()
        val volume = this[2, 0x1D]!!.map { (it + if (up) 1 else -1).coerceIn(0, max) }.toIntArray()
        settings[key(2, 0x1D)] = bytes(*volume)
        link?.send(frame(0x42, 0x1D, bytes(*volume)))
    }

    fun disconnect() {
        connected = false
        link = null
        broadcast(Intent(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED).putExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED))
    }

    internal fun isAid(device: BluetoothDevice) = device.address == MAC

    internal fun device(): BluetoothDevice = ShadowBluetoothDevice.newInstance(MAC)

    internal fun bondState(): Int {
        fresh()
        return if (bonded) BluetoothDevice.BOND_BONDED else BluetoothDevice.BOND_NONE
    }

    internal fun bondedDevices(): Set<BluetoothDevice> {
        fresh()
        return if (bonded) setOf(device()) else emptySet()
    }

    /** Discovery hears the aid a moment after it starts. */
    internal fun announce() {
        fresh()
        Handler(Looper.getMainLooper()).postDelayed({
            broadcast(Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_RSSI, (-52).toShort()))
        }, 500)
    }

    internal fun bond(): Boolean {
        fresh()
        if (!pairable) return false
        bonded = true
        broadcast(Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED).putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_BONDED))
        // as a phone does with a newly paired headset, its audio profile connects a moment later
        Handler(Looper.getMainLooper()).postDelayed({ connect() }, 500)
        return true
    }

    /** The A2DP connect: only a bonded aid connects. */
    internal fun connect(): Boolean {
        fresh()
        if (!bonded) return false
        connected = true
        for (state in intArrayOf(BluetoothProfile.STATE_CONNECTING, BluetoothProfile.STATE_CONNECTED)) {
            broadcast(Intent(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED).putExtra(BluetoothProfile.EXTRA_STATE, state))
        }
        return true
    }

    internal fun isConnected(device: BluetoothDevice): Boolean {
        fresh()
        return isAid(device) && connected
    }

    /** An RFCOMM socket to the aid's serial port; it fails to connect while the aid is not connected. */
    internal fun open(): BluetoothSocket {
        val socket = Shadow.newInstanceOf(BluetoothSocket::class.java)
        fresh()
        if (!connected) {
            Shadow.extract<ShadowBluetoothSocket>(socket).setConnectException(IOException("aid not connected"))
            socket.close()
        } else {
            link = Link(socket)
            link!!.start()
        }
        return socket
    }

    private fun broadcast(intent: Intent) = app!!.sendBroadcast(intent.putExtra(BluetoothDevice.EXTRA_DEVICE, device()))

    private fun frame(group: Int, cmd: Int, payload: ByteArray) = bytes(group, cmd, payload.size) + payload

    /** Answers one command; the speaker reference follows its reply as notification 0x0E. */
    private fun answer(cmd: ByteArray, link: Link) {
        val group = cmd[0].toInt() and 0x7F
        val k = key(group, cmd[1].toInt())
        val reply = if (cmd[0] < 0 && k in refused) bytes(1) else if (cmd[0] < 0) {
            if (k == key(2, 0x13)) restore() else settings[k] = cmd.copyOfRange(3, cmd.size)
            bytes(0)
        } else {
            val data = settings[k]
            val code = if (group == 2 || group == 3) bytes(if (data == null) 1 else 0) else ByteArray(0)
            code + (data ?: ByteArray(0))
        }
        link.send(frame(cmd[0].toInt(), cmd[1].toInt(), reply))
        if (k == key(2, 0x0E) && cmd[0] >= 0) link.send(frame(0x42, 0x0E, ByteArray(4) + settings[k]!! + ByteArray(1)), 100)
    }

    /**
     * The serial link over one socket's streams; a single thread reads and writes them (piped
     * streams fail once their reading or writing thread is gone) until the socket closes.
     */
    private class Link(val socket: BluetoothSocket) : Thread("aid-link") {
        private val streams = Shadow.extract<ShadowBluetoothSocket>(socket)
        private val outbox = ConcurrentLinkedQueue<Pair<Long, ByteArray>>()

        init {
            isDaemon = true
        }

        fun send(data: ByteArray, delayMs: Long = 0) = outbox.add(System.currentTimeMillis() + delayMs to data)

        override fun run() {
            val rx = ArrayList<Byte>()
            var opened = false
            try {
                while (link === this) {
                    if (socket.isConnected) opened = true else if (opened) break
                    val n = streams.outputStreamSink.available()
                    if (n > 0) rx += ByteArray(n).also { streams.outputStreamSink.read(it) }.toList()
                    while (rx.size >= 3 && rx.size >= 3 + (rx[2].toInt() and 0xFF)) {
                        val cmd = rx.subList(0, 3 + (rx[2].toInt() and 0xFF))
                        answer(cmd.toByteArray(), this)
                        cmd.clear()
                    }
                    val now = System.currentTimeMillis()
                    outbox.filter { it.first <= now }.forEach {
                        outbox.remove(it)
                        streams.inputStreamFeeder.write(it.second)
                        streams.inputStreamFeeder.flush() // wakes the reader at once
                    }
                    sleep(5)
                }
            } catch (e: IOException) {
                // the phone's side of the pipe is gone
            }
            streams.inputStreamFeeder.close()
        }
    }
}
