/*
 * Gives the job tests one set of user-level steps under Robolectric. Screens the app starts are
 * taken from the recorded started intents and built as AtomicActivity or SheetActivity. The main
 * looper advances in rounds with real sleeps between them, so replies from other threads reach the
 * UI. Views are found by walking the view tree for shown views within the window, matched by type
 * or by exact text, and taps go to the nearest view with a click listener. await and next poll for
 * a bounded number of rounds and fail the test when the text or screen never comes.
 */
package com.quadenex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import analytics.UserPreferences;
import com.rensavan.android.lib.bazaar.component.pattern.sheet.SheetActivity;
import com.rensavan.android.lib.ui.integrator.activityfactory.AtomicActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import screens.ComponentFactory;

/** The steps that the job tests take through the app as a user does: start it, sign in, find, tap, let calls return. */
public final class JobSteps {
    /**
     * Holds only static steps, so it is never instantiated.
     */
    private JobSteps() {
    }

    /** Signs in as the login leaves the session. */
    public static UserPreferences signIn() {
        // The session comes from the application's component, so the app must already be created,
        // as Robolectric does before each test.
        UserPreferences session = BMoneyApplication.getAppComponent().provideUserPreferences();
        session.setLogin(true);
        session.setToken("token-1");
        return session;
    }

