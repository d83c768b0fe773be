/*
 * Static helpers that resolve a string resource through the activity and store the result in an
 * information view state's footer.
 */
package app.details;

import androidx.fragment.app.FragmentActivity;
import app.information.InformationViewState;
import kotlin.jvm.internal.Intrinsics;

public final class StringResourceSetter {
    public static void setStringField(FragmentActivity fragmentActivity, int i, String str, InformationViewState informationViewState) {
        String string = fragmentActivity.getString(i);
        // Throws with the given text as the message if the lookup returns null, so the footer is
        // never set to null here.
        Intrinsics.checkNotNullExpressionValue(string, str);
        informationViewState.footer = string;
    }

    public static void setTitleFromResource(FragmentActivity fragmentActivity, int i, String str, InformationViewState informationViewState) {
        // Passes the same arguments on, so the result also lands in the footer field.
        setStringField(fragmentActivity, i, str, informationViewState);
    }
}
