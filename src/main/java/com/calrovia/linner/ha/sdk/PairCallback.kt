/*
 * Callback that receives a MAC string and a success flag through onResult.
 */
package com.calrovia.linner.ha.sdk

interface PairCallback
{
    fun onResult(mac: String, success: Boolean)
}
