// Small working replacement for the AutonomousDialog library's DialogActivity (not served),
// written from its callers: an activity that shows, as a dialog, the fragment registered under
// the intent's "fragmentGetterId", in the layout's fragment_container (or a frame of its own when
// it is this activity itself, which sets no layout), and keeps dialog.Dialogs up to date for its
// "identifier". The fragment is attached within onCreate, so a subclass finds it by its tag once
// super.onCreate returns (the sheet activity reads it there for its indicator); its view goes into
// the container when the activity starts, after the subclass has set its layout.
package com.mrhabibi.autonomousdialog;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import dialog.Dialogs;
import fragments.FragmentRegistry;

public class DialogActivity extends AppCompatActivity {
    /** The tag the shown fragment is added under. */
    private static final String FRAGMENT_TAG = "fragmentTag";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int themeRes = getIntent().getIntExtra("themeRes", 0);
        if (themeRes != 0) {
            setTheme(themeRes);
        }
        super.onCreate(savedInstanceState);
        setFinishOnTouchOutside(getIntent().getBooleanExtra("cancelable", true));
        String identifier = getIdentifier();
        if (identifier != null) {
            Dialogs.initializations.put(identifier, Boolean.TRUE);
            Dialogs.open.put(identifier, new WeakReference<>(this));
        }
        if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG) != null) {
            return;
        }
        Fragment fragment = FragmentRegistry.fragments.remove(getIntent().getStringExtra("fragmentGetterId"));
        if (fragment == null) {
            return;
        }
        Bundle params = getIntent().getBundleExtra("params");
        if (params != null && fragment.getArguments() == null) {
            fragment.setArguments(params);
        }
        int containerId = getResources().getIdentifier("fragment_container", "id", getPackageName());
        if (getClass() == DialogActivity.class) {
            FrameLayout frame = new FrameLayout(this);
            frame.setId(View.generateViewId());
            setContentView(frame);
            containerId = frame.getId();
        }
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment, FRAGMENT_TAG).commitNow();
    }

    /** The identifier this dialog was shown under. */
    public String getIdentifier() {
        return getIntent().getStringExtra("identifier");
    }

    @Override
    protected void onDestroy() {
        if (isFinishing()) {
            String identifier = getIdentifier();
            if (identifier != null) {
                Dialogs.initializations.remove(identifier);
                Dialogs.open.remove(identifier);
            }
        }
        super.onDestroy();
    }
}
