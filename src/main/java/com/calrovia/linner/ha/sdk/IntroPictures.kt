/*
 * Defines the ordered intro image lists, thirteen ids each, that DeviceProduct passes into each
 * product's DeviceProductPicture.
 */
package com.calrovia.linner.ha.sdk

import com.calrovia.linner.ha.R

/**
 * The lists are passed by reference and not copied, so a change to one here also changes what
 * every product holding it shows.
 */
val novaIntroArray = mutableListOf(
    R.mipmap.intro_nova_1,
    R.mipmap.intro_nova_2,
    R.mipmap.intro_nova_3,
    R.mipmap.intro_nova_4,
    R.mipmap.intro_nova_5,
    R.mipmap.intro_nova_6,
    R.mipmap.intro_nova_7,
    R.mipmap.intro_nova_8,
    R.mipmap.intro_nova_9,
    R.mipmap.intro_nova_10,
    R.mipmap.intro_nova_11,
    R.mipmap.intro_nova_12,
    R.mipmap.intro_nova_13
)

val liteIntroArray = mutableListOf(
    R.mipmap.intro_lite_1,
    R.mipmap.intro_lite_2,
    R.mipmap.intro_lite_3,
    R.mipmap.intro_lite_4,
    R.mipmap.intro_lite_5,
    R.mipmap.intro_lite_6,
    R.mipmap.intro_lite_7,
    R.mipmap.intro_lite_8,
    R.mipmap.intro_lite_9,
    R.mipmap.intro_lite_10,
    R.mipmap.intro_lite_11,
    R.mipmap.intro_lite_12,
    R.mipmap.intro_lite_13
)

/**
 * Deluxe, Blue and White all hold this one list, so an edit here reaches all three.
 */
val deluxeIntroArray = mutableListOf(
    R.mipmap.intro_deluxe_1,
    R.mipmap.intro_deluxe_2,
    R.mipmap.intro_deluxe_3,
    R.mipmap.intro_deluxe_4,
    R.mipmap.intro_deluxe_5,
    R.mipmap.intro_deluxe_6,
    R.mipmap.intro_deluxe_7,
    R.mipmap.intro_deluxe_8,
    R.mipmap.intro_deluxe_9,
    R.mipmap.intro_deluxe_10,
    R.mipmap.intro_deluxe_11,
    R.mipmap.intro_deluxe_12,
    R.mipmap.intro_deluxe_13
)
