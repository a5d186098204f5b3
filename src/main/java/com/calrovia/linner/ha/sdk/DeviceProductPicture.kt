/*
 * Holds a product's image resource ids and parcels them as a flat run of ints: first the eight
 * fixed ids, then the length of the intro list, then each intro id. createFromParcel must read in
 * exactly the order that writeToParcel writes, or every later field shifts.
 */
package com.calrovia.linner.ha.sdk

import android.os.Parcel
import android.os.Parcelable

data class DeviceProductPicture(
    val picture: Int,
    val newPicture: Int,
    val logo: Int,
    val newLogo: Int,
    val searching: Int,
    val complete: Int,
    val left: Int,
    val right: Int,
    val introPictures: List<Int>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(picture)
            writeInt(newPicture)
            writeInt(logo)
            writeInt(newLogo)
            writeInt(searching)
            writeInt(complete)
            writeInt(left)
            writeInt(right)
            // The length prefix tells the reader how many intro ids follow. With 13 intro
            // pictures, the whole record is 8 + 1 + 13 = 22 ints.
            writeInt(introPictures.size)
            introPictures.forEach { writeInt(it) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object itself is named CREATOR, which Kotlin exposes as the static field that
     * Parcelable needs.
     */
    companion object CREATOR : Parcelable.Creator<DeviceProductPicture> {
        override fun createFromParcel(parcel: Parcel): DeviceProductPicture {
            val picture = parcel.readInt()
            val newPicture = parcel.readInt()
            val logo = parcel.readInt()
            val newLogo = parcel.readInt()
            val searching = parcel.readInt()
            val complete = parcel.readInt()
            val left = parcel.readInt()
            val right = parcel.readInt()
            val size = parcel.readInt()
            val introPictures = mutableListOf<Int>()
            // A stored size of 0 yields an empty list.
            for (i in 0 until size) {
                introPictures.add(parcel.readInt())
            }
            return DeviceProductPicture(picture, newPicture, logo, newLogo, searching, complete, left, right, introPictures)
        }

        override fun newArray(size: Int): Array<DeviceProductPicture?> {
            return arrayOfNulls(size)
        }
    }
}
