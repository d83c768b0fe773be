// Plain stand-in for the marketing-messages SDK (Braze/Appboy), which is not served: it keeps the
// calls of the project compiling and running, sends nothing and shows no message.
package com.appboy.ui;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

/** The news-feed screen; it shows nothing here. */
public class AppboyFeedFragment extends Fragment {
    /** The feed's touch handler (app/ui/touch/TouchListener kind 0): the empty feed consumes no touch. */
    public static boolean G(AppboyFeedFragment fragment, View view, MotionEvent event) {
        return false;
    }
}
