/*
 * Function1 singleton with the same behaviour as ShowMessageActionHandler: it casts to
 * UiException, rejects null, and hands the exception and its tag to CrashHandlingKt.handle.
 */
package app.config3;

import app.imageloader.UiException;

import com.rensavan.android.lib.core.util.CrashHandlingKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ShowToastActionHandler extends Lambda implements Function1 {
    public static final ShowToastActionHandler INSTANCE = new ShowToastActionHandler();

    public ShowToastActionHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        UiException toastEvent = (UiException) obj;
        // Null input stops here, and a wrong type fails the cast above, so handle only ever sees a
        // real UiException.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(toastEvent, "it");
        CrashHandlingKt.handle(toastEvent, toastEvent.tag, null, 2);
        return Unit.INSTANCE;
    }
}
