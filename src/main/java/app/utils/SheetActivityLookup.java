/*
 * Finds the activity behind a sheet host: PrefDelegates.asFragment turns the host into a fragment,
 * and that fragment's activity is returned when it is a SheetActivity.
 */
package app.utils;

import androidx.fragment.app.FragmentActivity;

import com.rensavan.android.lib.bazaar.component.pattern.sheet.SheetActivity;

import app.sheet2.SheetHost;
import app.theme.ThemeHolder;
import app.util2.ApiException2;

/**
 * The sheet activity that hosts a sheet (moved out of PrefDelegates, whose preference delegates
 * the app needs at start, while the sheet activity is not in the build yet).
 */
public class SheetActivityLookup {

    /**
     * Throws ApiException2 only when ThemeHolder.enabled is set. Otherwise it returns null, so
     * callers must handle null.
     */
    public static SheetActivity requireSheetActivity(SheetHost host) {
        // getActivity is null when the fragment is not attached; null fails the instanceof check
        // and falls through to the flag test.
        FragmentActivity activity = PrefDelegates.asFragment(host).getActivity();
        if (activity instanceof SheetActivity) {
            return (SheetActivity) activity;
        }
        // The same missing activity either throws or gives null, depending only on this global
        // flag.
        if (ThemeHolder.enabled) {
            throw new ApiException2("Sheet: The activity must be an instance of SheetActivity", null, 2);
        } else {
            return null;
        }
    }
}
