/*
 * Describes one discovered or connected device and lets it pass between Android components as a
 * Parcelable, writing and reading its six fields in one fixed order.
 */
package com.calrovia.linner.ha.model

import android.bluetooth.BluetoothDevice
import android.os.Parcel
import android.os.Parcelable
import com.calrovia.linner.ha.sdk.DeviceProduct

class DeviceDetail(
    val name: String,
    val mac: String,
    val product: DeviceProduct,
    var rssi: Int = Int.MIN_VALUE,
    var status: DeviceConnectStatus = DeviceConnectStatus.Disconnect,
    var ble: BluetoothDevice? = null,
) : Parcelable {

    /**
     * createFromParcel must read in this exact order; product writes its own fields in between, so
     * DeviceProduct's writer and reader must also stay in step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(mac)
        product.writeToParcel(parcel, flags)
        parcel.writeInt(rssi)
        // status is written as its enum name, so valueOf can read it back only while the constant
        // keeps that name.
        parcel.writeString(status.name)
        parcel.writeParcelable(ble, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeviceDetail> {
        override fun createFromParcel(parcel: Parcel): DeviceDetail {
            return DeviceDetail(
                parcel.readString()!!,
                parcel.readString()!!,
                DeviceProduct.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                DeviceConnectStatus.valueOf(parcel.readString()!!),
                parcel.readParcelable<BluetoothDevice>(DeviceDetail::class.java.classLoader),
            )
        }

        override fun newArray(size: Int): Array<DeviceDetail?> {
            return arrayOfNulls(size)
        }
    }


}
