package com.wellatra.app.control;

/**
 * Fixed equaliser table for the custom EQ: ten band centre frequencies in Hz, one per slider,
 * roughly an octave apart.
 */
public class EqSettingsControl {
    public static final float[] Customfreqs = {32.0f,64.0f,125.0f,250.0f,500.0f,1000.0f,2000.0f,4000.0f,8000.0f,16000.0f};
}
