/*
 * Runs a hearing test screen's background work on the IO dispatcher: it samples ambient noise,
 * reads the speaker reference, sends pure tones, and stores or applies test results. Each public
 * method launches a coroutine in viewModelScope and reports its outcome through LiveData with
 * postValue. The noise polling loop and the synchronized start and stop helpers share the recorder
 * and the isRecording flag, so stopNoiseDetect ends the loop by clearing that flag. applyResult
 * marks only the chosen result as in use before it writes that result's EQ table to the device.
 */
package com.calrovia.linner.ha.business.hearing.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calrovia.linner.ha.recorder.NoiseRecorder
import com.calrovia.linner.ha.sdk.cmd.LinnerCommandHelper
import com.calrovia.linner.ha.sdk.cmd.buildPureTone
import com.calrovia.linner.ha.sdk.cmd.buildPureToneText
import com.calrovia.linner.ha.sdk.cmd.buildUserEQReset
import com.calrovia.linner.ha.sdk.model.HASpeakerReference
import com.calrovia.linner.ha.store.HearingTestRepository
import com.calrovia.linner.ha.store.HearingTestResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HearingTestViewModel : ViewModel() {

    /**
     * The polling loop reads this flag without a lock while the synchronized helpers write it from
     * other coroutines, so it is marked volatile to keep the write visible to the loop.
     */
    @Volatile
    private var isRecording: Boolean = false
    private var recorder: NoiseRecorder? = null

    val noiseValue: MutableLiveData<Float> = MutableLiveData()
    val settingResult: MutableLiveData<Boolean> = MutableLiveData()
    val speakerReference: MutableLiveData<HASpeakerReference?> = MutableLiveData()
    val dBFsText: MutableLiveData<String?> = MutableLiveData()
    val sendPureToneResult: MutableLiveData<Boolean> = MutableLiveData()

    fun startNoiseDetect() {
        viewModelScope.launch(Dispatchers.IO) {
            startNoiseDetectSync()
            // The loop polls every 500 ms until stopNoiseDetectSync clears the flag. If the
            // recorder has become null, the reading falls back to 0f and nothing is posted.
            while (isRecording) {
                val dBFs = recorder?.obtainDbValue() ?: 0f
                // Only positive readings are posted. A zero or negative reading is skipped, so
                // observers keep the last value they received.
                if (dBFs > 0) {
                    noiseValue.postValue(dBFs)
                }
                delay(500)
            }
        }
    }

    fun stopNoiseDetect() {
        viewModelScope.launch(Dispatchers.IO) {
            stopNoiseDetectSync()
        }
    }

    fun readSpeakerReference() {
        viewModelScope.launch(Dispatchers.IO) {
            speakerReference.postValue(LinnerCommandHelper.readSpeakerReference())
        }
    }

    fun sendPureTone(
        isLeft: Boolean? = null,
        dbValue: Int = 0,
        frequency: Int = 0,
        reference: HASpeakerReference,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            LinnerCommandHelper.setDevice(
                buildPureTone(
                    isLeft, dbValue, frequency, reference
                )
            )
            dBFsText.postValue(
                buildPureToneText(
                    isLeft, dbValue, frequency, reference
                )
            )
            // The true result is posted 2000 ms after the command, whatever setDevice returned.
            delay(2000)
            sendPureToneResult.postValue(true)
        }
    }

    fun applyResult(result: HearingTestResult) {
        viewModelScope.launch(Dispatchers.IO) {
            val results = HearingTestRepository.loadResults()?.toMutableList()
            var updateIndex = -1
            if (results.isNullOrEmpty()) {
                HearingTestRepository.addResult(result.toBuilder().setIsUsing(true).build())
            } else {
                // Every stored result is rewritten as not in use. If several results share the
                // createTime, the last match's index wins.
                results.forEachIndexed { index, hearingTestResult ->
                    if (hearingTestResult.createTime == result.createTime) {
                        updateIndex = index
                    }
                    results[index] = hearingTestResult.toBuilder().setIsUsing(false).build()
                }
                if (updateIndex >= 0) {
                    results[updateIndex] = results[updateIndex].toBuilder().setIsUsing(true).build()
                    HearingTestRepository.update(results)
                } else {
                    // If no stored result matches, the new result is inserted at the front and
                    // marked as in use.
                    results.add(0, result.toBuilder().setIsUsing(true).build())
                    HearingTestRepository.update(results)
                }
            }
            // The EQ table is sent after storage in every branch. settingResult reflects only the
            // device call.
            settingResult.postValue(LinnerCommandHelper.setEQTable(result))
        }
    }

    fun deleteResult(result: HearingTestResult) {
        viewModelScope.launch(Dispatchers.IO) {
            HearingTestRepository.deleteResult(result)
        }
    }

    fun reset() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = LinnerCommandHelper.setDevice(buildUserEQReset())
            settingResult.postValue(result)
            // Stored results are reset only when the device accepted the EQ reset.
            if (result) {
                HearingTestRepository.reset()
            }
        }
    }

    @Synchronized
    private fun startNoiseDetectSync() {
        // Any previous recorder is deleted first, so calling startNoiseDetect twice does not leave
        // the old recorder running.
        recorder?.delete()
        recorder = NoiseRecorder()
        isRecording = true
        recorder!!.startRecorder()
    }

    @Synchronized
    private fun stopNoiseDetectSync() {
        recorder?.delete()
        recorder = null
        isRecording = false
    }
}
