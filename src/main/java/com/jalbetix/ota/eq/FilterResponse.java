/*
 * Computes the frequency response of second-order filter sections at 1024 evenly spaced angles,
 * from 0 up to just under π. The single-item constructor turns one section into a dB gain table
 * and a phase table. The list constructor adds those tables point by point, which gives the
 * response of the sections in cascade. getGainTblValue turns the gain table into frequency/dB
 * pairs, and getPeakResponseDB picks the largest of them.
 */
package com.jalbetix.ota.eq;

import java.util.ArrayList;
import java.util.List;

public class FilterResponse {
    private List<Double> _list_gaintbl = new ArrayList<>();
    private List<Double> _list_phasetbl = new ArrayList<>();
    public static final double EQ_PI = 3.141592653589793;
    public static float CUSTOM_EQ_FFT_SIZE = 1024;
    double _sample_rate = 44100;
    double _global_gain_db = 0;

    public FilterResponse(EQ_Data_Item a) {
        Complex temp = new Complex();
        double w = 0;
        Complex numerator = new Complex();
        Complex denominator = new Complex();
        Complex temp_z = new Complex();

        int numFreqPoints = (int) CUSTOM_EQ_FFT_SIZE;
        // Point i sits at angle i·π/1024.
        double inc = EQ_PI / numFreqPoints;
        for (int i = 0; i < numFreqPoints; i++) {
            // temp is z^-1 = e^(-jw), and temp_z below is its square, z^-2.
            temp.Re = Math.cos(w);
            temp.Im = -Math.sin(w);

            // 计算z2和z1
            temp_z.Re = temp.Re * temp.Re - temp.Im * temp.Im;
            temp_z.Im = temp.Re * 2 * temp.Im;

            // 计算H的分子(1)
            numerator.Re = a.a_0 + a.a_1 * temp.Re + a.a_2 * temp_z.Re;
            numerator.Im = a.a_1 * temp.Im + a.a_2 * temp_z.Im;

            // 计算H的分母(1)
            denominator.Re = 1 + a.a_3 * temp.Re + a.a_4 * temp_z.Re;
            denominator.Im = a.a_3 * temp.Im + a.a_4 * temp_z.Im;

            // 求H模长
            double tempModLen = Math.sqrt(numerator.Re * numerator.Re + numerator.Im * numerator.Im)
                    / Math.sqrt(denominator.Re * denominator.Re + denominator.Im * denominator.Im);
            // The phase is not wrapped, so values can fall outside −π..π.
            _list_phasetbl.add((Math.atan2(numerator.Im, numerator.Re)) - Math.atan2(denominator.Im, denominator.Re));
            _list_gaintbl.add(20 * Math.log10(tempModLen));
            w += inc;
        }
    }

    public FilterResponse(List<EQ_Data_Item> list, double sample_rate, double globalGain) {
        _sample_rate = sample_rate;
        _global_gain_db = globalGain;
        double[] gain_table = new double[(int) CUSTOM_EQ_FFT_SIZE];
        double[] phase_table = new double[(int) CUSTOM_EQ_FFT_SIZE];
        for (EQ_Data_Item tempFilter : list) {
            FilterResponse tempRes = new FilterResponse(tempFilter);
            for (int j = 0; j < (int) CUSTOM_EQ_FFT_SIZE; j++) {
                // Adding dB values multiplies the magnitudes, so two sections at +3 dB on the same
                // point give +6 dB. An empty list leaves every point at 0 dB.
                gain_table[j] += tempRes._list_gaintbl.get(j);
                phase_table[j] += tempRes._list_phasetbl.get(j);
            }
        }
        for (int i = 0; i < (int) CUSTOM_EQ_FFT_SIZE; i++) {
            _list_gaintbl.add(gain_table[i]);
            _list_phasetbl.add(phase_table[i]);
        }
    }

    public List<double[]> getGainTblValue() {
        List<double[]> res_value = new ArrayList<>();

        // At 44100 Hz the step is about 21.53 Hz, so point 512 maps to 11025 Hz.
        double step = (_sample_rate / 2) / CUSTOM_EQ_FFT_SIZE;
        double freq = 0;
        for (int i = 0; i < _list_gaintbl.size(); ++i) {
            if (i != 0) {
                freq = i * step;
            }
            double gain_db = _list_gaintbl.get(i) + _global_gain_db;
            // A zero numerator gives −Infinity, and such points report −120 dB, as NaN does.
            gain_db = Double.isNaN(gain_db) ? -120 : gain_db;
            gain_db = Double.isInfinite(gain_db) ? -120 : gain_db;
            double[] d = new double[2];
            d[0] = freq;
            d[1] = gain_db;
            res_value.add(d);
        }
        return res_value;
    }

    public int getPeakResponseDB() {
        // If every point is below −100 dB, the result is −100.
        double maxDB = -100;
        for (double[] dbVal : getGainTblValue()) {
            if (dbVal[1] > maxDB) {
                maxDB = dbVal[1];
            }
        }
        return (int) Math.round(maxDB);
    }

    public class Complex {
        public double Re;
        public double Im;
    }
}
