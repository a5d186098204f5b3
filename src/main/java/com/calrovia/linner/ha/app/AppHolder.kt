package com.calrovia.linner.ha.app

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The application context, set by AppContext.onCreate, and a scope for work that outlives any
 * screen.
 */
object AppHolder {

    lateinit var context: Context

    /**
     * SupervisorJob means one failing child does not cancel the other jobs in this scope.
     */
    val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}
