/*
 * Checks that the stores run on the test application, which must be an AppContext and the one
 * AppHolder holds. It then exercises the agreement flag, the denied set and the hearing-test
 * result list in one sequence whose steps depend on each other.
 */
package com.calrovia.linner.ha.store

import com.calrovia.linner.ha.app.AppContext
import com.calrovia.linner.ha.app.AppHolder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.calrovia.linner.ha.FreshAppRunner
import org.robolectric.RuntimeEnvironment

@RunWith(FreshAppRunner::class)
class StoreTest {

    private fun result(time: Long, using: Boolean = false) =
        HearingTestResult.newBuilder().setCreateTime(time).setIsUsing(using).build()

    @Test
    fun settingsAndResultsGoThroughTheAppContext() = runBlocking {
        assertTrue(RuntimeEnvironment.getApplication() is AppContext)
        assertSame(RuntimeEnvironment.getApplication(), AppHolder.context)

        AccountStoreRepository.updateAgree()
        assertTrue(AccountStoreRepository.hasAgree())
        AccountStoreRepository.addDenied(listOf("a", "b"))
        AccountStoreRepository.removeDenied(listOf("a"))
        assertEquals(setOf("b"), AccountStoreRepository.deniedSet())

        HearingTestRepository.update(emptyList())
        HearingTestRepository.addResult(result(1, using = true))
        HearingTestRepository.addResult(result(2))
        // The newest result heads the list, since 2 was added after 1.
        assertEquals(2L, HearingTestRepository.first().first()?.createTime)
        HearingTestRepository.update(result(2, using = true))
        // reset clears every in-use flag, including the one update has just set.
        HearingTestRepository.reset()
        assertEquals(listOf(false, false), HearingTestRepository.loadResults()!!.map { it.isUsing })
        // After the reset, the stored result 2 has the same fields as result(2), and deleting by
        // result(2) leaves only 1.
        HearingTestRepository.deleteResult(result(2))
        assertEquals(listOf(1L), HearingTestRepository.loadResults()!!.map { it.createTime })
    }
}
