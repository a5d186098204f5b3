/*
 * Keeps the user's agreement flag, first-use flag and set of denied permissions in the proto
 * settings store. Most methods block the calling thread with runBlocking, while updateFirstUse
 * suspends and isFirstUse returns a flow that emits on every store change. addDenied and
 * removeDenied read the current set, change it in memory, then pass the whole result to
 * updateDenied to overwrite it.
 */
package com.calrovia.linner.ha.store

import com.calrovia.linner.ha.app.AppHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

object AccountStoreRepository {

    /**
     * Resolved when the object is first used, so AppHolder.context must already be set by then.
     */
    private val settingStore = AppHolder.context.settingsStore

    /**
     * 当前用户是否同意用户协议
     */
    fun hasAgree(): Boolean {
        return runBlocking {
            // first() takes the current snapshot and stops collecting, so the block returns
            // instead of waiting for later changes.
            val store = settingStore.data.first()
            store.isAgree
        }
    }

    /**
     * 更新同意协议
     */
    fun updateAgree() {
        runBlocking {
            settingStore.updateData { store ->
                store.toBuilder().setIsAgree(true).build()
            }
        }
    }

    /**
     * 标记是否首次使用
     */
    suspend fun updateFirstUse() {
        settingStore.updateData { store ->
            store.toBuilder().setFirstUse(true).build()
        }
    }

    /**
     * 首次使用标记的数据流
     */
    fun isFirstUse(): Flow<Boolean> {
        return settingStore.data.map {
            it.firstUse
        }
    }

    /**
     * 读取本地保存的被拒绝的权限
     */
    fun deniedSet(): MutableSet<String> {
        return runBlocking {
            val store = settingStore.data.first()
            // Turning the list into a set drops duplicates, so a stored list of A, A, B comes back
            // as A and B.
            store.deniedArrayList.toMutableSet()
        }
    }

    /**
     * 添加被拒绝的权限
     */
    fun addDenied(permissions: List<String>) {
        val set = deniedSet()
        // A permission that is already in the set is not added twice.
        permissions.forEach { set.add(it) }
        updateDenied(set.toList())
    }

    /**
     * 从本地被拒绝的权限中移除
     */
    fun removeDenied(permissions: List<String>) {
        val set = deniedSet()
        permissions.forEach { set.remove(element = it) }
        updateDenied(set.toList())
    }

    /**
     * 用给定列表替换本地保存的被拒绝的权限
     */
    private fun updateDenied(array: List<String>) {
        runBlocking {
            // The list is cleared before adding, so the stored list is replaced rather than
            // appended to.
            settingStore.updateData { store ->
                store.toBuilder().clearDeniedArray().addAllDeniedArray(array).build()
            }
        }
    }
}
