/*
 * Checks UnitConverter's imperial conversions and its rounding as plain JUnit, with no Android
 * runtime.
 */
package com.dortevia.jianfeijisuanqi.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UnitConverterTest {

    @Test
    public void imperialConversions() {
        // 5 ft 10 in is 70 in, and 70 × 2.54 = 177.8 cm.
        assertEquals(177.8f, UnitConverter.feetInchesToCm(5, 10), 0.001f);
        assertEquals(25.4f, UnitConverter.inchesToCm(10), 0.001f);
        assertEquals(10f, UnitConverter.cmToInches(25.4f), 0.001f);
        assertEquals(50f, UnitConverter.lbToKg(110.25f), 0.001f);
        assertEquals(110.25f, UnitConverter.kgToLb(50), 0.001f);
    }

    @Test
    public void roundToKeepsTheBinaryValueAndRejectsNegativeDecimals() {
        // The double nearest 2.675 lies just below it, so rounding that binary value gives 2.67,
        // not 2.68.
        assertEquals(2.67, UnitConverter.roundTo(2.675, 2), 0);
        assertEquals(0.44, UnitConverter.roundTo(80.0 / 180, 2), 0);
        try {
            UnitConverter.roundTo(1, -1);
            throw new AssertionError("negative decimals accepted");
        } catch (IllegalArgumentException expected) {
        }
    }
}
