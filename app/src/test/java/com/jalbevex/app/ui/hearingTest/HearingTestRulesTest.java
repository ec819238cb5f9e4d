/*
 * Checks the rules under the hearing test directly on their classes: HearingTestActivity's level
 * stepping through heard, unheard and cancel; HearingTestManager's per-ear reference levels and
 * the dB HL cap; ObjectCacheManager's file cache of test records; and the hearing level
 * TestDbToGainsConverter gives for a set of thresholds. The tests that change maxSoundLevel work
 * on a static array, so each copies it first and restores it in finally.
 */
package com.jalbevex.app.ui.hearingTest;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;

import com.jalbetix.ota.ha.TestDbToGainsConverter;
import com.jalbevex.app.Host;
import com.jalbevex.app.ui.utils.ObjectCacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rules under the hearing test: level steps, reference levels, the record cache and the
 * hearing level each ear is given.
 */
@RunWith(RobolectricTestRunner.class)
public class HearingTestRulesTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void levelStepsHalveToZeroAndRedoRestartsOrStepsBack() {
        Host.grantPermissions();
        HearingTestActivity test = Robolectric.buildActivity(HearingTestActivity.class, new Intent().putExtra("isLeft", true)).setup().get();
        int[] levels = new int[5];
        for (int i = 0; i < 5; i++) {
            test.heard();
            levels[i] = test.currentDb;
        }
        // 4 would halve to 2; it goes to 0
        assertArrayEquals(new int[]{25, 13, 7, 4, 0}, levels);
        // Heard again at 0, the frequency is recorded as 0 and the test moves to frequency 1,
        // starting again at 50.
        test.heard();
        assertEquals(0, test.resultLeftDb[0]);
        assertEquals(1, test.freqIndex);
        assertEquals(50, test.currentDb);

