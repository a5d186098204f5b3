// Robolectric shadows that put the hearing-aid stand-in (Aid) on the phone's Bluetooth; listed in robolectric.properties.
package com.calrovia.linner.ha.aid

import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.bluetooth.BluetoothSocket
import android.content.Context
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothA2dp
import org.robolectric.shadows.ShadowBluetoothAdapter
import org.robolectric.shadows.ShadowBluetoothDevice
import java.util.UUID

/** Discovery hears the aid; the bonded devices hold it once bonded; the A2DP proxy is at hand. */
@Implements(BluetoothAdapter::class)
class AidAdapterShadow : ShadowBluetoothAdapter() {
    @Implementation
    override fun startDiscovery(): Boolean = super.startDiscovery().also { Aid.announce() }

    /**
     * Lists only the aid, and only once it is bonded; other devices never appear, whereas Android
     * returns every bonded device.
     */
    @Implementation
    override fun getBondedDevices(): Set<BluetoothDevice> = Aid.bondedDevices()

    @Implementation
    override fun getProfileProxy(context: Context?, listener: BluetoothProfile.ServiceListener?, profile: Int): Boolean {
        if (!hasActiveProfileProxy(BluetoothProfile.A2DP)) {
            setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp::class.java))
        }
        return super.getProfileProxy(context, listener, profile)
    }
}

/** The aid's name, bond and serial port. */
@Implements(BluetoothDevice::class)
class AidDeviceShadow : ShadowBluetoothDevice() {
    @RealObject
    private lateinit var device: BluetoothDevice

    @Implementation
    override fun getName(): String? = if (Aid.isAid(device)) Aid.name else super.getName()

    @Implementation
    override fun getBondState(): Int = if (Aid.isAid(device)) Aid.bondState() else super.getBondState()

    /**
     * Completes the aid's bond at once and broadcasts BOND_BONDED, whereas Android only starts
     * bonding here and reports the bond later.
     */
    @Implementation
    override fun createBond(): Boolean = if (Aid.isAid(device)) Aid.bond() else super.createBond()

    @Implementation
    override fun createRfcommSocketToServiceRecord(uuid: UUID): BluetoothSocket =
        if (Aid.isAid(device) && uuid == Aid.SPP_UUID) Aid.open() else super.createRfcommSocketToServiceRecord(uuid)
}

/** The hidden A2DP connect (called by reflection) connects the aid. */
@Implements(BluetoothA2dp::class)
class AidA2dpShadow : ShadowBluetoothA2dp() {
    @Implementation
    protected fun connect(device: BluetoothDevice): Boolean = Aid.isAid(device) && Aid.connect()

    @Implementation
    override fun getConnectionState(device: BluetoothDevice): Int =
        if (Aid.isConnected(device)) BluetoothProfile.STATE_CONNECTED else super.getConnectionState(device)
}
