/*
 * Sends messages to Android's Log at six levels, but only while enableLog is true. Each call
 * captures the current stack trace and reads the entry at index 1, the caller of the logging
 * method. That entry supplies the caller's source file name as the tag and its method and line as
 * a prefix to the message.
 */
package com.calrovia.linner.ha.utils

import android.util.Log

object LogUtils {

    /**
     * 设置应否输出log, 默认关闭
     */
    @Volatile
    var enableLog = false

    fun e(message: String) {
        if (enableLog) {
            // Captured inside this method, so index 0 is e itself and index 1 is its caller;
            // moving the capture into a helper would shift these indexes.
            val sET = Throwable().stackTrace
            Log.e(getClassName(sET), createLog(sET, message))
        }
    }

    fun i(message: String) {
        if (enableLog) {
            val sET = Throwable().stackTrace
            Log.i(getClassName(sET), createLog(sET, message))
        }
    }

    fun d(message: String) {
        if (enableLog) {
            val sET = Throwable().stackTrace
            Log.d(getClassName(sET), createLog(sET, message))
        }
    }

    fun v(message: String) {
        if (enableLog) {
            val sET = Throwable().stackTrace
            Log.v(getClassName(sET), createLog(sET, message))
        }
    }

    fun w(message: String) {
        if (enableLog) {
            val sET = Throwable().stackTrace
            Log.w(getClassName(sET), createLog(sET, message))
        }
    }

    fun wtf(message: String) {
        if (enableLog) {
            val sET = Throwable().stackTrace
            Log.wtf(getClassName(sET), createLog(sET, message))
        }
    }


    private fun createLog(
        sElements: Array<StackTraceElement>,
        log: String
    ): String {
        return getMethodName(sElements) + "(" + getClassName(sElements) + ":" + getLineNumber(
            sElements
        ) + ")" + log
    }

    private fun createLog(
        sElements: Array<StackTraceElement>,
        tag: String,
        log: String
    ): String {
        // Same prefix as above, with the tag in square brackets before the message.
        return getMethodName(sElements) + "(" + getClassName(sElements) + ":" + getLineNumber(
            sElements
        ) + ")" + "[" + tag + "]" + log
    }


    @Suppress("unused")
    private fun getClassName(sElements: Array<StackTraceElement>): String {
        return sElements[1].fileName
    }

    private fun getMethodName(sElements: Array<StackTraceElement>): String {
        return sElements[1].methodName
    }

    private fun getLineNumber(sElements: Array<StackTraceElement>): Int {
        return sElements[1].lineNumber
    }
}
