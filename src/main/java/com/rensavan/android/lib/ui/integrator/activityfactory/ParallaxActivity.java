package com.rensavan.android.lib.ui.integrator.activityfactory;

/**
 * The screen host of the screens with a parallax header: it shows its screen as AtomicActivity
 * does.
 */
public class ParallaxActivity extends AtomicActivity {
}
