package com.calrovia.linner.ha.sdk

import com.calrovia.linner.ha.ui.widget.HZProgressBar
import com.jalbetix.ota.eq.EQ_Data_Item
import com.jalbetix.ota.eq.FilterResponse
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * Fits hearing-test gains to the aid's EQ: one peaking filter per band that is on (bandOnOff != 0),
 * centred on the test frequencies in order, with Q from qValues. The band gains are adjusted until
 * the summed response meets the target gain at each test frequency.
 */
class EQUtils(private val qValues: IntArray, private val bandOnOff: IntArray) {

    /** The fitted gain of each band that is on, in whole dB. */
    var settingGains = IntArray(0)
        private set

    fun setHearingTestGains(gains: DoubleArray) {
        // Pairs each enabled band with the next test frequency; zip and take cut the list to the
        // shortest of enabled bands, labels and gains.
        val bands = bandOnOff.indices.filter { bandOnOff[it] != 0 }
            .zip(HZProgressBar.progressLabel.map { it.toDouble() })
            .take(gains.size)
        // Each band starts at its own target gain and is corrected in the rounds below.
        val bandGains = DoubleArray(bands.size) { gains[it] }
        // Neighbouring peaking filters overlap, so each round measures the summed response and
        // adds the remaining error to each band.
        repeat(ROUNDS) {
            val table = FilterResponse(
                bands.mapIndexed { i, (band, hz) -> peaking(hz, qValues[band].toDouble(), bandGains[i]) },
                SAMPLE_RATE, 0.0
            ).gainTblValue
            for (i in bands.indices) {
                // The bin index is hz / 22050 * CUSTOM_EQ_FFT_SIZE, rounded; for example, 1000 Hz
                // lands near 4.5% of the table.
                val response = table[(bands[i].second / (SAMPLE_RATE / 2) * FilterResponse.CUSTOM_EQ_FFT_SIZE).roundToInt()][1]
                bandGains[i] += gains[i] - response
            }
        }
        // roundToInt rounds ties upward, so 3.5 becomes 4 and -3.5 becomes -3.
        settingGains = IntArray(bandGains.size) { bandGains[it].roundToInt() }
    }

    /** Peaking biquad (audio EQ cookbook), normalised so the denominator starts with 1. */
    private fun peaking(hz: Double, q: Double, gainDb: Double): EQ_Data_Item {
        // A is 10^(dB/40); 6 dB gives about 1.41.
        val a = 10.0.pow(gainDb / 40)
        val w = 2 * PI * hz / SAMPLE_RATE
        val alpha = sin(w) / (2 * q)
        val a0 = 1 + alpha / a
        return EQ_Data_Item().apply {
            a_0 = (1 + alpha * a) / a0
            a_1 = -2 * cos(w) / a0
            a_2 = (1 - alpha * a) / a0
            a_3 = -2 * cos(w) / a0
            a_4 = (1 - alpha / a) / a0
        }
    }

    private companion object {
        const val SAMPLE_RATE = 44100.0
        const val ROUNDS = 20
    }
}
