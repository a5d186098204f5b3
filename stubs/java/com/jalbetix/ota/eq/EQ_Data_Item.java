// Replaces com.jalbetix.ota.eq.EQ_Data_Item of the chip vendor's SDK (served by no registry).
package com.jalbetix.ota.eq;

/** One biquad: H(z) = (a_0 + a_1 z^-1 + a_2 z^-2) / (1 + a_3 z^-1 + a_4 z^-2), as FilterResponse reads it. */
public class EQ_Data_Item {
    public double a_0;
    public double a_1;
    public double a_2;
    public double a_3;
    public double a_4;
}
