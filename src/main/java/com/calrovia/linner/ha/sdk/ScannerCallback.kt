/*
 * Callback that receives one BluetoothDevice per call to onScan.
 */
package com.calrovia.linner.ha.sdk

import android.bluetooth.BluetoothDevice

interface ScannerCallback
{
    fun onScan(device: BluetoothDevice)
}
