/*
 * Four connection states that a device detail or connection event can hold.
 */
package com.calrovia.linner.ha.model

enum class DeviceConnectStatus {
    Connecting,
    Disconnect,
    Connected,
    ConnectFail,
    ;
}
