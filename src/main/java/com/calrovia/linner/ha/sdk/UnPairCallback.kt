/*
 * Callback that receives a MAC string and a success flag through onResult.
 */
package com.calrovia.linner.ha.sdk

interface UnPairCallback
{
    fun onResult(mac: String, success: Boolean)
}
