/*
 * Hosts three tab fragments in a single container, switches between them from a bottom navigation
 * bar and reacts to connection status callbacks from the Bluetooth base activity. onCreate
 * attaches the navigation listener, then initFragments fills fragmentList in the order home,
 * setting, about and shows home. switchTab hides every fragment that carries the shared tag, then
 * adds the chosen one on first use or shows it, and stores its index in currentPos. A
 * host-disconnect status marks the home fragment as disconnected and returns to tab 0.
 */
package com.wellatra.app;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.airoha.sdk.AirohaSDK;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.wellatra.app.ui.about.AboutFragment;
import com.wellatra.app.ui.device.SettingFragment;
import com.wellatra.app.ui.home.HomeFragment;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

 public class MainActivity extends BluetoothBaseActivity {

    /**
     * Every tab is added under this same tag, which is how switchTab finds and hides whichever tab
     * is visible.
     */
    private static final String FRAGMENT_TAG = "home_container";

    /**
     * Created once per activity instance and reused on every switch, so each tab keeps its state
     * while hidden.
     */
    Fragment homeFragment = new HomeFragment();
    Fragment aboutFragment = new AboutFragment();
    Fragment settingFragment = new SettingFragment();
    List<Fragment> fragmentList = new ArrayList<>(3);
    int currentPos;

    @Override
    public String getActivityName() {
        return MainActivity.class.getSimpleName();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        BottomNavigationView navView = findViewById(R.id.nav_view);
        // Passing null removes the navigation bar's tint, so icons are drawn in their own colours.
        navView.setItemIconTintList(null);
        navView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Menu items map to list indices, not to menu order: setting is index 1 and about
                // is index 2, matching the order initFragments adds them.
                switch (item.getItemId()) {


                    case R.id.navigation_home:
                        switchTab(0);
                        break;

                    case R.id.navigation_about:
                        switchTab(2);
                        break;

                    case R.id.navigation_setting:
                        switchTab(1);
                        break;
                }
                return true;
            }
        });
        initFragments();
    }

    private void initFragments() {
        fragmentList.add(homeFragment);
        fragmentList.add(settingFragment);
        fragmentList.add(aboutFragment);
        currentPos = 0;
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Only the home fragment is added at start. The other tabs are added on their first
        // selection. Replace drops the tabs that a recreated activity restored.
        transaction.replace(R.id.home_container, homeFragment, FRAGMENT_TAG);
        transaction.commit();
    }

    private void switchTab(int tab) {

        // Valid indices are 0 to 2; an index at or past the list size, including any call made
        // before initFragments fills the list, is ignored.
        if (tab >= fragmentList.size()) {
            return;
        }

        // Reselecting the current tab starts no transaction, so no animation replays.
        if (currentPos == tab) {
            return;
        }

        final Fragment fragment = fragmentList.get(tab);
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // Index order picks the slide direction: going from 0 to 2 uses the right-in, left-out
        // pair, and going from 2 to 0 uses the reverse pair.
        if (currentPos < tab) {
            transaction.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out);
        } else {
            transaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_right_out);
        }

        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment item : fragments) {
            if (FRAGMENT_TAG.equals(item.getTag())) {
                transaction.hide(item);
            }
        }

        // A tab chosen for the first time is added under the shared tag; later selections only
        // show the instance that is already added.
        if (!fragment.isAdded()) {
            transaction.add(R.id.home_container, fragment, FRAGMENT_TAG);
        } else {
            transaction.show(fragment);
        }

        // commitAllowingStateLoss lets this run after the activity has saved its state, such as
        // from a status callback, at the risk that this change is not restored.
        transaction.commitAllowingStateLoss();
        // The commit runs later, but currentPos changes now, so a second call in the same frame
        // compares against the new tab.
        currentPos = tab;
    }

    @Override
    public boolean onHostPacketReceived(byte[] value) {
        return super.onHostPacketReceived(value);
    }

    @Override
    public void onStatusChanged(int status) {
        super.onStatusChanged(status);
        Timber.d("onStatusChanged:%s", status);
        // 1012: host connected, 1022: host disconnected
        if (status == 1012) {
            if (this.homeFragment != null) {
                ((HomeFragment) homeFragment).setConnected(true);
            }
        } else if (status == 1022) {
            Timber.d("onHostDisconnected");
            if (this.homeFragment != null) {
                ((HomeFragment) homeFragment).setConnected(false);
            }
            // If home is already the current tab, switchTab returns without a transaction.
            switchTab(0);
        }
    }

    @Override
    protected void onDestroy() {
        // Removes this activity from the SDK connector's listeners before the base class tears
        // down.
        AirohaSDK.getInst().getAirohaDeviceConnector().unregisterConnectionListener(this);
        super.onDestroy();
    }

    @Override
    public void bleServiceInit() {

    }

    @Override
    public void onBackPressed() {
        // The Bluetooth service is stopped before the default back handling runs.
        stopBluetoothService();
        super.onBackPressed();
    }
}
