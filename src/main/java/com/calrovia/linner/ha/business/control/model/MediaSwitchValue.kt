/*
 * Carries five switch flags and a nine-byte readByte buffer; equality and hashing cover both.
 */
package com.calrovia.linner.ha.business.control.model

data class MediaSwitchValue(
    var mixMode: Boolean = false,
    var leftDrc: Boolean = false,
    var rightDrc: Boolean = false,
    var leftMfa: Boolean = false,
    var rightMfa: Boolean = false,
    val readByte: ByteArray = ByteArray(9)
) {
    /**
     * A data class would compare arrays by reference, so two instances with equal flags and
     * byte-for-byte equal arrays are treated as equal here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MediaSwitchValue

        if (mixMode != other.mixMode) return false
        if (leftDrc != other.leftDrc) return false
        if (rightDrc != other.rightDrc) return false
        if (leftMfa != other.leftMfa) return false
        if (rightMfa != other.rightMfa) return false
        if (!readByte.contentEquals(other.readByte)) return false

        return true
    }

    /**
     * Uses contentHashCode to stay consistent with equals; changing readByte's contents changes
     * the hash.
     */
    override fun hashCode(): Int {
        var result = mixMode.hashCode()
        result = 31 * result + leftDrc.hashCode()
        result = 31 * result + rightDrc.hashCode()
        result = 31 * result + leftMfa.hashCode()
        result = 31 * result + rightMfa.hashCode()
        result = 31 * result + readByte.contentHashCode()
        return result
    }
}
