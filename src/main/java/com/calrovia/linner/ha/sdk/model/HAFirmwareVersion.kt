/*
 * Pairs the left and right firmware version strings. Either may be null.
 */
package com.calrovia.linner.ha.sdk.model

data class HAFirmwareVersion(var left: String?, var right: String?) {
}
