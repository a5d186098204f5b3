/*
 * Ties each of three meditation kinds to a string resource, a drawable, a mipmap picture and the
 * ZenMode of the same name.
 */
package com.calrovia.linner.ha.business.zen

import com.calrovia.linner.ha.R
import com.calrovia.linner.ha.business.control.enums.ZenMode

/**
 * The first three values are Android resource IDs, not the resources themselves, so they must be
 * resolved through a Context or Resources.
 */
enum class MeditationType(val resName: Int, val resId: Int, val resStart: Int, val mode: ZenMode) {
    Meditation(resName = R.string.str_meditation, resId = R.drawable.ic_yoga
        , resStart = R.mipmap.pic_meditation_yoga, ZenMode.Meditation),
    Relaxation(resName = R.string.str_relaxation, resId = R.drawable.ic_relaxation
        , resStart = R.mipmap.pic_meditation_relaxation, ZenMode.Relaxation),
    Sleeping(resName = R.string.str_sleeping, resId = R.drawable.ic_sleep
        , resStart = R.mipmap.pic_meditation_sleep, ZenMode.Sleeping)
    ;
}
