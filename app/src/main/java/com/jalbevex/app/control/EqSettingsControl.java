/*
 * Static equalizer tables of ten positions each, read by other code through the public arrays.
 */
package com.jalbevex.app.control;

public class EqSettingsControl {
    /**
     * Ten ascending values, the same count as Customfreqs, starting at 13 and doubling from 25 up
     * to 6400.
     */
    public static final float[] Custombws = {13.0f,25.0f,55.0f,100.0f,200.0f,400.0f,800.0f,1600.0f,3200.0f,6400.0f};
    public static final float[] Customfreqs = {32.0f,64.0f,125.0f,250.0f,500.0f,1000.0f,2000.0f,4000.0f,8000.0f,16000.0f};
    /**
     * Ten ascending values that match Customfreqs except the first two, 31 and 63 against 32 and
     * 64.
     */
    public static final float[] Profreqs = {31f,63f,125f,250f,500f,1000f,2000f,4000f,8000f,16000f};
    /**
     * Ten rows of ten values each, so every row has one entry per Profreqs position; values run
     * from -3 to 8.
     */
    public static final float[][] ProGains = new float[][]{{ 6.0f, 5.0f, 8.0f, 2.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f},
                                                            {-1.0f,-1.0f, 0.0f, 1.0f, 4.0f, 3.0f, 1.0f, 0.0f,-1.0f, 1.0f},
                                                            { 4.0f, 3.0f, 3.0f, 1.0f, 0.0f, 1.0f, 0.0f, 1.0f, 2.0f, 4.0f},
                                                            { 0.0f, 3.0f, 0.0f, 0.0f, 1.0f, 4.0f, 5.0f, 3.0f, 0.0f, 2.0f},
                                                            { 4.0f, 2.0f, 2.0f, 0.0f,-1.0f, 3.0f, 4.0f, 1.0f, 1.0f, 3.0f},
                                                            { 3.0f, 3.0f, 1.0f, 2.0f,-1.0f,-1.0f, 0.0f, 1.0f, 2.0f, 4.0f},
                                                            { 4.0f, 4.0f, 3.0f, 2.0f,-1.0f,-1.0f, 0.0f, 1.0f, 3.0f, 4.0f},
                                                            {-2.0f, 5.0f, 4.0f,-2.0f,-2.0f,-1.0f, 2.0f, 3.0f, 1.0f, 4.0f},
                                                            { 6.0f, 4.0f, 6.0f, 2.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f},
                                                            {-2.0f,-3.0f,-3.0f, 0.0f, 1.0f, 4.0f, 3.0f, 2.0f,-1.0f,-2.0f}};
}
