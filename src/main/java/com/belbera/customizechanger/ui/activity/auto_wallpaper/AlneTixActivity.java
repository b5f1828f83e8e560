/*
 * Hosts one AlneTixFragment that fills the window's content area, with a transparent status bar.
 * Every activity result is passed on to each fragment the support fragment manager holds, so a
 * fragment that launched another screen still gets the result.
 */
package com.belbera.customizechanger.ui.activity.auto_wallpaper;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.alnetix.AlneTixFragment;
import app.common.WindowUtils;

import java.util.List;

public final class AlneTixActivity extends FragmentActivity {
    public static final int DEFAULT_POSITION = 0;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Each attached fragment sees every result, whatever its request code, so each fragment
        // must check requestCode itself.
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtils.setStatusBarTransparent(this);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Bundle args = new Bundle();
        Fragment fragment = new AlneTixFragment();
        fragment.setArguments(args);
        ft.replace(android.R.id.content, fragment);
        ft.commit();
    }
}
