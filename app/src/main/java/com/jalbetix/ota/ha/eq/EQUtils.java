package com.jalbetix.ota.ha.eq;

/**
 * Turns the gains found by a hearing test into the hearing aid's user EQ gains.
 * <p>
 * The flags stand for the audiogram frequencies 125, 250, 500, 1k, 2k, 4k and 8k Hz, an octave
 * apart. A frequency was tested when its flag in freqs is 1: setHearingTestGains takes one gain per
 * tested frequency, lowest first. A tested frequency whose flag in hearingTest_bands is 1 too
 * anchors the curve.
 * <p>
 * The user EQ has 17 bands per ear, half an octave apart from 62.5 Hz to 16 kHz, so the audiogram
 * frequencies fall on bands 2, 4, ... 14. A band between two anchors takes the straight line between
 * them (over octaves), and a band beyond the outer anchors takes the nearest one. Gains are rounded;
 * a NaN gain (all thresholds equal) gives 0. For the gains {-10, 0, 5, 0, 0} at 500 Hz..8 kHz the
 * bands are {-10 x7, -5, 0, 3, 5, 3, 0 x5}.
 */
public class EQUtils {
    static final int BAND_COUNT = 17;
    /**
     * The band of the first audiogram frequency, 125 Hz, one octave above 62.5 Hz.
     */
    static final int FIRST_AUDIOGRAM_BAND = 2;

    private final int[] _bands;
    private final int[] _tested;
    private final double[] _gains;
    private final boolean[] _anchor;

    public EQUtils(int[] hearingTest_bands, int[] freqs) {
        _bands = hearingTest_bands.clone();
        _tested = freqs.clone();
        _gains = new double[freqs.length];
        _anchor = new boolean[freqs.length];
    }

    public void setHearingTestGains(double[] gains) {
        int next = 0;
        for (int i = 0; i < _tested.length; i++) {
            _anchor[i] = false;
            if (_tested[i] != 1) continue;
            _gains[i] = gains[next++];
            _anchor[i] = _bands[i] == 1;
        }
    }

    public int[] getSettingGains() {
        int[] settings = new int[BAND_COUNT];
        for (int b = 0; b < BAND_COUNT; b++) {
            // octaves above 125 Hz
            double x = (b - FIRST_AUDIOGRAM_BAND) / 2.0;
            int below = -1, above = -1;
            for (int i = 0; i < _anchor.length; i++) {
                if (!_anchor[i]) continue;
                if (i <= x) below = i;
                if (i >= x && above < 0) above = i;
            }
            double gain;
            if (below < 0 && above < 0) gain = 0;
            else if (below < 0) gain = _gains[above];
            else if (above < 0 || above == below) gain = _gains[below];
            else gain = _gains[below] + (_gains[above] - _gains[below]) * (x - below) / (above - below);
            settings[b] = (int) Math.round(gain);
        }
        return settings;
    }
}
