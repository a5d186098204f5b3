/*
 * Keeps hearing test results as a list inside a DataStore proto, with the most recently added
 * result at index 0. Results are matched by createTime. Methods read the list as a one-time
 * snapshot and write it through updateData.
 */
package com.calrovia.linner.ha.store

import androidx.datastore.core.DataStore
import com.calrovia.linner.ha.app.AppHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

object HearingTestRepository {

    private val resultStore: DataStore<HearingTestStore> = AppHolder.context.hearingTestStore

    /**
     * Emits null when the list is empty, otherwise the entry at index 0, on every change to the
     * store.
     */
    fun first(): Flow<HearingTestResult?> = resultStore.data.map {
        if (it.resultArrayList.isNullOrEmpty()) {
            null
        } else {
            it.resultArrayList[0]
        }
    }

    suspend fun addResult(result: HearingTestResult) {
        resultStore.updateData {
            it.toBuilder()
                .addResultArray(0, result)
                .build()
        }
    }

    /**
     * Replaces only the first entry whose createTime matches. For example, [A,B,C] with B'
     * matching B becomes [A,B',C]; with no match, the data stays unchanged.
     */
    suspend fun update(result: HearingTestResult) {
        val list = loadResults()
        if (list.isNullOrEmpty()) {
            return
        }
        var index = -1
        for (i in list.indices) {
            if (list[i].createTime == result.createTime) {
                index = i
                break
            }
        }
        if (index < 0) return
        // Removing and re-inserting at the same index keeps the entry's position in the list. The
        // index is found again in the data being updated, which may have changed since.
        resultStore.updateData {
            val at = it.resultArrayList.indexOfFirst { r -> r.createTime == result.createTime }
            if (at < 0) it else it.toBuilder()
                .removeResultArray(at)
                .addResultArray(at, result)
                .build()
        }
    }

    /**
     * Overwrites the whole list with the given results, in the given order.
     */
    suspend fun update(result: List<HearingTestResult>) {
        resultStore.updateData {
            it.toBuilder().clearResultArray().addAllResultArray(result).build()
        }
    }

    /**
     * Returns a single snapshot, which does not follow later writes.
     */
    suspend fun loadResults(): List<HearingTestResult>? {
        return resultStore.data.map {
            it.resultArrayList
        }.first()
    }

    /**
     * Each result with isUsing set costs its own read and write through update.
     */
    suspend fun reset() {
        val list = loadResults() ?: return
        for (result in list) {
            if (result.isUsing) {
                update(result.toBuilder().setIsUsing(false).build())
            }
        }
    }

    /**
     * Removes only the first entry with a matching createTime. Otherwise the list is left
     * unchanged.
     */
    suspend fun deleteResult(result: HearingTestResult) {
        val list = loadResults()
        if (list.isNullOrEmpty()) {
            return
        }
        var index = -1
        for (i in list.indices) {
            if (list[i].createTime == result.createTime) {
                index = i
                break
            }
        }
        if (index < 0) return
        resultStore.updateData {
            val at = it.resultArrayList.indexOfFirst { r -> r.createTime == result.createTime }
            if (at < 0) it else it.toBuilder()
                .removeResultArray(at)
                .build()
        }
    }
}
