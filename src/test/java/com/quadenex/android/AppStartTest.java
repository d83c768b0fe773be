/*
 * Runs the real app start under Robolectric. It checks the application's class, that MainActivity
 * finishes after starting the screen host, that the host built from that intent selects the home
 * tab, and that the home label appears among the visible texts. The texts and the window image
 * come from StartWindow once the home's calls have had time to return.
 */
package com.quadenex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.rensavan.android.lib.ui.integrator.activityfactory.AtomicActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start as its users get it: Robolectric creates BMoneyApplication from the manifest and
 * runs its onCreate, MainActivity shows FirstScreen, which hands on to the main navigation in its
 * own screen host and finishes; the main navigation shows the home tab. The same run prints the
 * texts on the screen and writes a PNG of the window (target/start/main-screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    @Test
    public void startShowsTheMainNavigationOnTheHomeTab() throws Exception {
        // No Config here names an application, so Robolectric took the class from the manifest.
        assertTrue(RuntimeEnvironment.getApplication() instanceof BMoneyApplication);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The intent MainActivity started is taken so the host can be built from it.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertTrue(main.isFinishing());
        assertEquals(AtomicActivity.class.getName(), next.getComponent().getClassName());

        // The qualifiers fix a 360 by 640 dp window at xhdpi, so every run lays out and renders
        // the same size.
        Activity host = Robolectric.buildActivity(AtomicActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the home's calls come back (from the API replacement when it runs, failed when nothing listens)
        JobSteps.letCallsReturn(40);
        BottomNavigationView navView = host.findViewById(R.id.navView);
        assertEquals(R.id.navigation_home, navView.getSelectedItemId());

        List<String> texts = StartWindow.visibleTexts(host);
        // The texts become the failure message, so a missing home label shows what was on screen
        // instead.
        assertTrue(texts.toString(), texts.contains("Beranda"));
        System.out.println("Main screen texts: " + texts);
        // NATIVE graphics mode renders the window to real pixels for the image; savePng's return
        // value is printed.
        System.out.println("Window: " + StartWindow.savePng(host, "target/start/main-screen.png"));
    }
}
