package com.jalbetix.ota.ha.eq;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.jalbetix.ota.ha.TestDbToGainsConverter;

import org.junit.Test;

public class EQUtilsTest {

    @Test
    public void thresholdsBecomeSeventeenBandsPerEar() {
        // gains {-10, 0, 5, 0, 0} at 500 Hz..8 kHz; half-octave bands 62.5 Hz..16 kHz
        TestDbToGainsConverter.EqGainResult result = TestDbToGainsConverter.dbToGains(new int[]{59, 79, 89, 79, 79});
        assertEquals(4, result.level);
        assertArrayEquals(new int[]{-10, -10, -10, -10, -10, -10, -10, -5, 0, 3, 5, 3, 0, 0, 0, 0, 0}, result.gains);

        result = TestDbToGainsConverter.dbToGains(new int[]{40, 45, 50, 55, 60});
        assertEquals(1, result.level);
        assertArrayEquals(new int[]{-10, -10, -10, -10, -10, -10, -10, -9, -9, -8, -7, -7, -6, -6, -5, -5, -5}, result.gains);
    }

    @Test
    public void equalThresholdsGiveAFlatCurve() {
        // every deviation from 79 dB is 0, so the scaled gains are NaN
        assertArrayEquals(new int[17], TestDbToGainsConverter.dbToGains(new int[]{79, 79, 79, 79, 79}).gains);
    }
}
