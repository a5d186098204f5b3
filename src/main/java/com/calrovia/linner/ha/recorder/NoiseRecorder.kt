/*
 * Records microphone audio to a temporary AMR file and turns the recorder's peak amplitude into a
 * smoothed decibel figure kept in the shared dbCount. Without a live recorder the amplitude falls
 * back to 5, about 14 dB, so startRecorder has to come before obtainDbValue for real readings.
 */
package com.calrovia.linner.ha.recorder

import android.media.MediaRecorder
import com.calrovia.linner.ha.utils.FileUtils
import java.io.File
import java.io.IOException
import kotlin.math.log10

/**
 * 封装了录音分贝
 */
class NoiseRecorder {

    companion object {
        var dbCount = 40F
    }

    var isRecording = false
    var myRecAudioFile:File? = null
    private var step = 0f
    private var lastDbCount:Float = dbCount
    private var mMediaRecorder: MediaRecorder? = null

    /**
     * Gives 5 when there is no recorder and 0 on error; 0 then fails the caller's range check.
     */
    private fun obtainMaxAmplitude():Float{
        var result = 5F
        mMediaRecorder?.let {
            try {
                result = it.maxAmplitude.toFloat()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                result = 0F
            }
        }
        return result
    }

    private val minStep = 0.5F

    fun obtainDbValue():Float{
        try {
            val amplitude = obtainMaxAmplitude()
            // Zero, and values of a million or more, leave dbCount unchanged.
            if (amplitude > 0f && amplitude < 1000000) {
                val db = 20 * log10(amplitude)
                // Each reading moves by at least 0.5 dB of raw difference and then by only a fifth
                // of it: from 40 dB, amplitude 1000 gives 60 dB, a step of 20 and a new value of
                // 44; an equal reading takes the else branch and drops the value by 0.1.
                step = if (db > lastDbCount) {
                    (db - lastDbCount).coerceAtLeast(minStep)
                } else {
                    (db - lastDbCount).coerceAtMost(-minStep)
                }
                dbCount = lastDbCount + step * 0.2F
                lastDbCount = dbCount
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dbCount
    }

    /**
     * 开启录音
     * @return  是否开启成功
     */
    fun startRecorder():Boolean{
        // delete clears the file, so the next start builds this path again.
        if (null == myRecAudioFile){
            myRecAudioFile = File(FileUtils.appLogPath() + "temp.amr")
        }
        try {
            mMediaRecorder = MediaRecorder()
            mMediaRecorder?.let {
                // MediaRecorder needs source, format, encoder and file set in this order, then
                // prepare before start; any other order throws IllegalStateException.
                it.setAudioSource(MediaRecorder.AudioSource.MIC)
                // 设置输出文件的格式
                it.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
                // 设置音频文件的编码格式
                it.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
                // 设置输出文件的名称
                it.setOutputFile(myRecAudioFile!!.absolutePath)
                it.prepare()
                // 开始录音
                it.start()
                isRecording = true
                return true
            }

        } catch (e: IOException) {
            // On a prepare failure the recorder is reset and released here.
            mMediaRecorder?.let {
                it.reset()
                it.release()
                mMediaRecorder = null
            }
            isRecording = false
            e.printStackTrace()
        } catch (ex: IllegalStateException){
            // isRecording is still false here, so stopRecording only releases the recorder and
            // never calls stop.
            stopRecording()
            ex.printStackTrace()
            isRecording = false
        }
        return false
    }

    fun stopRecording(){
        mMediaRecorder?.let {
            try {
                // Stop runs only after a successful start; release always runs, even when stop
                // throws because nothing was recorded yet.
                if (isRecording){
                    it.stop()
                }
            } catch (e:Exception){
                e.printStackTrace()
            }
            it.release()
            mMediaRecorder = null
            isRecording = false
        }
    }

    fun delete(){
        stopRecording()
        myRecAudioFile?.delete();
        myRecAudioFile = null
    }
}
