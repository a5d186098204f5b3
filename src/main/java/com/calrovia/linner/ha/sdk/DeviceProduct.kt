/*
 * Lists the five supported products, each with a numeric code, a display name, its advertised
 * Bluetooth name and a set of image resources. A product is parceled by its constant name alone.
 * The receiving side therefore gets the same constant back, with its pictures taken from this code
 * rather than from the parcel. parseCode turns a stored code back into a product.
 */
package com.calrovia.linner.ha.sdk

import android.os.Parcel
import android.os.Parcelable
import com.calrovia.linner.ha.R

/**
 * broadcastName must be the exact advertised name for DeviceHandler.parseProduct and filterDevice,
 * and a prefix of that name for isSupport. Codes run from 1 to 5, one per constant.
 */
enum class DeviceProduct(
    val code: Int,
    val deviceName: String,
    val broadcastName: String,
    val picture: DeviceProductPicture
) : Parcelable {
    /**
     * Nova's broadcast name is a prefix of both Lite's and Deluxe's, which matters for
     * DeviceHandler.isSupport's prefix test.
     */
    Nova(
        code = 1,
        deviceName = "Nova",
        broadcastName = "Linner Nova",
        picture = DeviceProductPicture(
            picture = R.mipmap.pic_nova,
            newPicture = R.mipmap.pic_nova_new,
            logo = R.drawable.logo_nova,
            newLogo = R.mipmap.logo_nova_new,
            searching = R.mipmap.pic_nova_searching,
            complete = R.mipmap.pic_nova_complete,
            left = R.mipmap.pic_nova_left,
            right = R.mipmap.pic_nova_right,
            introPictures = novaIntroArray
        )
    ),
    Lite(
        code = 2,
        deviceName = "Lite",
        broadcastName = "Linner Nova Lite",
        picture = DeviceProductPicture(
            picture = R.mipmap.pic_lite,
            newPicture = R.mipmap.pic_lite_new,
            logo = R.drawable.logo_lite,
            newLogo = R.mipmap.logo_lite_new,
            searching = R.mipmap.pic_lite_searching,
            complete = R.mipmap.pic_lite_complete,
            left = R.mipmap.pic_lite_left,
            right = R.mipmap.pic_lite_right,
            introPictures = liteIntroArray
        )
    ),
    Deluxe(
        code = 3,
        deviceName = "Deluxe",
        broadcastName = "Linner Nova Deluxe",
        picture = DeviceProductPicture(
            picture = R.mipmap.pic_deluxe,
            newPicture = R.mipmap.pic_deluxe_new,
            logo = R.drawable.logo_deluxe,
            newLogo = R.mipmap.logo_deluxe_new,
            searching = R.mipmap.pic_deluxe_searching,
            complete = R.mipmap.pic_deluxe_complete,
            left = R.mipmap.pic_deluxe_left,
            right = R.mipmap.pic_deluxe_right,
            introPictures = deluxeIntroArray
        )
    ),
    /**
     * Blue and White both reuse deluxeIntroArray, so they show the Deluxe intro sequence.
     */
    Blue(
        code = 4,
        deviceName = "Blue",
        broadcastName = "Linner Mars Blue",
        picture = DeviceProductPicture(
            picture = R.mipmap.pic_blue,
            newPicture = R.mipmap.pic_blue_new,
            logo = R.mipmap.logo_blue,
            newLogo = R.mipmap.logo_blue_new,
            searching = R.mipmap.pic_blue_searching,
            complete = R.mipmap.pic_blue_complete,
            left = R.mipmap.pic_blue_left,
            right = R.mipmap.pic_blue_right,
            introPictures = deluxeIntroArray
        )
    ),
    White(
        code = 5,
        deviceName = "White",
        broadcastName = "Linner Mars White",
        picture = DeviceProductPicture(
            picture = R.mipmap.pic_white,
            newPicture = R.mipmap.pic_white_new,
            logo = R.mipmap.logo_white,
            newLogo = R.mipmap.logo_white_new,
            searching = R.mipmap.pic_white_searching,
            complete = R.mipmap.pic_white_complete,
            left = R.mipmap.pic_white_left,
            right = R.mipmap.pic_white_right,
            introPictures = deluxeIntroArray
        )
    );

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only name is written; code and picture are not, because createFromParcel looks the constant
     * up again by name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<DeviceProduct> {
            override fun createFromParcel(parcel: Parcel): DeviceProduct {
                // valueOf throws IllegalArgumentException for a name that no constant has, and the
                // !! throws NullPointerException on a null string. Renaming a constant therefore
                // stops parcels written under the old name from being read.
                return DeviceProduct.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<DeviceProduct?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Returns null for any code outside 1 to 5. For example, parseCode(6) gives null and
         * parseCode(3) gives Deluxe.
         */
        fun parseCode(code: Int): DeviceProduct? {
            return values().find { it.code == code }
        }
    }
}