    /** Starts the app: MainActivity, then the screen that it starts (the main navigation). */
    public static AtomicActivity start() {
        // setup takes MainActivity through create, start and resume; the screen it started is then
        // built from its intent.
        return opened(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    /** Builds the screen (an AtomicActivity) that the activity started last. */
    public static AtomicActivity opened(Activity from) {
        return Robolectric.buildActivity(AtomicActivity.class, started(from, AtomicActivity.class)).setup().get();
    }

    /** Builds the sheet that the activity started last. */
    public static SheetActivity sheet(Activity from) {
        return Robolectric.buildActivity(SheetActivity.class, started(from, SheetActivity.class)).setup().get();
    }

    /**
     * getNextStartedActivity takes the intent off the activity's record, so each started screen is
     * built once and a later call sees another one. A null intent or one for another kind of
     * activity fails the assertions.
     */
    private static Intent started(Activity from, Class<? extends Activity> kind) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, intent);
        assertEquals(kind.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the screen from the activity as the app opens its screens, and builds it. */
    public static AtomicActivity show(Activity from, Fragment screen) {
        // The factory's start makes the activity record a started intent, which opened then
        // builds.
        ComponentFactory.create(from, screen).start();
        return opened(from);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the calls come back (the test host's or failed ones) and what they post from other threads render. */
    public static void letCallsReturn() throws InterruptedException {
        letCallsReturn(10);
    }

    /**
     * Each round sleeps 50 ms of real time so work on other threads can finish and post, then
     * advances the main looper's clock by 200 ms. The default 10 rounds cover 2 s of looper time.
     */
    public static void letCallsReturn(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    /** The shown views of the type under the view that lie within the window, in layout order. */
    public static <T extends View> List<T> all(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(view, type, found);
        return found;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        // A hidden view ends the walk for its whole subtree, since none of its children can be
        // shown either.
        if (!view.isShown()) return;
        // A view is kept only if it has the type and its top lies within the window; its children
        // are walked either way.
        if (type.isInstance(view) && inWindow(view)) found.add(type.cast(view));
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), type, found);
        }
    }

    /** Whether the view's top lies within its window's height, where a user sees it. */
    private static boolean inWindow(View view) {
        // Only the top is checked, so a view cut off at the bottom still counts. In a 1280 pixel
        // tall window, a top of 1279 is in and a top of 1280 is out.
        return top(view) >= 0 && top(view) < view.getRootView().getHeight();
    }

    /** The view's top on the screen. */
    public static int top(View view) {
        // getLocationOnScreen fills x and then y, so index 1 is the top.
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }

    /** The first shown text view under the view that reads the text, or null. */
    public static TextView shown(View view, String text) {
        List<TextView> found = reading(view, text);
        return found.isEmpty() ? null : found.get(0);
    }

    private static List<TextView> reading(View view, String text) {
        List<TextView> found = all(view, TextView.class);
        // contentEquals compares the whole text exactly, so a view reading a longer sentence that
        // contains the text doesn't match.
        found.removeIf(each -> !text.contentEquals(each.getText()));
        return found;
    }

    public static boolean shows(View view, String text) {
        return shown(view, text) != null;
    }

    /** The view that takes its taps: the view or the nearest one around it with a click listener. */
    public static View clickable(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        // Walks up through parents that are views until one has a click listener; if none has one,
        // the topmost view reached is returned.
        return view;
    }

    public static void tap(View view) {
        clickable(view).performClick();
    }

    /** The first view with a click listener in the view or under it, shown or not; null if none. */
    public static View firstClickable(View view) {
        // The search is depth-first, so a parent with a listener wins over its children, and
        // earlier children win over later ones.
        if (view.hasOnClickListeners()) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = firstClickable(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Lets the calls come back and render until the text shows; returns the view that takes the taps
     * of its last showing (a screen's title comes before its button of the same word).
     */
    public static View await(Activity activity, String text) throws InterruptedException {
        // Up to 40 rounds, each advancing the looper by 250 ms and sleeping 100 ms, so about 10 s
        // of looper time and 4 s of real waiting pass before it fails.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            List<TextView> found = reading(activity.getWindow().getDecorView(), text);
            // The last match in layout order is taken, and clickable lifts it to the view that
            // holds its listener.
            if (!found.isEmpty()) return clickable(found.get(found.size() - 1));
            Thread.sleep(100);
        }
        throw new AssertionError("no \"" + text + "\" on " + activity);
    }

    /**
     * Clicks, and builds the screen that the click starts once its calls have come back; screens
     * that other parts start meanwhile (the home's referral offer) are passed over.
     */
    public static AtomicActivity next(Activity from, View click, String screen) throws InterruptedException {
        click.performClick();
        Intent intent = null;
        for (int i = 0; i < 40 && intent == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            intent = shadowOf(from).getNextStartedActivity();
            // A started screen whose fragmentTag extra doesn't begin with the wanted name is
            // dropped and polling goes on. String.valueOf turns a missing extra into "null", which
            // matches none of the names used here.
            if (intent != null && !String.valueOf(intent.getStringExtra("fragmentTag")).startsWith(screen)) intent = null;
            Thread.sleep(50);
        }
        // If nothing matching started within the 40 rounds, the test fails with the screen's name
        // as the message.
        assertNotNull(screen, intent);
        return Robolectric.buildActivity(AtomicActivity.class, intent).setup().get();
    }

    /**
     * Takes a KYC photo as the user does: its drop area opens the photo guide sheet, whose button
     * opens the camera; the camera (a device) hands back its picture file as its confirm step does.
     */
    public static void takePhoto(Activity host, View page, String area, String type) throws Exception {
        // The area's text is tapped through its nearest clickable parent, which starts the guide
        // sheet.
        tap(shown(page, area));
        Intent guide = shadowOf(host).getNextStartedActivity();
        // The controller is kept so the sheet can be taken through pause, stop and destroy once
        // its result is handed back.
        ActivityController<SheetActivity> sheet = Robolectric.buildActivity(SheetActivity.class, guide).setup();
        letCallsReturn();
        tap(shown(sheet.get().getWindow().getDecorView(), "Mulai Ambil Foto"));
        letCallsReturn();
        shadowOf(host).receiveResult(guide, shadowOf(sheet.get()).getResultCode(), shadowOf(sheet.get()).getResultIntent());
        sheet.pause().stop().destroy();
        // After the guide's result, the host must have started an AtomicActivity; its intent is
        // needed only to deliver the camera's result.
        Intent camera = started(host, AtomicActivity.class);
        File photo = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40 by 30 pixel JPEG at quality 80 is written, so the file at the path holds a
            // picture that can be decoded.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        // The result comes with RESULT_OK and carries the file's path and the given type as
        // extras.
        shadowOf(host).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("result_camera_path", photo.getPath()).putExtra("result_camera_type", type));
        letCallsReturn();
    }

    /** Types the code into the OTP screen's digit boxes and sends it with the screen's button. */
    public static void sendOtp(Activity otp, String code) throws InterruptedException {
        List<EditText> digits = all(otp.getWindow().getDecorView(), EditText.class);
        // Sets one character per box in order; the code must not be longer than the number of
        // shown boxes, or get fails with an index error.
        for (int i = 0; i < code.length(); i++) digits.get(i).setText(code.substring(i, i + 1));
        idle();
        tap(otp.findViewById(R.id.fabBaseAV_icon));
        letCallsReturn();
    }

    /** Waits for the screen to close, then hands its result to the screen that opened it, as Android does. */
    public static void closed(Activity screen, Activity opener) throws InterruptedException {
        // Polls one letCallsReturn round at a time, at most 40 rounds, until the screen finishes.
        for (int i = 0; i < 40 && !screen.isFinishing(); i++) letCallsReturn(1);
        assertTrue(screen.isFinishing());
        // The result is delivered against the screen's own intent, as the opener would receive it.
        shadowOf(opener).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
    }
}
