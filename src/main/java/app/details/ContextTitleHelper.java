/*
 * Resolves a string resource and stores it in the footer of an InformationViewState; setTitle only
 * forwards to setTitleResource.
 */
package app.details;

import android.content.Context;
import app.information.InformationViewState;
import kotlin.jvm.internal.Intrinsics;

public final class ContextTitleHelper {
    /**
     * BankInitAction and OptionsInitAction call this to fill the picker footer.
     */
    public static void setTitleResource(Context context, int i, String str, InformationViewState informationViewState) {
        String string = context.getString(i);
        Intrinsics.checkNotNullExpressionValue(string, str);
        informationViewState.footer = string;
    }

    public static void setTitle(Context context, int i, String str, InformationViewState informationViewState) {
        setTitleResource(context, i, str, informationViewState);
    }
}
