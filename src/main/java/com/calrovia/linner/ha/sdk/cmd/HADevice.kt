/*
 * Opens an RFCOMM socket to a Bluetooth device as soon as an instance is built, and keeps a
 * coroutine reading from it until the stream ends, a read fails or close is called. Each command
 * is framed as a header byte, a command id and a payload length, followed by the payload. The
 * frame is written to the socket, and the code then waits on response matchers for the reply. The
 * isAwSpp flag picks both the service UUID and the path: true uses the inherited command and
 * receive handling, while false uses haParser for matching and parsing.
 */
package com.calrovia.linner.ha.sdk.cmd

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket

import com.jalbetix.ota.DevObjOTA
import com.jalbetix.ota.util.Utils
import com.calrovia.linner.ha.app.AppHolder
import com.calrovia.linner.ha.utils.LogUtils

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * If the connection cannot be made, construction throws an Exception, so every built instance has
 * already connected once.
 */
class HADevice @Throws(Exception::class) constructor(val device: BluetoothDevice, private var isAwSpp: Boolean = true) : DevObjOTA() {
    companion object {
        const val SPP_UUID_AW = "00001101-0000-1000-8000-00805f9b34fb"

        const val SPP_UUID_HA = "000007E3-0000-1000-8000-00805f9b34fb"
    }

    private var bleOut: OutputStream? = null
    private var bleIn: InputStream? = null
    private var bleSocket: BluetoothSocket? = null
    /**
     * Matches and parses replies only when isAwSpp is false.
     */
    private val haParser = DevObjHAParser()
    /**
     * The read loop on an IO coroutine reads this flag, while connect and close write it from the
     * caller's thread, so each write must be visible across threads.
     */
    @Volatile
    private var isReading = true

    init {
        try {
            connect()
        } catch (e: Exception) {
            // Before the new exception is thrown, the half-opened socket is closed, and the new
            // exception keeps the cause's message.
            e.printStackTrace()
            close()
            throw Exception("Connect Fail :${e.message}")
        }
    }

    @SuppressLint("MissingPermission")
    @Throws(Exception::class)
    private fun connect() {
        // Any earlier socket is closed first, so a repeated connect replaces the old socket.
        close()
        LogUtils.d("_is_aw_spp=" + isAwSpp)
        val UUID_get: UUID = UUID.fromString(if (isAwSpp) SPP_UUID_AW else SPP_UUID_HA)
        LogUtils.d("UUID_get=" + UUID_get)
        bleSocket = device.createRfcommSocketToServiceRecord(UUID_get)
        LogUtils.d("socket created")

        bleSocket?.connect()
        LogUtils.d("socket connect")

        // This must be set to true before startRun, because close set it to false and the read
        // loop would otherwise exit at once.
        isReading = true
        bleIn = bleSocket?.inputStream
        bleOut = bleSocket?.outputStream
        LogUtils.d("socket open stream ok")

        startRun()
    }

    @Throws(Exception::class)
    override fun send_HA_command(
        cmd_name: String, is_set_cmd: Boolean, command_group: Byte, cmd_id: Byte, vararg pay_load: Byte
    ): ByteArray {
        return if (isAwSpp) {
            super.send_HA_command(cmd_name, is_set_cmd, command_group, cmd_id, *pay_load)
        } else {
            sendHACommandImp(cmd_name, is_set_cmd, command_group, cmd_id, *pay_load)
        }
    }

    @Throws(Exception::class)
    fun sendHACommandNew(cmd_name: String, is_set_cmd: Boolean, command_group: Byte, cmd_id: Byte, vararg pay_load:Byte): ByteArray {
        val is_set_mark = if(is_set_cmd) 1 else 0
        // Bit 7 marks a set command: a set with group 0x02 gives 0x82, and a get with 0x02 gives
        // 0x02.
        val cmd_used = ((is_set_mark shl 7) or (command_group.toInt())).toByte()
        // The payload size is kept in one byte, so sizes above 255 wrap; for example, 300 becomes
        // 44.
        val cmd_length = pay_load.size.toByte()

        val cmd_list = ArrayList<Byte>()
        cmd_list.add(cmd_used)
        cmd_list.add(cmd_id)
        cmd_list.add(cmd_length)
        if (pay_load.isNotEmpty()) {
            Utils.append(cmd_list, pay_load)
        }
        val cmd = Utils.toArray(cmd_list)

        // Two matchers are registered before the write: one for the acknowledgement, and one for
        // an event whose bytes at offsets 0, 1, 2 and 0x0B equal the given values, the last being
        // cmd_id.
        val ri_ha = addRRI_HA()
        val ri_ha_ev = ResReadInfo()
        ri_ha_ev.match_seq = intArrayOf(
            0, 1, 2, 0x0B
        )
        ri_ha_ev.match_data = byteArrayOf(80, 73, 11, cmd_id)
        addRRI(ri_ha_ev)

        write(cmd, "[" + cmd_name + "]")

        // Both waits must succeed, each with a timeout of 2000; otherwise an Exception naming the
        // command is thrown.
        val retTA = ri_ha.isHA_OK(2000)
        if (!retTA) {
            throw Exception("No response : $cmd_name")
        }

        // Do have HA event transmission
        val retHA = ri_ha_ev.isHA_event_OK(2000)
        if (!retHA) {
            throw Exception("No event response ($cmd_name)")

        }
        // The first 10 bytes of the event are dropped, so a 14-byte event yields 4 bytes. Only the
        // HA group is then checked for a return code.
        val retBytes = ByteArray(ri_ha_ev.result.size - 10)
        ri_ha_ev.result.copyInto(retBytes, 0, 10, 10 + retBytes.size)
        return if (command_group == HACommandGroup.COMMAND_GROUP_HA) {
            checkHAReturnCode(cmd_name, retBytes)
        } else retBytes
    }

