/*
 * Turns device-reported reference levels and a fixed per-frequency RETSPL table into the numbers
 * the hearing test works with. The activity fills maxSoundLevel from device notifications and
 * halves calculateDBHLMaxValue to get its starting level. send_command subtracts getMaxSound and
 * adds getRETSPLLevel to get the value it sends. All state is static, so every caller in the
 * process reads the same reference table until the next notification overwrites it.
 */
package com.jalbevex.app.ui.hearingTest;

public class HearingTestManager {
    /**
     * Ten entries per ear, filled from the device in onNotify: left at 0..9, right at 10..19. Each
     * ear is ordered 64, 125, 250, 500, 1000, 2000, 4000, 6000, 8000, 12000 Hz. It is static and
     * shared, so it keeps its values across activity instances. Device values above 127 are
     * stored as negative bytes, and getMaxSound reads them back unsigned.
     */
    public static final byte[] maxSoundLevel = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    /**
     * RETSPL values for 125, 250, 500, 750, 1000, 1500, 2000, 3000, 4000, 6000 and 8000 Hz, in
     * that order, as read by getRETSPLLevel.
     */
    private static final byte[] retSplLevel = new byte[]{45, 26, 20, 5, 30, 7, 30, 10, 30, 16, 20};


    /**
     * Returns the reference level minus RETSPL, capped at 90. A reference of 200 at 1000 Hz gives
     * 200 - 30 = 170, which is capped to 90. A reference not yet received (0) at 500 Hz gives -20,
     * since only the upper bound is applied.
     */
    public static float calculateDBHLMaxValue(boolean isLeft, int frequency) {
        return Math.min(getMaxSound((short) frequency, isLeft) - getRETSPLLevel((short) frequency), 90);
    }

    /**
     * Reads the given ear's half of maxSoundLevel at the slot for the frequency, and returns 0 for
     * any frequency outside the ten listed. The final & 0xFF turns a stored -56 back into 200.
     */
    public static int getMaxSound(short frequency, boolean isLeft) {
        byte maxSound = 0;
        if (isLeft) {
            switch (frequency) {
                case 64:
                    maxSound = HearingTestManager.maxSoundLevel[0];
                    break;
                case 125:
                    maxSound = HearingTestManager.maxSoundLevel[1];
                    break;
                case 250:
                    maxSound = HearingTestManager.maxSoundLevel[2];
                    break;
                case 500:
                    maxSound = HearingTestManager.maxSoundLevel[3];
                    break;
                case 1000:
                    maxSound = HearingTestManager.maxSoundLevel[4];
                    break;
                case 2000:
                    maxSound = HearingTestManager.maxSoundLevel[5];
                    break;
                case 4000:
                    maxSound = HearingTestManager.maxSoundLevel[6];
                    break;
                case 6000:
                    maxSound = HearingTestManager.maxSoundLevel[7];
                    break;
                case 8000:
                    maxSound = HearingTestManager.maxSoundLevel[8];
                    break;
                case 12000:
                    maxSound = HearingTestManager.maxSoundLevel[9];
                    break;
            }
        } else {
            switch (frequency) {
                case 64:
                    maxSound = HearingTestManager.maxSoundLevel[10];
                    break;
                case 125:
                    maxSound = HearingTestManager.maxSoundLevel[11];
                    break;
                case 250:
                    maxSound = HearingTestManager.maxSoundLevel[12];
                    break;
                case 500:
                    maxSound = HearingTestManager.maxSoundLevel[13];
                    break;
                case 1000:
                    maxSound = HearingTestManager.maxSoundLevel[14];
                    break;
                case 2000:
                    maxSound = HearingTestManager.maxSoundLevel[15];
                    break;
                case 4000:
                    maxSound = HearingTestManager.maxSoundLevel[16];
                    break;
                case 6000:
                    maxSound = HearingTestManager.maxSoundLevel[17];
                    break;
                case 8000:
                    maxSound = HearingTestManager.maxSoundLevel[18];
                    break;
                case 12000:
                    maxSound = HearingTestManager.maxSoundLevel[19];
                    break;
            }
        }
        return maxSound & 0xFF;
    }

    /**
     * Frequencies outside the eleven listed, including 64 and 12000 Hz, fall through and give 0.
     * Callers then add or subtract nothing for them.
     */
    public static int getRETSPLLevel(short frequency) {
        byte retspl = 0;
        switch (frequency) {
            case 125:
                retspl = HearingTestManager.retSplLevel[0];
                break;
            case 250:
                retspl = HearingTestManager.retSplLevel[1];
                break;
            case 500:
                retspl = HearingTestManager.retSplLevel[2];
                break;
            case 750:
                retspl = HearingTestManager.retSplLevel[3];
                break;
            case 1000:
                retspl = HearingTestManager.retSplLevel[4];
                break;
            case 1500:
                retspl = HearingTestManager.retSplLevel[5];
                break;
            case 2000:
                retspl = HearingTestManager.retSplLevel[6];
                break;
            case 3000:
                retspl = HearingTestManager.retSplLevel[7];
                break;
            case 4000:
                retspl = HearingTestManager.retSplLevel[8];
                break;
            case 6000:
                retspl = HearingTestManager.retSplLevel[9];
                break;
            case 8000:
                retspl = HearingTestManager.retSplLevel[10];
                break;
        }
        return retspl;

    }
}
