/*
 * Loads stored hearing test results on the IO dispatcher and publishes them as a mutable list
 * through LiveData, so observers receive them on the main thread.
 */
package com.calrovia.linner.ha.business.record.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calrovia.linner.ha.store.HearingTestRepository
import com.calrovia.linner.ha.store.HearingTestResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HTRecordViewModel : ViewModel() {

    val records = MutableLiveData<MutableList<HearingTestResult>>()

    fun loadRecords() {
        viewModelScope.launch(Dispatchers.IO) {
            // A null result posts nothing, so observers keep whatever list they last received.
            HearingTestRepository.loadResults()?.let {
                records.postValue(it.toMutableList())
            }
        }
    }
}
