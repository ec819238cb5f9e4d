/*
 * Runs a pre-hearing-test flow: it measures room noise from the microphone, counts down, then
 * launches HearingTestActivity for each ear and applies the combined result to the connected
 * device. Noise is sampled by a runnable that reads MediaRecorder.getMaxAmplitude every 20 ms,
 * averages 50 readings into a dB value, and drives the bar meter, status text and the enable flag.
 * observableStep moves the bound layout through its stages, and prepareTest and onActivityResult
 * chain the left and right tests by request code. Separately, onResume asks the connected device
 * for its speaker reference, which onNotify stores in HearingTestManager.maxSoundLevel and caches
 * for onCreateInit to reload.
 */
package com.jalbevex.app.ui.hearingTest;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.jalbetix.connection.CommonDev;
import com.jalbetix.connection.INotifyListener;
import com.jalbetix.connection.ha.DevObjHA;
import com.jalbetix.ota.ha.TestDbToGainsConverter;
import com.gyf.immersionbar.ImmersionBar;
import com.jalbevex.app.R;
import com.jalbevex.app.databinding.FragmentAroundSoundTestBinding;
import com.jalbevex.app.ui.base.BaseFragment;
import com.jalbevex.app.ui.utils.ObjectCacheManager;
import com.jalbevex.app.ui.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

public class AroundSoundTestFragment extends BaseFragment implements INotifyListener {
  FragmentAroundSoundTestBinding fragmentAroundSoundTestBinding;
  MediaRecorder recorder;
  private static final int PERMISSION_REQUEST_CODE = 111;
  /**
   * Gates rescheduling of updateVisualizer; it is cleared in stopRecorder before the recorder is
   * released.
   */
  private boolean isLoopStarted = false;
  private final String TAG = AroundSoundTestFragment.class.getSimpleName();
  String outputFileName;
  Handler uiHandler;
  /**
   * Stage shown by the layout: 0 noise check, 1 second intro page, 2 preparing, 3 left-ear
   * countdown, 4 right-ear countdown.
   */
  public ObservableInt observableStep = new ObservableInt(0);

  public ObservableBoolean observableIsLeft = new ObservableBoolean(true);
  public ObservableField<String> obTitle = new ObservableField<>();

  public ObservableField<String> obSoundDB = new ObservableField<>();
  public ObservableField<String> obStatusText = new ObservableField<>();
  public ObservableBoolean observableEnable = new ObservableBoolean(false);
  /**
   * Taken from the left test's "time" result extra and passed to the right test's intent.
   */
  long recordTime;

  @Override
  public int getRootResId() {
    // Returns 0 because the view is inflated through data binding in onCreateInit, which assigns
    // root itself.
    return 0;
  }

  @Override
  public void onCreateInit(LayoutInflater inflater, ViewGroup container) {
    fragmentAroundSoundTestBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_around_sound_test, container, false);
    root = fragmentAroundSoundTestBinding.getRoot();
    fragmentAroundSoundTestBinding.setFragment(this);
    ImmersionBar.with(this)
      .titleBarMarginTop(R.id.title_bar, root)
      .statusBarDarkFont(false)
      .init();

    // A cached array is used only when its length matches maxSoundLevel; otherwise the values
    // already in HearingTestManager stay.
    byte[] maxSoundLevel_cache = ObjectCacheManager.get(requireActivity(), "maxSoundLevel");
    if (maxSoundLevel_cache != null && maxSoundLevel_cache.length == HearingTestManager.maxSoundLevel.length) {
      System.arraycopy(maxSoundLevel_cache, 0, HearingTestManager.maxSoundLevel, 0, maxSoundLevel_cache.length);
    }