        // An unheard raises the level by 25 here, from 50 to 75.
        test.unheard();
        assertEquals(75, test.currentDb);
        // moved: the frequency starts again at 50
        test.cancel();
        assertEquals(1, test.freqIndex);
        assertEquals(50, test.currentDb);
        // The cancel also resets clickTimes for the restarted frequency.
        assertEquals(0, test.clickTimes);
        // still at 50: back to the previous frequency, whose dial is cleared
        test.cancel();
        assertEquals(0, test.freqIndex);
        assertEquals(0, test.circularSeekBar[1].getProgress());
        assertEquals(50, test.circularSeekBar[0].getProgress());
    }

    @Test
    public void referenceLevelsArePerEarAndTheHearingLevelIsCappedAt90() {
        // maxSoundLevel is static and shared, so it is copied here and restored in finally even
        // when an assert fails.
        byte[] saved = HearingTestManager.maxSoundLevel.clone();
        try {
            // Entry i holds 100 + i, so each result names the index read: 500 Hz left reads 3, 1
            // kHz left reads 4, 500 Hz right reads 13 and 8 kHz right reads 18. The right ear's
            // entries sit 10 after the left's.
            for (int i = 0; i < 20; i++) HearingTestManager.maxSoundLevel[i] = (byte) (100 + i);
            assertEquals(103, HearingTestManager.getMaxSound((short) 500, true));
            assertEquals(118, HearingTestManager.getMaxSound((short) 8000, false));
            // frequencies with no reference or RETSPL entry give 0
            assertEquals(0, HearingTestManager.getMaxSound((short) 3000, true));
            assertEquals(0, HearingTestManager.getRETSPLLevel((short) 12000));
            // 104 - 30 at 1 kHz left; 127 - 20 at 500 Hz right is 107, capped
            assertEquals(74f, HearingTestManager.calculateDBHLMaxValue(true, 1000), 0);
            HearingTestManager.maxSoundLevel[13] = 127;
            assertEquals(90f, HearingTestManager.calculateDBHLMaxValue(false, 500), 0);
        } finally {
            System.arraycopy(saved, 0, HearingTestManager.maxSoundLevel, 0, 20);
        }
    }

    /** A reference level above 127 is read as the device sent it, not as a negative byte. */
    @Test
    public void referenceLevelsAbove127KeepTheirValue() {
        byte[] saved = HearingTestManager.maxSoundLevel.clone();
        try {
            // (byte) 130 is stored as -126, and getMaxSound must give back 130. Then 130 minus the
            // 1 kHz RETSPL of 30 is 100, which the cap brings to 90.
            HearingTestManager.maxSoundLevel[4] = (byte) 130;
            assertEquals(130, HearingTestManager.getMaxSound((short) 1000, true));
            assertEquals(90f, HearingTestManager.calculateDBHLMaxValue(true, 1000), 0);
        } finally {
            System.arraycopy(saved, 0, HearingTestManager.maxSoundLevel, 0, 20);
        }
    }

    /** Without BLUETOOTH_CONNECT (Android 12+) the test screen still resumes, and asks for it. */
    @Test
    public void resumesAndAsksWhenBluetoothConnectIsMissing() {
        // No grantPermissions call here, so BLUETOOTH_CONNECT is not held when the screen starts.
        HearingTestActivity test = Robolectric.buildActivity(HearingTestActivity.class, new Intent().putExtra("isLeft", true)).setup().get();
        assertEquals(Lifecycle.State.RESUMED, test.getLifecycle().getCurrentState());
        assertArrayEquals(new String[]{Manifest.permission.BLUETOOTH_CONNECT},
                shadowOf(test).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void recordCacheRoundTripsUnderTheKeysMd5AndAgesAfterAnHour() {
        String key = HearingTestRecordListActivity.TAG;
        assertNull(ObjectCacheManager.getWithOldCache(app, key));
        HearingTestRecord record = new HearingTestRecord();
        record.records.add(new HearingTestRecord.HearingTestResult("Hearing Aid", 5L, "2024-01-01 10:00:00", new int[]{10, 20, 30, 40, 50}, new int[]{60, 70, 80, 90, 98}));
        record.records.get(0).rightIsSelected = true;
        assertTrue(ObjectCacheManager.save(app, record, key));
        // The file name is "CACHE_" followed by a 32-hex-digit digest of the key.
        File file = app.getFileStreamPath("CACHE_b622ad947725cb6b0406b43ab1d81dd8");
        assertTrue(file.exists());

        HearingTestRecord back = ObjectCacheManager.getWithOldCache(app, key);
        HearingTestRecord.HearingTestResult result = back.records.get(0);
        assertEquals(1, back.records.size());
        assertEquals("Hearing Aid", result.devName);
        assertEquals(5L, result.timeMiles);
        assertArrayEquals(new int[]{60, 70, 80, 90, 98}, result.rightResult);
        assertTrue(result.rightIsSelected);
        assertFalse(result.leftIsSelected);

        // two hours old: get counts it as gone, getWithOldCache still reads it
        assertTrue(file.setLastModified(System.currentTimeMillis() - 2 * ObjectCacheManager.TIME_OFFSET));
        assertNull(ObjectCacheManager.get(app, key));
        assertEquals(1, ((HearingTestRecord) ObjectCacheManager.getWithOldCache(app, key)).records.size());
        // what cannot be serialized is not saved
        assertFalse(ObjectCacheManager.save(app, new Object(), "other"));
    }

    @Test
    public void hearingLevelFollowsTheAverageOfTheFirstFourThresholds() {
        int[][] thresholds = {
                {49, 49, 49, 49, 120}, {49, 50, 50, 50, 0}, {56, 56, 56, 56, 56}, {56, 56, 56, 57, 56},
                {64, 64, 64, 64, 64}, {64, 64, 64, 65, 64}, {79, 79, 79, 79, 79}, {98, 98, 98, 98, 98}};
        int[] levels = new int[thresholds.length];
        for (int i = 0; i < thresholds.length; i++) levels[i] = TestDbToGainsConverter.dbToGains(thresholds[i]).level;
        // The first four values average 49, 49.75, 56, 56.25, 64, 64.25, 79 and 98 and give 1, 2,
        // 2, 3, 3, 4, 4, 4. Each pair sits on either side of a boundary at 49, 56 and 64. The
        // fifth values, 120 and 0, change nothing.
        assertEquals(Arrays.toString(new int[]{1, 2, 2, 3, 3, 4, 4, 4}), Arrays.toString(levels));
    }
}
