package com.calrovia.linner.ha.utils

object ThreadUtils {

    /** The current thread and every live thread with its state, for the crash log. */
    fun logThread(): String = buildString {
        append("current thread: ").append(Thread.currentThread().name).append('\n')
        // A snapshot of the threads alive at this moment. Only names and states are written, not
        // stack traces.
        Thread.getAllStackTraces().keys.forEach {
            append("  ").append(it.name).append(" (").append(it.state).append(")\n")
        }
    }
}
