/*
 * Function1 singleton that casts its argument to UiException, rejects null, and passes the
 * exception with its own tag to CrashHandlingKt.handle, returning Unit.
 */
package app.config3;

import app.imageloader.UiException;

import com.rensavan.android.lib.core.util.CrashHandlingKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ShowMessageActionHandler extends Lambda implements Function1 {
    public static final ShowMessageActionHandler INSTANCE = new ShowMessageActionHandler();

    public ShowMessageActionHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        UiException uiException2 = (UiException) obj;
        // A null argument fails here before handle runs; an argument that is not a UiException
        // already failed the cast above.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiException2, "it");
        CrashHandlingKt.handle(uiException2, uiException2.tag, null, 2);
        return Unit.INSTANCE;
    }
}
