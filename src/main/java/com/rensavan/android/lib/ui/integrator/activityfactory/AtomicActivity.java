package com.rensavan.android.lib.ui.integrator.activityfactory;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.quadenex.android.R;

import app.backhandler.BackHandler;
import app.fragment.FragmentCache;
import backpress.BackPressHandler;

/**
 * The activity that shows one screen that ComponentFactory prepared: it takes the fragment out of
 * FragmentCache by the tag in its intent. A screen that handles the back key itself is asked
 * first, and the results of what the screen opened (its sheets) are passed on to it.
 */
public class AtomicActivity extends AppCompatActivity {
    public static final String EXTRA_FRAGMENT_TAG = "fragmentTag";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.fragment_container);
        setContentView(container);
        if (savedInstanceState == null) {
            Fragment screen = FragmentCache.takeFragment(getIntent().getStringExtra(EXTRA_FRAGMENT_TAG));
            if (screen == null) {
                finish();
                return;
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, screen).commitNow();
        }
    }

    @Override
    public void onBackPressed() {
        Fragment screen = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (screen instanceof BackHandler && ((BackHandler) screen).handleBackPress()) {
            return;
        }
        if (screen instanceof BackPressHandler && ((BackPressHandler) screen).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // As MainActivity does for its screen: the sheets are started from this activity, so
        // their results reach the screen only through here.
        Fragment screen = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (screen != null) {
            screen.onActivityResult(requestCode, resultCode, data);
        }
    }
}