    obTitle.set("开始之前（1/2）");
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    Timber.e("onHiddenChanged=%s", hidden);
    // Hiding releases the microphone; showing again goes back through the permission check, which
    // restarts recording when permission is held.
    if (hidden) {
      stopRecorder();
    } else {
      requestPermission();
    }
  }

  private void requestPermission() {
    if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
      // When a rationale should be shown, no request is made and the recorder stays off until a
      // later call.
      if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.RECORD_AUDIO)) {
        requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, PERMISSION_REQUEST_CODE);
      }
    } else {
      initialAudioRecorder();
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Only the first result is checked because only RECORD_AUDIO is requested.
    if (requestCode == PERMISSION_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      initialAudioRecorder();
    }
  }

  @Override
  public void onResume() {
    requestPermission();
    // The device query repeats on each resume until onNotify receives both reference packets and
    // sets isGetSPEAKER_REFERENCE.
    if (CommonDev.getCommonDev().isConnected() && !isGetSPEAKER_REFERENCE) {
      init_option();
    }
    Timber.e("onResume()");
    super.onResume();
  }

  private void initialAudioRecorder() {
    // A recorder that is already running keeps running; a second one would hold the microphone too.
    if (recorder != null) return;
    String timeStamp = new SimpleDateFormat("yyyyMMdd_HH_mm_ss").format(new Date());
    // The file only receives the recording so the recorder can run; stopRecorder deletes it, since
    // only the amplitude is read.
    outputFileName = requireActivity().getCacheDir().getAbsolutePath() + "/recording_" + timeStamp + ".mp4";

    recorder = new MediaRecorder();
    recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
    recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
    recorder.setOutputFile(outputFileName);
    recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
    try {
      recorder.prepare();
      recorder.start();
      // The Handler binds to the calling thread's looper, which is the main thread in the
      // lifecycle callbacks that reach here.
      uiHandler = new Handler();
      isLoopStarted = true;
      uiHandler.post(updateVisualizer);
    } catch (IOException e) {
      e.printStackTrace();
      // Never started, so there is nothing for stopRecorder to stop.
      recorder.release();
      recorder = null;
    }
  }

  private void stopRecorder() {
    // Clearing the flag and the handler first means a runnable already queued will not post itself
    // again.
    isLoopStarted = false;
    if (recorder != null) {
      uiHandler = null;
      recorder.stop();
      recorder.reset();
      recorder.release();
      try {
        if (!TextUtils.isEmpty(outputFileName)) {
          new File(outputFileName).delete();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
      recorder = null;
    }
  }

  @Override
  public void onPause() {
    Timber.e("onPause()");
    stopRecorder();
    super.onPause();
  }

  /**
   * Running sum and count of amplitude readings for the current 50-sample window.
   */
  private int soundSum = 0;
  private int soundSumCounter = 0;
  Runnable updateVisualizer = new Runnable() {
    @Override
    public void run() {
      if (recorder != null) {
        // getMaxAmplitude reports the peak since the previous call, so a zero reading is retried
        // once.
        int ampl = recorder.getMaxAmplitude();
        if (ampl <= 0) {
          ampl = recorder.getMaxAmplitude();
        }
        // With a 20 ms delay, 50 samples give roughly a one-second window; 50 readings at the
        // 32767 maximum still fit in an int.
        if (soundSumCounter < 50) {
          soundSum += ampl;
          soundSumCounter++;
        } else {
          // Integer average, for example a sum of 50000 gives 1000 and 20*log10(1000) = 60 dB; an
          // average of 0 gives negative infinity, which the range check skips, so the display
          // keeps its last value.
          double db = Math.log10(soundSum / 50) * 20;
          if (db >= 0 && db < 1000) {
            // Ten dB per bar, so 60 dB draws 6 bars and 46 dB draws 4.
            drawSound((int) (db / 10));
            String format = String.format(Locale.getDefault(), "%.2f", db);
            obSoundDB.set(getString(R.string.sound_in_db, format));
            // At 60 dB or above the next button is disabled; 45 to 59 is acceptable and below 45
            // is good, and both enable it.
            if (db >= 60) {
              obStatusText.set(getString(R.string.quite_place_detection_not_good));
              observableEnable.set(false);
            } else if (db >= 45) {
              obStatusText.set(getString(R.string.quite_place_detection_acceptable));
              observableEnable.set(true);
            } else {
              obStatusText.set(getString(R.string.quite_place_detection_good));
              observableEnable.set(true);
            }

          }
          Log.d(TAG, "db:" + db);
          soundSum = 0;
          soundSumCounter = 0;
        }
        // If the recorder is gone the loop also ends, because the whole body is skipped.
        if (isLoopStarted && uiHandler != null)
          uiHandler.postDelayed(updateVisualizer, 20);
      }
    }
  };

  /**
   * Redraws the meter from scratch, clamping to between 1 and 12 bars, so even silence shows one
   * green bar.
   */
  public void drawSound(int size) {
    fragmentAroundSoundTestBinding.llSoundTest.removeAllViews();


    if (size <= 0) {
      size = 1;
    }
    if (size > 12) {
      size = 12;
    }

    new ArrayList<ImageView>(size);

    // Bars are added from the highest index down, so the first child added is the highest-coloured
    // bar.
    for (int i = size; i > 0; i--) {

      ImageView imageView = new ImageView(requireActivity());
      if (i <= 5) { //1-5格绿色进度条
        imageView.setImageResource(R.drawable.sound_green);


      } else if (i == 6) { //第6格黄色进度条
        imageView.setImageResource(R.drawable.sound_yellow);


      } else { //第7-12格红色进度条
        imageView.setImageResource(R.drawable.sound_red);


      }
      fragmentAroundSoundTestBinding.llSoundTest.addView(imageView);


    }


  }


  public void nextStep() {
    // Leaving the noise check stops the microphone and enables the button for the next page.
    if (observableStep.get() == 0) {
      stopRecorder();
      observableEnable.set(true);
      observableStep.set(1);
      obTitle.set("开始之前（2/2）");
    } else if (observableStep.get() == 1) {
      // Without a connected device the step stays at 1.
      if (CommonDev.getCommonDev().isConnected()) {
        DevObjHA dev = CommonDev.getCommonDev().getDev();
        // The left ear is chosen when _is_grs is set or neither flag is set; the right ear only
        // when _is_right alone is set.
        if (dev.devStatus._is_grs) {
          observableIsLeft.set(true);
        } else if (dev.devStatus._is_right) {
          observableIsLeft.set(false);
        } else {
          observableIsLeft.set(true);
        }
        observableStep.set(2);
        obTitle.set("配验");
        prepareTest(observableIsLeft.get());
      }
    }
  }

  /**
   * A background thread waits one second per step and posts each UI change onto the view's queue:
   * countdown "2", then "1", then the test launch.
   */
  void prepareTest(boolean isLeft) {
    new Thread() {
      @Override
      public void run() {
        try {
          sleep(1000);

          fragmentAroundSoundTestBinding.tvSoundDb.post(() -> {
            if (isLeft) {

              fragmentAroundSoundTestBinding.tvSoundStep4Text1.setText("2");
              observableStep.set(3);
            } else {

              observableStep.set(4);
              fragmentAroundSoundTestBinding.tvSoundStep5Text1.setText("2");
            }


          });

          sleep(1000);
          fragmentAroundSoundTestBinding.tvSoundDb.post(() -> {
            if (isLeft) {
              fragmentAroundSoundTestBinding.tvSoundStep4Text1.setText("1");
            } else {
              fragmentAroundSoundTestBinding.tvSoundStep5Text1.setText("1");
            }

          });

          sleep(1000);
          fragmentAroundSoundTestBinding.tvSoundDb.post(() -> {
            if (isLeft) {
              // Request codes 100 (left) and 101 (right) select the branch in onActivityResult;
              // only the right test receives recordTime.
              requireActivity().startActivityFromFragment(AroundSoundTestFragment.this, new Intent(requireActivity(), HearingTestActivity.class).putExtra("isLeft", true), 100);
            } else {


              requireActivity().startActivityFromFragment(AroundSoundTestFragment.this, new Intent(requireActivity(), HearingTestActivity.class).putExtra("isLeft", false).putExtra("time", recordTime), 101);

            }


          });

        } catch (InterruptedException e) {
          e.printStackTrace();
        }
      }
    }.start();
  }


  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled test on either ear closes the host activity, so the non-OK branch further down
    // handles only other result codes.
    if (resultCode == Activity.RESULT_CANCELED) {
      requireActivity().finish();
    } else if (requestCode == 100) { //左耳测试结束
      if (resultCode == Activity.RESULT_OK) {
        recordTime = data.getLongExtra("time", 0);
        DevObjHA dev = CommonDev.getCommonDev().getDev();
        // With _is_grs set, the right ear runs next through the same countdown.
        if (dev.devStatus._is_grs) {
          observableIsLeft.set(false);
        } else if (dev.devStatus._is_right) {

        } else {
          requireActivity().finish();
          return;
        }
        observableStep.set(2);
        obTitle.set("配验");
        prepareTest(observableIsLeft.get());
      } else {
        // Any other result code returns to the second intro page with the left ear selected.
        observableStep.set(1);
        observableIsLeft.set(true);
      }
    } else if (requestCode == 101) {//右耳测试结束
      if (resultCode == Activity.RESULT_OK) {
        if (data == null) {
          requireActivity().finish();
          return;
        }
        // The right test's result carries both ears, and both are handed to setUserEq together.
        HearingTestRecord.HearingTestResult hearingTestResult = (HearingTestRecord.HearingTestResult) data.getSerializableExtra("HearingTestResult");


        View inflate = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_update_config, null);

        TextView tvProgress = inflate.findViewById(R.id.tv_progress);
        AlertDialog alertDialog = new AlertDialog.Builder(requireActivity()).setView(inflate).show();

        // Clearing the window background leaves only the inflated layout visible.
        alertDialog.getWindow().setBackgroundDrawable(null);

        // progress shows a percentage; success closes the dialog and the activity, while failed
        // only closes the dialog and leaves this screen open.
        TestDbToGainsConverter.setUserEq(requireActivity(), hearingTestResult.leftResult, hearingTestResult.rightResult, new TestDbToGainsConverter.SetEqCallback() {
          @Override
          public void progress(int value) {
            tvProgress.setText(value + "%");
          }

          @Override
          public void success() {
            alertDialog.cancel();
            requireActivity().finish();
          }

          @Override
          public void failed() {
            alertDialog.cancel();
          }
        });
      }
    }
  }

  public void startToHistory() {
    requireActivity().startActivity(new Intent(requireActivity(), HearingTestRecordListActivity.class));
  }

  public void back() {
    requireActivity().finish();
  }

  DevObjHA _dev;

  /**
   * The listener is registered before the commands are sent so that the reply reaches onNotify;
   * sending runs off the main thread.
   */
  void init_option() {
    _dev = CommonDev.getCommonDev().getDev();
    if (_dev != null) {
      _dev.setINotifyListener(this);
      try {
        new Thread(() -> {
          try {
            init_option_ing();
          } catch (Exception e) {
            Timber.e(e);
          }
        }).start();
      } catch (Exception e) {
        Timber.e(e);
      }
    }

  }

  void init_option_ing() {
    try {
      _dev.send_HA_Device_command("GET_DEVICE_CHANNEL_SETTINGS", (byte) 7);
      _dev.send_HA_HA_command("GET_HA_SPEAKER_REFERENCE", false, Get_Hearing_Test_Speaker_Reference);
    } catch (Exception e) {
      Timber.e(e);
    }
  }

  @Override
  public void disConnected() {

  }

  private static final byte Get_Hearing_Test_Speaker_Reference = 0x0E;
  boolean isGetSPEAKER_REFERENCE = false;

  @Override
  public void onNotify(byte[] data) {
    // Packets that isHearTuningMPTestON flags are passed to disConnected, which does nothing here,
    // and are otherwise ignored.
    if (_dev.isHearTuningMPTestON(data)) {
      disConnected();
      return;
    }
    try {
      // Only packets whose first byte has a low nibble of 2 and whose second byte equals
      // Get_Hearing_Test_Speaker_Reference are read.
      byte cmdFlag = (byte) (((byte) (data[0] & 0x0F)) & 0xff);
      if (cmdFlag != 2) return;

      byte thecmd = data[1];

      if (thecmd != Get_Hearing_Test_Speaker_Reference) return;

      Timber.i("Get_Hearing_Test_Speaker_Reference onNotify=%s", Utils.toHexString(data, -1));
      // The speaker reference arrives in two packets: first fills levels 0-9, second fills 10-19
      if (data[3] == 0) {
        // data[3] selects the packet: packet 0 supplies bytes 7 to 16 and packet 1 supplies bytes
        // 17 to 26; a shorter array throws and is only logged.
        System.arraycopy(data, 7, HearingTestManager.maxSoundLevel, 0, 10);
      } else if (data[3] == 1) {
        System.arraycopy(data, 17, HearingTestManager.maxSoundLevel, 10, 10);
        // Setting the flag stops onResume from querying again, and the saved copy is what
        // onCreateInit loads next time.
        isGetSPEAKER_REFERENCE = true;
        ObjectCacheManager.save(requireActivity(), HearingTestManager.maxSoundLevel, "maxSoundLevel");

      }
    } catch (Exception e) {
      Timber.e(e);
    }
  }
}
