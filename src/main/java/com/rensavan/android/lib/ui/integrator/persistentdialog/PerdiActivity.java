/*
 * Hosts persistent dialogs and records which fragment sits in its fragment container.
 */
package com.rensavan.android.lib.ui.integrator.persistentdialog;

import androidx.fragment.app.Fragment;

import com.quadenex.android.R;
import com.rensavan.android.lib.ui.integrator.activityfactory.AtomicActivity;

/**
 * The screen host of persistent dialogs; currentFragment is the screen it shows.
 */
public class PerdiActivity extends AtomicActivity {
    public Fragment currentFragment;

    @Override
    protected void onResume() {
        super.onResume();
        // Looked up again on every resume, so it follows a replaced fragment; it is null before
        // the first resume or while the container is empty.
        currentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
