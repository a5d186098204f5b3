/*
 * Converts between hex text and bytes, and builds small fixed-layout byte arrays: joined arrays,
 * six-byte timestamps and four-byte integers. The hex decoder looks each character up in
 * HEX_STRING. The time builders read a Calendar in the GMT+08:00 zone and store each field as one
 * byte.
 */
package com.calrovia.linner.ha.utils

import android.text.TextUtils
import java.nio.ByteBuffer
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object HexUtils {

    private const val HEX_STRING = "0123456789ABCDEF"

    /**
     * 将16进制字符串转换成对应的字节数组
     */
    fun hex2Byte(hex: String): ByteArray {
        // Upper-casing lets lowercase input match HEX_STRING. Two characters form one byte, so
        // with odd length the last character is dropped; e.g. "1F" gives (1 shl 4) or 15 = 31.
        val upperHexStr = hex.uppercase(Locale.ROOT)
        val len: Int = upperHexStr.length / 2
        val result = ByteArray(len)
        val chars: CharArray = upperHexStr.toCharArray()
        for (i in 0 until len) {
            result[i] = (toByte(chars[i * 2]).toInt() shl 4 or toByte(chars[i * 2 + 1]).toInt()).toByte()
        }
        return result
    }

    fun byte2Hex(bArray: ByteArray?): String {
        return byte2Hex(bArray, "")
    }

    /**
     * 将字节数组转换成对应的16进制字符串
     *
     * @param bArray 待处理的字节数组
     * @param intervalStr 分隔符
     * @return 返回字节数组对应的 16 进制字符串
     */
    fun byte2Hex(bArray: ByteArray?, intervalStr: String? = null): String {
        // A null array gives the text "null", not an empty string.
        bArray ?: return "null"
        val sb = StringBuilder(bArray.size)
        var sTemp: String

        for (element in bArray) {
            // Masking with 0xFF maps a negative byte to 0..255, so -1 becomes "ff"; a single digit
            // such as "5" gets a leading zero and becomes "05".
            sTemp = Integer.toHexString(0xFF and element.toInt())
            if (sTemp.length < 2) sb.append(0)
            sb.append(sTemp.uppercase(Locale.ROOT))
            // The separator follows every byte, e.g. [1, 2] with ":" builds "01:02:" before the
            // last separator is cut below.
            if (!TextUtils.isEmpty(intervalStr)) sb.append(intervalStr)
        }
        if (intervalStr == null || intervalStr == "" || sb.isEmpty()) return sb.toString()
        // Removes the trailing separator, whatever its length.
        sb.setLength(sb.length - intervalStr.length)
        return sb.toString()
    }

    private fun toByte(c: Char): Byte {
        return HEX_STRING.indexOf(c).toByte()
    }


    fun mergeBytes(vararg bytes: ByteArray): ByteArray {
        var total = 0
        for (item in bytes) {
            total += item.size
        }
        // The buffer has exactly the total size, so array() returns the inputs joined in argument
        // order with no spare bytes; no arguments give an empty array.
        val buffer = ByteBuffer.allocate(total)
        for (item in bytes) {
            buffer.put(item)
        }
        return buffer.array()
    }


    fun getCurrentTimeSixBytesLong(): ByteArray {
        val zone = TimeZone.getTimeZone("GMT+08:00")
        val calendar: Calendar = Calendar.getInstance(zone)

        val date = Date()
        calendar.time = date

        val time = ByteArray(6)
        time[0] = ((calendar[Calendar.YEAR]) % 100).toByte()
        // Calendar months start at zero, hence the +1; the year keeps only its last two digits.
        time[1] = (calendar[Calendar.MONTH] + 1).toByte()
        time[2] = (calendar[Calendar.DAY_OF_MONTH]).toByte()
        time[3] = (calendar[Calendar.HOUR_OF_DAY]).toByte()
        time[4] = (calendar[Calendar.MINUTE]).toByte()
        time[5] = (calendar[Calendar.SECOND]).toByte()
        return time
    }


    /**
     * Same six fields as getCurrentTimeSixBytesLong; a new Calendar already holds the current
     * time, so no Date is set.
     */
    fun transCurrentTimeToBytes(): ByteArray {
        val zone = TimeZone.getTimeZone("GMT+08:00")
        val calendar: Calendar = Calendar.getInstance(zone)

        val bytesTime = ByteArray(6)

        // 每个字段只取末8位
        bytesTime[0] = (calendar[Calendar.YEAR] % 100 and 0xFF).toByte()
        bytesTime[1] = (calendar[Calendar.MONTH] + 1 and 0xFF).toByte()
        bytesTime[2] = (calendar[Calendar.DAY_OF_MONTH] and 0xFF).toByte()
        bytesTime[3] = (calendar[Calendar.HOUR_OF_DAY] and 0xFF).toByte()
        bytesTime[4] = (calendar[Calendar.MINUTE] and 0xFF).toByte()
        bytesTime[5] = (calendar[Calendar.SECOND] and 0xFF).toByte()

        return bytesTime
    }


    fun transLongToIntBytes(number: Long): ByteArray {
        val temp = ByteArray(4)
        // Stores the low 32 bits with the least significant byte first and drops the higher bits,
        // e.g. 0x01020304 gives bytes 04 03 02 01.
        temp[3] = (number shr 24 and 0xFF).toByte()
        temp[2] = (number shr 16 and 0xFF).toByte()
        temp[1] = (number shr 8 and 0xFF).toByte()
        temp[0] = (number and 0xFF).toByte()
        return temp
    }

}
