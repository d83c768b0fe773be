/*
 * Resolves a string resource and stores it as the sheetTitle of an InformationViewState;
 * setActionTitle only forwards to setTitleResource, so both give the same result.
 */
package app.details;

import android.content.Context;
import app.information.InformationViewState;
import kotlin.jvm.internal.Intrinsics;

public final class ActionTitleHelper {
    public static void setTitleResource(Context context, int i, String str, InformationViewState informationViewState) {
        String string = context.getString(i);
        // The str argument is only the message text the null check reports if getString returns
        // null.
        Intrinsics.checkNotNullExpressionValue(string, str);
        informationViewState.sheetTitle = string;
    }

    public static void setActionTitle(Context context, int i, String str, InformationViewState informationViewState) {
        setTitleResource(context, i, str, informationViewState);
    }
}
