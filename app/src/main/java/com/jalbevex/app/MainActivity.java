/*
 * Hosts the main screen: a bottom navigation bar that swaps three fragments in one container, and
 * a side drawer whose about and privacy entries open other activities. onCreate finds the views,
 * wires the drawer and navigation listeners, then initFragments puts the device fragment in the
 * container; switchTab replaces it on later selections. The third navigation item opens the
 * test-history list instead of a tab. Each onResume reselects the first item, so the device tab is
 * showing when the activity returns. Runtime permissions go through
 * MainActivityPermissionsDispatcher, which calls back into requestPermissions,
 * showDilaogForPermissions and permissionsDenied here.
 */
package com.jalbevex.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalbevex.app.ui.about.AboutFragment;
import com.jalbevex.app.ui.about.AboutWeActivity;
import com.jalbevex.app.ui.device.MyDeviceFragment;
import com.jalbevex.app.ui.entry.PrivacyDetailActivity;
import com.jalbevex.app.ui.hearingTest.AroundSoundTestFragment;
import com.jalbevex.app.ui.hearingTest.HearingTestRecordListActivity;

import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.PermissionRequest;

/**
 * Extends BluetoothBaseActivity, which supplies stopBluetoothService used by onBackPressed.
 */
public class MainActivity extends BluetoothBaseActivity {

    private static final String FRAGMENT_TAG = "home_container";
    BottomNavigationView navView;
    DrawerLayout drawerLayout;
    LinearLayout llMenu;
    View viewContent;
    /**
     * Index into fragmentList of the tab now in the container; switchTab compares against it to
     * skip reselection and to pick the slide direction.
     */
    int currentPos;
    /**
     * Index order is fixed by initFragments: 0 is myDeviceFragment, 1 aroundSoundTestFragment, 2
     * aboutFragment. switchTab and currentPos use these indexes.
     */
    List<Fragment> fragmentList = new ArrayList<>(3);
    /**
     * Built once per activity instance, so switching back to a tab reattaches the same fragment
     * object rather than a new one.
     */
    Fragment aroundSoundTestFragment = new AroundSoundTestFragment();
    Fragment aboutFragment = new AboutFragment();
    Fragment myDeviceFragment = new MyDeviceFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        navView = findViewById(R.id.nav_view);
        drawerLayout = findViewById(R.id.drawer_layout);
        llMenu = findViewById(R.id.ll_menu);
        viewContent = findViewById(R.id.content);
        findViewById(R.id.tv_about).setOnClickListener(view -> {
            onClickAboutWe();
        });
        findViewById(R.id.tv_privacy).setOnClickListener(view -> {
            startActivity(new Intent(MainActivity.this, PrivacyDetailActivity.class));
        });
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                // Pins the content's left edge to the menu's right edge while the drawer moves, so
                // the content slides with it; e.g. a 300 px menu at x = -150 puts the content at x
                // = 150.
                viewContent.setX(llMenu.getWidth() + llMenu.getX());
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                super.onDrawerOpened(drawerView);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                super.onDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);
            }
        });
        // Home maps to index 0 and about to index 2; index 1 is never chosen by this listener.
        navView.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    switchTab(0);
                    break;
                case R.id.navigation_about:
                    switchTab(2);
                    break;
                case R.id.navigation_setting:
                    startToHistory();
                    break;
            }
            // Returning true for every item also marks the history item as selected, and onResume
            // later moves the selection back to the first item.
            return true;
        });

        initFragments();

    }

    /**
     * 默认选中首页
     */
    @Override
    protected void onResume() {
        // Selecting the item acts like tapping it, so it passes through the listener to
        // switchTab(0), which does nothing if the device tab is already current.
        navView.setSelectedItemId(navView.getMenu().getItem(0).getItemId());
        super.onResume();
    }

    /**
     * start with the device fragment
     */
    private void initFragments() {
        ((MyDeviceFragment) myDeviceFragment).setDrawerLayout(drawerLayout);
        fragmentList.add(myDeviceFragment);
        fragmentList.add(aroundSoundTestFragment);
        fragmentList.add(aboutFragment);
        currentPos = 0;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Only this first fragment carries the tag; later switches replace it without one. Replace
        // drops a tab that a recreated activity restored, so the container holds only this one.
        transaction.replace(R.id.home_container, myDeviceFragment, FRAGMENT_TAG);
        transaction.commit();
    }


    /**
     * 切换3个fragment
     *
     * @param position
     */
    private void switchTab(int position) {
        if (position >= fragmentList.size()) {
            return;
        }
        // Reselecting the current tab would otherwise rebuild it and replay an animation.
        if (currentPos == position) {
            return;
        }
        final Fragment fragment = fragmentList.get(position);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Moving to a higher index enters from the right, a lower one from the left; e.g. 0 to 2
        // uses slide_right_in, 2 to 0 uses slide_left_in.
        if (currentPos < position) {
            transaction.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out);
        } else {
            transaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_right_out);
        }

        // Replace removes whatever fragment is in the container before adding the new one.
        transaction.replace(R.id.home_container, fragment).commit();

        currentPos = position;
    }


    public void onClickAboutWe() {
        startActivity(new Intent(this, AboutWeActivity.class));

    }


    public void startToHistory() {
        startActivity(new Intent(this, HearingTestRecordListActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The Bluetooth service is stopped before the default back handling.
        stopBluetoothService();
        super.onBackPressed();
    }

    //以下方法为运行时的权限检查
    public void requestPermissions() {

    }

    /**
     * The positive button calls request.proceed(), which asks the system again; the negative
     * button only closes the dialog and does not call request.cancel().
     */
    public void showDilaogForPermissions(final PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.z_open_permissions)
                .setMessage(R.string.runtime_permissions_tip)
                .setPositiveButton(R.string.positive, (dialog, button) -> request.proceed())
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Runs the whole check again, so a denial leads straight to the rationale dialog or another
     * system request.
     */
    public void permissionsDenied() {
        MainActivityPermissionsDispatcher.requestPermissionsWithPermissionCheck(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The dispatcher ignores request codes other than its own, so every result can be
        // forwarded.
        MainActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
