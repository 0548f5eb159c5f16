/*
 * Static helpers for rounding and for converting lengths and weights between metric and imperial
 * units.
 */
package com.dortevia.jianfeijisuanqi.data;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class UnitConverter {

    public static double roundTo(double value, int decimals) {

        if (decimals < 0)
            throw new IllegalArgumentException();

        // BigDecimal keeps the double's exact binary value, so 2.675, which is stored just below
        // that value, rounds to 2.67 at two decimals.
        return new BigDecimal(value)
                .setScale(decimals, RoundingMode.HALF_UP)
                .doubleValue();
    }

    public static float inchesToCm(float inches) {
        return inches * 2.54f;
    }

    public static float feetInchesToCm(float feet, float inches) {
        return (feet * 12 + inches) * 2.54f;
    }

    public static float lbToKg(float lb) {
        return lb / 2.205f;
    }

    public static float kgToLb(float kg) {
        return 2.205f * kg;
    }

    public static float cmToInches(float cm) {
        return cm / 2.54f;
    }
}
