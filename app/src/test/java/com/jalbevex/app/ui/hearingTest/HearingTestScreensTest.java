/*
 * Drives the hearing-test screens end to end under Robolectric, from the device search and main
 * screens through the noise check, one pure-tone activity per ear, the equalizer write to the
 * hearing aid and the saved history list. A shadowed MediaRecorder lets each test set the room
 * level the noise check reads, or make prepare fail. Tests walk the screens with helpers that find
 * views by their shown text, tap and then wait out the 1-s re-enable, and hand each ear's result
 * back to the preparation screen. While real threads such as the 3-s countdown and the equalizer
 * progress finish, the helpers run the main looper in 50-ms steps. setUp zeroes the static
 * reference array and the microphone fields, because static state outlives a single test.
 */
package com.jalbevex.app.ui.hearingTest;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalbetix.connection.CommonDev;
import com.jalbevex.app.Host;
import com.jalbevex.app.MainActivity;
import com.jalbevex.app.R;
import com.jalbevex.app.databinding.ActivityHearingTestBinding;
import com.jalbevex.app.ui.device.DeviceSearchActivity;
import com.jalbevex.app.ui.device.MyDeviceFragment;
import com.jalbevex.app.ui.utils.ObjectCacheManager;
import com.jalbevex.app.view.CircularSeekBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadow.api.Shadow;

import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import stubs.host.AndroidHost;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the app's main screen, with the stand-in hearing aid: test preparation, the
 * pure-tone test and the test history.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HearingTestScreensTest.Microphone.class)
public class HearingTestScreensTest {

    /** The microphone: Robolectric's recorder, hearing a set peak amplitude. */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        /**
         * Peak returned by getMaxAmplitude. It is volatile so that a value the test sets is seen
         * by whichever thread polls the recorder.
         */
        static volatile int amplitude;
        /** Another app holds the microphone: prepare fails with an IOException. */
        static volatile boolean busy;
        /**
         * Holds the shadow whose prepare threw, so a test can later check that its recorder was
         * released.
         */
        static Microphone failed;

        @Implementation
        protected int getMaxAmplitude() {
            return amplitude;
        }

        @Implementation
        protected void prepare() {
            if (busy) {
                failed = this;
                // Throws the checked IOException from a method that declares none. E is inferred
                // as RuntimeException here, so no throws clause is needed.
                Microphone.<RuntimeException>raise(new IOException("microphone busy"));
            }
            // The recorder reaches the prepared state only when the microphone is not busy.
            super.prepare();
        }

        /** As on a phone, stop throws unless the recorder is recording. */
        @Implementation
        protected void stop() {
            if (getState() != STATE_RECORDING) throw new IllegalStateException("not recording");
            super.stop();
        }

