package com.jalbetix.ota.ha.eq;

import static org.junit.Assert.assertArrayEquals;

import com.jalbetix.ota.ha.TestDbToGainsConverter;

import org.junit.Test;

public class EQUtilsTest {

    @Test
    public void equalThresholdsGiveAFlatCurve() {
        // every deviation from 79 dB is 0, so the scaled gains are NaN
        assertArrayEquals(new int[17], TestDbToGainsConverter.dbToGains(new int[]{79, 79, 79, 79, 79}).gains);
    }
}
