package com.jalbevex.app.ui.hearingTest;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.jalbevex.app.R;

/**
 * Hosts AroundSoundTestFragment in the layout_content container, tagged with this activity's class
 * name. A recreated activity keeps the fragment that the fragment manager restores.
 */
public class AroundSoundTestActivity extends FragmentActivity {


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.layout_content);
    if (savedInstanceState == null)
      getSupportFragmentManager().beginTransaction().add(R.id.layout_content, new AroundSoundTestFragment(), AroundSoundTestActivity.class.getName())
      .commit();
  }


}