        /**
         * The cast to the type variable is erased at run time, so any Throwable passes through
         * unchanged while the compiler sees only E.
         */
        @SuppressWarnings("unchecked")
        private static <E extends Throwable> void raise(Throwable e) throws E {
            throw (E) e;
        }
    }

    /** The stand-in's speaker reference at 500 Hz..8 kHz, left then right. */
    static final int[] REF_LEFT = {108, 110, 112, 110, 102}, REF_RIGHT = {108, 111, 112, 109, 101};
    /**
     * Offsets added into assertTone's expected level, in the same frequency order as FREQS and the
     * reference tables.
     */
    static final int[] RETSPL = {20, 30, 30, 30, 20};
    /**
     * Frequency order shared by REF_LEFT, REF_RIGHT and RETSPL. Index 0 is 500 Hz and index 4 is 8
     * kHz.
     */
    static final int[] FREQS = {500, 1000, 2000, 4000, 8000};

    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Zeroing lets openTestPreparation detect that a fresh speaker reference arrived. A peak
        // of 100 starts each test in a quiet room.
        Arrays.fill(HearingTestManager.maxSoundLevel, (byte) 0);
        Microphone.amplitude = 100;
        Microphone.busy = false;
    }

    @After
    public void tearDown() {
        Host.reset();
    }

    @Test
    public void testPreparationWritesBothEarsToTheDevice() throws Exception {
        FragmentActivity around = openTestPreparation();
        AroundSoundTestFragment fragment = fragment(around, AroundSoundTestFragment.class);
        // Looked up once. The same view is then checked as the reading changes.
        View next = withText(around.getWindow().getDecorView(), "Next");
        // 1000 peak is 60 dB: too loud to go on; 100 is 40 dB
        Microphone.amplitude = 1000;
        // Both readings fit 20·log10 of the set peak: 1000 gives 60 and 100 gives 40. The loop
        // waits because the screen updates the reading over time, not at once.
        idleUntil(() -> "60.00".equals(dbShown(fragment)));
        assertFalse(next.isEnabled());
        Microphone.amplitude = 100;
        idleUntil(() -> "40.00".equals(dbShown(fragment)));
        assertTrue(next.isEnabled());
        // the speaker reference came in two notifications and is cached
        byte[] cached = ObjectCacheManager.get(around, "maxSoundLevel");
        assertNotNull(cached);
        // The cached bytes hold the right 8 kHz reference at index 18, and the static array holds
        // the left 500 Hz reference at index 3. Both values fit in a signed byte.
        assertEquals(REF_RIGHT[4], cached[18]);
        assertEquals(REF_LEFT[0], HearingTestManager.maxSoundLevel[3]);

        ShadowActivity.IntentForResult left = passIntro(around);
        // Masking to the low 16 bits compares only the request code the screen chose, whatever the
        // fragment machinery puts in the higher bits.
        assertEquals(100, left.requestCode & 0xffff);
        assertTrue(left.intent.getBooleanExtra("isLeft", false));
        // left ear never hears: 50, 75, 87, 93, 96, 98 at each frequency
        Activity leftTest = runEar(left.intent, "Not heard", "Not heard");
        deliver(around, left, leftTest);

        // After the left result is delivered, the preparation screen counts down again before
        // starting the right ear.
        ShadowActivity.IntentForResult right = awaitStarted(around);
        assertEquals(101, right.requestCode & 0xffff);
        assertFalse(right.intent.getBooleanExtra("isLeft", true));
        // right ear: 50, 75 not heard, then heard down to 63, 57, 54, 52
        Activity rightTest = runEar(right.intent, "Not heard", "Heard");
        // The right ear's result carries both ears: the left thresholds come from the first run,
        // passed along to the second.
        HearingTestRecord.HearingTestResult result = (HearingTestRecord.HearingTestResult) shadowOf(rightTest).getResultIntent().getSerializableExtra("HearingTestResult");
        assertArrayEquals(new int[]{98, 98, 98, 98, 98}, result.leftResult);
        assertArrayEquals(new int[]{52, 52, 52, 52, 52}, result.rightResult);
        // One record, not two: nothing was saved after the left ear alone.
        HearingTestRecord saved = ObjectCacheManager.getWithOldCache(around, HearingTestRecordListActivity.TAG);
        assertEquals(1, saved.records.size());
        assertArrayEquals(result.rightResult, saved.records.get(0).rightResult);
        deliver(around, right, rightTest);

        confirmEqWritten();
        assertTrue(around.isFinishing());
        // average 98 is level 4, 52 is level 2 (sent 0-based); flat thresholds give flat gains
        assertEquals(3, Host.hearingAid.getLevelIndexLeft());
        assertEquals(1, Host.hearingAid.getLevelIndexRight());
        // Flat thresholds give the same gain in all 17 bands: +10 for the left at 98 and -10 for
        // the right at 52.
        assertArrayEquals(filled(10), Host.hearingAid.getUserEqLeft());
        assertArrayEquals(filled(-10), Host.hearingAid.getUserEqRight());
    }

    @Test
    public void pureToneTestNarrowsEachFrequencyAndSavesTheEar() throws Exception {
        FragmentActivity around = openTestPreparation();
        ShadowActivity.IntentForResult left = passIntro(around);
        // The left test is driven directly here, so each tone can be checked before and after
        // every answer.
        HearingTestActivity test = (HearingTestActivity) AndroidHost.show(left.intent);
        ActivityHearingTestBinding binding = test.activityHearingTestBinding;
        View root = test.getWindow().getDecorView();
        // Worked example at 500 Hz for the left ear: 50 - 108 + 20 = -38.
        assertTone(1, 500, 50 - REF_LEFT[0] + RETSPL[0]);
        tap(test, "Not heard");
        // Not heard raises the level to 75, which plays at 75 - 108 + 20 = -13.
        assertTone(1, 500, 75 - REF_LEFT[0] + RETSPL[0]);
        withText(root, "75 Db");
        // The dial shows 100 minus the level: 100 - 75 = 25.
        assertEquals(25, binding.circularSeek5.getProgress());
        // Redo starts this frequency again from 50
        tap(test, "Redo");
        assertTone(1, 500, 50 - REF_LEFT[0] + RETSPL[0]);
        assertEquals(50, binding.circularSeek5.getProgress());
        // heard at 50, not at 25, heard at 37, not at 31, heard at 34: the level kept is 33
        for (int f = 0; f < 5; f++) {
            // At 2 kHz, for example, the tone is 50 - 112 + 30 = -32.
            assertTone(1, FREQS[f], 50 - REF_LEFT[f] + RETSPL[f]);
            for (String answer : new String[]{"Heard", "Not heard", "Heard", "Not heard", "Heard", "Heard"}) {
                tap(test, answer);
            }
        }
        assertEquals(Activity.RESULT_OK, shadowOf(test).getResultCode());
        long time = shadowOf(test).getResultIntent().getLongExtra("time", 0);
        HearingTestRecord saved = ObjectCacheManager.getWithOldCache(test, HearingTestRecordListActivity.TAG);
        assertEquals(1, saved.records.size());
        // The time extra in the result ties the result to the record saved for it.
        assertEquals(time, saved.records.get(0).timeMiles);
        assertArrayEquals(new int[]{33, 33, 33, 33, 33}, saved.records.get(0).leftResult);
        // 67 is 100 minus the 33 kept.
        assertEquals(67, binding.circularSeek1.getProgress());

        // the right ear plays on the right; Exit leaves the test and closes the preparation
        deliver(around, left, test);
        ShadowActivity.IntentForResult right = awaitStarted(around);
        HearingTestActivity rightTest = (HearingTestActivity) AndroidHost.show(right.intent);
        // Ear 2 is the right ear, at 50 - 108 + 20 = -38 against the right reference.
        assertTone(2, 500, 50 - REF_RIGHT[0] + RETSPL[0]);
        withText(rightTest.getWindow().getDecorView(), "Exit test").performClick();
        assertTrue(rightTest.isFinishing());
        deliver(around, right, rightTest);
        assertTrue(around.isFinishing());
        // No right-ear test follows the exit.
        assertNull(shadowOf(around).getNextStartedActivityForResult());
    }

    @Test
    public void leftOnlyDeviceEndsAfterTheLeftEar() throws Exception {
        MainActivity main = openMain();
        // Waits for the both-ears state first, so the switch to one ear below is seen as a change.
        idleUntil(() -> CommonDev.getCommonDev().getDev().devStatus._is_grs);
        // the device reports a single left ear: neither both ears (GRS) nor the right one
        Host.hearingAid.setConnStatus(0x00);
        idleUntil(() -> !CommonDev.getCommonDev().getDev().devStatus._is_grs);
        // Reuses this main screen, so the one-ear status stays in effect.
        FragmentActivity around = openTestPreparation(main);
        ShadowActivity.IntentForResult left = passIntro(around);
        // Every answer is Heard, so the left test finishes after its 30 taps.
        Activity leftTest = runEar(left.intent, "Heard", "Heard");
        deliver(around, left, leftTest);
        assertTrue(around.isFinishing());
        // past the 3-s countdown: no further test is started
        long end = System.currentTimeMillis() + 4000;
        idleUntil(() -> System.currentTimeMillis() > end);
        assertNull(shadowOf(around).getNextStartedActivityForResult());
    }

    /** Turning the phone rebuilds the preparation with its one test, not a second on top. */
    @Test
    public void recreatedPreparationHoldsOneTest() {
        Host.grantPermissions();
        // Granting first lets setup finish without stopping at the microphone prompt.
        ActivityController<AroundSoundTestActivity> controller = Robolectric.buildActivity(AroundSoundTestActivity.class).setup();
        // recreate runs the full teardown and rebuild that rotating the phone causes.
        controller.recreate();
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AroundSoundTestFragment).count());
    }

    /** The microphone is allowed at the prompt: the resume after it keeps the one recorder. */
    @Test
    public void allowingTheMicrophoneStartsOneRecorder() {
        // No permission is granted, so setup ends with the screen asking for RECORD_AUDIO.
        ActivityController<AroundSoundTestActivity> controller = Robolectric.buildActivity(AroundSoundTestActivity.class).setup();
        AroundSoundTestActivity around = controller.get();
        AroundSoundTestFragment fragment = fragment(around, AroundSoundTestFragment.class);
        ShadowActivity.PermissionsRequest asked = shadowOf(around).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, asked.requestedPermissions);
        controller.pause(); // the prompt covers the screen
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The callback is delivered while paused, the way the prompt's answer arrives before the
        // screen comes back.
        around.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        MediaRecorder recorder = fragment.recorder;
        assertNotNull(recorder);
        controller.resume();
        // The resume must reuse the recorder that the permission callback created, not start a
        // second one.
        assertSame(recorder, fragment.recorder);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, ((ShadowMediaRecorder) Shadow.extract(recorder)).getState());
    }

    /** A busy microphone: the recorder that could not prepare is released, and pausing is safe. */
    @Test
    public void aRecorderThatCannotPrepareIsReleased() {
        Host.grantPermissions();
        // Every prepare in this test throws.
        Microphone.busy = true;
        ActivityController<AroundSoundTestActivity> controller = Robolectric.buildActivity(AroundSoundTestActivity.class).setup();
        AroundSoundTestFragment fragment = fragment(controller.get(), AroundSoundTestFragment.class);
        assertNull(fragment.recorder);
        // Microphone.failed is the shadow that threw. Its state shows the screen released that
        // recorder after the failure.
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, Microphone.failed.getState());
        // Any exception from the pause path would fail the test here.
        controller.pause();
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void historyAppliesPickedRecordsAndDeletes() throws Exception {
        HearingTestRecord record = new HearingTestRecord();
        // The first record's left ear averages 50 dB; the second record's right ear (59, 79, 89,
        // 79, 79) averages 77.
        record.records.add(new HearingTestRecord.HearingTestResult("Hearing Aid", 1L, "2024-01-01 10:00:00", new int[]{40, 45, 50, 55, 60}, new int[]{79, 79, 79, 79, 79}));
        record.records.add(new HearingTestRecord.HearingTestResult("Hearing Aid", 2L, "2024-01-02 10:00:00", new int[]{20, 20, 20, 20, 20}, new int[]{59, 79, 89, 79, 79}));
        record.records.add(new HearingTestRecord.HearingTestResult("Hearing Aid", 3L, "2024-01-03 10:00:00", new int[]{30, 30, 30, 30, 30}, new int[]{30, 30, 30, 30, 30}));
        // Saved before the main screen opens, so the list reads all three records when it is
        // built.
        assertTrue(ObjectCacheManager.save(app, record, HearingTestRecordListActivity.TAG));
        MainActivity main = openMain();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).findViewById(R.id.navigation_setting).performClick();
        HearingTestRecordListActivity list = (HearingTestRecordListActivity) AndroidHost.show(next(main));
        RecyclerView rv = list.recyclerView;
        assertEquals(3, rv.getAdapter().getItemCount());
        // dials show 100 - dB, 500 Hz on dial 5
        assertEquals(60, dial(list, 0, R.id.circularSeekl5));
        assertEquals(40, dial(list, 0, R.id.circularSeekl1));
        assertEquals(41, dial(list, 1, R.id.circularSeekr5));

        // left of the first record, right of the second
        row(list, 0).findViewById(R.id.item_left).performClick();
        idle();
        row(list, 1).findViewById(R.id.item_right).performClick();
        idle();
        withText(list.getWindow().getDecorView(), "Apply").performClick();
        idle();
        // Apply asks in a popup window, not an AlertDialog, so the popup's content view is
        // searched for Confirm.
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        withText(popup, "Confirm").performClick();
        idle();
        confirmEqWritten();
        // Left index 0 comes from the record averaging 50; right index 3 comes from the one
        // averaging 77.
        assertEquals(0, Host.hearingAid.getLevelIndexLeft());
        assertEquals(3, Host.hearingAid.getLevelIndexRight());
        assertArrayEquals(new byte[]{-10, -10, -10, -10, -10, -10, -10, -9, -9, -8, -7, -7, -6, -6, -5, -5, -5}, Host.hearingAid.getUserEqLeft());
        assertArrayEquals(new byte[]{-10, -10, -10, -10, -10, -10, -10, -5, 0, 3, 5, 3, 0, 0, 0, 0, 0}, Host.hearingAid.getUserEqRight());

        // delete the second record by its swipe menu, then the (new) second by a long press
        list.recyclerView.smoothOpenRightMenu(1);
        idle();
        // The delete label in the row's swipe menu, matched by its exact text.
        withText(row(list, 1), "删除").performClick();
        confirmDelete();
        assertEquals(2, rv.getAdapter().getItemCount());
        // Row 1 is now the third record, at 30 dB on every frequency: 100 - 30 = 70.
        assertEquals(70, dial(list, 1, R.id.circularSeekl5));
        // A long press on a row also asks to delete that record.
        row(list, 1).findViewById(R.id.item_right).performLongClick();
        confirmDelete();
        assertEquals(1, rv.getAdapter().getItemCount());
        HearingTestRecord saved = ObjectCacheManager.getWithOldCache(list, HearingTestRecordListActivity.TAG);
        assertEquals(1, saved.records.size());
        // Only the first record, with time 1, remains in the saved cache.
        assertEquals(1L, saved.records.get(0).timeMiles);
    }

    @Test
    public void historyWithNothingSavedIsEmpty() throws Exception {
        // Nothing is saved and no device is connected, so Apply can only report the missing
        // connection.
        Host.grantPermissions();
        HearingTestRecordListActivity list = (HearingTestRecordListActivity) AndroidHost.show(new Intent(app, HearingTestRecordListActivity.class));
        assertEquals(0, list.recyclerView.getAdapter().getItemCount());
        withText(list.getWindow().getDecorView(), "Apply").performClick();
        idle();
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        assertEquals(app.getString(R.string.not_connect), ((TextView) popup.findViewById(R.id.tv_message)).getText().toString());
    }

    // --- the way there ---

    /** Connects as the Connect screen does and opens the main screen it leads to. */
    MainActivity openMain() throws Exception {
        // The headset is set up before the search screen opens, so the search can find it and move
        // on to the main screen.
        Host.headset(true);
        Activity search = AndroidHost.show(new Intent(app, DeviceSearchActivity.class));
        Intent[] started = new Intent[1];
        // The array slot carries the started intent out of the lambda. Each call to next consumes
        // one recorded start.
        idleUntil(() -> (started[0] = next(search)) != null);
        return (MainActivity) AndroidHost.show(started[0]);
    }

    /** Main screen, then its "Start hearing test" button. */
    FragmentActivity openTestPreparation() throws Exception {
        return openTestPreparation(openMain());
    }

    FragmentActivity openTestPreparation(MainActivity main) throws Exception {
        // The Start hearing test button belongs to the main screen's device fragment, so it is
        // searched for within that fragment's view.
        MyDeviceFragment device = fragment(main, MyDeviceFragment.class);
        withText(device.getView(), "Start hearing test").performClick();
        Intent intent = next(main);
        assertEquals(AroundSoundTestActivity.class.getName(), intent.getComponent().getClassName());
        FragmentActivity around = (FragmentActivity) AndroidHost.show(intent);
        // Byte 19 was zeroed in setUp. Once it is non-zero, the speaker reference has arrived and
        // the level checks that follow can rely on it.
        idleUntil(() -> HearingTestManager.maxSoundLevel[19] != 0);
        return around;
    }

    /** Next past the noise check and the intro; the countdown then starts the left ear. */
    static ShadowActivity.IntentForResult passIntro(FragmentActivity around) {
        View next = withText(around.getWindow().getDecorView(), "Next");
        // Next stays disabled until the noise check reads a quiet enough room.
        idleUntil(next::isEnabled);
        next.performClick();
        // Lets the first click's screen change finish, so the same view now advances past the
        // intro.
        idle();
        next.performClick();
        return awaitStarted(around);
    }

    /** Answers every frequency of one ear: the first answer, then the other five. */
    Activity runEar(Intent intent, String first, String rest) throws Exception {
        Activity test = AndroidHost.show(intent);
        for (int f = 0; f < 5; f++) {
            tap(test, first);
            // Five more answers after the first make six per frequency, 30 taps per ear.
            for (int i = 0; i < 5; i++) tap(test, rest);
        }
        assertTrue(test.isFinishing());
        return test;
    }

    /** A tap once the buttons are enabled again (1 s after each tone). */
    static void tap(Activity test, String button) {
        View view = withText(test.getWindow().getDecorView(), button);
        // Fails fast if a tap comes before the buttons are enabled again.
        assertTrue(view.isEnabled());
        view.performClick();
        // 1100 ms is just past the 1-s delay after each tone, so the next tap finds the buttons
        // enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /** The next activity started, for a result or not. */
    static Intent next(Activity activity) {
        // Robolectric records plain starts here too. Each call removes the entry it returns, or
        // returns null when none are left.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        return started == null ? null : started.intent;
    }

    /** Hands a finished test's result back to the activity that started it. */
    static void deliver(Activity caller, ShadowActivity.IntentForResult request, Activity test) {
        // receiveResult matches the intent to the pending request and calls the caller's
        // onActivityResult with the test's code and data.
        shadowOf(caller).receiveResult(request.intent, shadowOf(test).getResultCode(), shadowOf(test).getResultIntent());
        idle();
    }

    /** Waits out the countdown (a thread sleeping 3 s) for the test it starts. */
    static ShadowActivity.IntentForResult awaitStarted(Activity caller) {
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // The countdown sleeps in real time, so idleUntil's wall-clock polling is needed, not a
        // single idle.
        idleUntil(() -> (started[0] = shadowOf(caller).getNextStartedActivityForResult()) != null);
        assertEquals(HearingTestActivity.class.getName(), started[0].intent.getComponent().getClassName());
        return started[0];
    }

    /** setUserEq's progress runs 2 s on its thread, then its "done" dialog is confirmed. */
    static void confirmEqWritten() {
        // Earlier dialogs may still be the latest, so the wait is for the one with this completion
        // message, not just any dialog.
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "耳机参数设置已经完成".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        // The positive button dismisses the completion dialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    static void confirmDelete() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The message check confirms that the latest dialog is the delete confirmation before its
        // positive button is pressed.
        assertEquals("是否删除此记录", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    static void assertTone(int ear, int frequency, int dbfs) {
        assertEquals(ear, Host.hearingAid.getToneEar());
        assertEquals(frequency, Host.hearingAid.getToneFrequency());
        // Levels above full scale are capped at 0. The left ear at 98 and 2 kHz gives 98 - 112 +
        // 30 = 16, which is expected as 0.
        assertEquals(Math.min(dbfs, 0), Host.hearingAid.getToneLevel());
    }

    static View row(HearingTestRecordListActivity list, int position) {
        // The holder is null for a row that is not laid out. The history test asks for a
        // 1000dp-tall screen so that all three rows are bound.
        return list.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    static int dial(HearingTestRecordListActivity list, int position, int id) {
        return ((CircularSeekBar) row(list, position).findViewById(id)).getProgress();
    }

    static <T> T fragment(FragmentActivity activity, Class<T> type) {
        for (Object fragment : activity.getSupportFragmentManager().getFragments()) {
            // The first fragment of the type wins. Without one, the test fails with the type's
            // name.
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static String dbShown(AroundSoundTestFragment fragment) {
        String shown = fragment.fragmentAroundSoundTestBinding.tvSoundDb.getText().toString();
        // Keeps only digits and dots, so the reading compares as "60.00" whatever unit text
        // surrounds it.
        return shown.replaceAll("[^0-9.]", "");
    }

    static byte[] filled(int value) {
        // Seventeen bands, the length of both equalizer arrays read back from the hearing aid.
        byte[] bytes = new byte[17];
        Arrays.fill(bytes, (byte) value);
        return bytes;
    }

    /** The view showing exactly this text, or its nearest clickable ancestor. */
    static View withText(View root, String text) {
        View found = find(root, text);
        assertNotNull("no view shows " + text, found);
        View view = found;
        while (!view.isClickable() && !view.isLongClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        // With no clickable ancestor, the labelled view itself is returned, so checks like
        // isEnabled still have a target.
        return view.isClickable() || view.isLongClickable() ? view : found;
    }

    private static View find(View view, String text) {
        // A hidden view's whole subtree is skipped, so only text the user could see is matched.
        if (view.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares the CharSequence's characters, so styled text matches its plain
        // string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (its clock 50 ms a step) until the condition holds, 15 s at most. */
    static void idleUntil(BooleanSupplier condition) {
        // Wall-clock limit: background threads sleep in real time, so the looper's simulated clock
        // alone cannot bound the wait.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                // The short real sleep gives background threads time to post their work between
                // looper steps.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
