package com.calrovia.linner.ha.bus

/**
 * Marker for everything posted on the LiveBus.
 */
interface BusEvent