    @Throws(Exception::class)
    private fun sendHACommandImp(
        cmd_name: String, is_set_cmd: Boolean, command_group: Byte, cmd_id: Byte, vararg pay_load: Byte
    ): ByteArray {
        val is_set_mark = if (is_set_cmd) 1 else 0
        val cmd_used = ((is_set_mark shl 7) or command_group.toInt()).toByte()
        val cmd_length = pay_load.size.toByte()

        val cmd_list = ArrayList<Byte>()
        cmd_list.add(cmd_used)
        cmd_list.add(cmd_id)
        cmd_list.add(cmd_length)
        if (pay_load.isNotEmpty()) {
            Utils.append(cmd_list, pay_load)
        }
        val cmd = Utils.toArray(cmd_list)

        // The matcher is registered before the buffer is cleared and the command is written, so a
        // fast reply is still caught and leftover bytes cannot match it.
        val ri = haParser.addRRI_HA(cmd_used, cmd_id)

        haParser.clearBuf()
        write(cmd, cmd_name)

        //Do have response transmission
        if (!ri.isOK(2000)) throw Exception("No response : $cmd_name")
        // Replies for the Device and DSP groups are returned raw, and every other group goes
        // through checkHAReturnCode.
        if (command_group == HACommandGroup.COMMAND_GROUP_Device) {
            return ri.result
        } else if (command_group == HACommandGroup.COMMAND_GROUP_DSP) {
            return ri.result
        }
        return checkHAReturnCode(cmd_name, ri.result)
    }


    @SuppressLint("MissingPermission")
    fun isSocket(): Boolean {
        if (bleSocket == null) return false
        return try {
            // Both the read-loop flag and the socket's own state must report a connection, and any
            // exception counts as disconnected.
            isReading && bleSocket!!.isConnected
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    @SuppressLint("MissingPermission")
    @Throws(Exception::class)
    override fun write(cmd: ByteArray, cmd_name: String) {
        // setTransmission receives the frame before it is sent. bleOut stays null until connect
        // opens the streams, so the !! throws before then.
        setTransmission(cmd)
        bleOut!!.write(cmd)
        if (haParser._isLogTxRx) LogUtils.d(Utils.toHexString(cmd, -1) + "[" + cmd_name + "]")
    }

    @Throws(Exception::class)
    fun close() {
        // Clearing the flag stops the read loop once its current read ends. Dropping the socket
        // reference makes isSocket report false.
        isReading = false
        if (bleSocket != null) {
            bleSocket!!.close()
            bleSocket = null
            LogUtils.i("SPP socket closed")
        }
    }


    override fun onDataReceived(rep: ByteArray) {
        // Received bytes go either to the inherited handler or to haParser, and haParser's result
        // is forwarded to _rxDataListener when one is set.
        if (isAwSpp) {
            getDataReceived(rep)
        } else {
            haParser.getDataReceived(rep).let {
                _rxDataListener?.let { l ->
                    l.ondRxDataReceived(it)
                }
            }
        }
    }


    @SuppressLint("MissingPermission")
    private fun startRun() = AppHolder.appScope.launch(Dispatchers.IO) {
        // Each read fills at most 256 bytes. Only the bytes actually read are copied out, so
        // reusing buf cannot change data already passed on.
        val buf = ByteArray(256)
        var length: Int
        while (isReading) {
            try {
                // read returns -1 at end of stream (the aid went away), which ends the loop.
                length = bleIn!!.read(buf)
                if (length < 0) isReading = false else onDataReceived(buf.copyOf(length))
            } catch (e: IOException) {
                LogUtils.e("HADevice run() read ${e.message}")
                isReading = false
            }
        }
    }
}
