/*
 * Immutable value that pairs a supplier of an application id with a deep-link callback, which
 * takes a Uri and returns a Boolean; equals, hashCode and toString are built from these two fields
 * only.
 */
package app.adjust;

import android.net.Uri;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AdjustConfig2 {
    public final Function0<String> applicationId;
    public final Function1<Uri, Boolean> deeplinkListener;

    /**
     * Only applicationId is null-checked. The cast drops the wildcard, which holds because a
     * function that accepts any supertype of Uri also accepts a Uri.
     */
    public AdjustConfig2(Function0<String> applicationId, Function1<? super Uri, Boolean> deeplinkListener) {
        Intrinsics.checkNotNullParameter(applicationId, "applicationId");
        this.applicationId = applicationId;
        this.deeplinkListener = (Function1<Uri, Boolean>) deeplinkListener;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdjustConfig2)) {
            return false;
        }
        AdjustConfig2 adjustApp = (AdjustConfig2) obj;
        // areEqual is a null-tolerant equals, so the two function objects are compared by their
        // own equals.
        if (!Intrinsics.areEqual(this.applicationId, adjustApp.applicationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deeplinkListener, adjustApp.deeplinkListener)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.applicationId.hashCode();
        return this.deeplinkListener.hashCode() + (result * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AdjustConfig(applicationId=");
        sb.append(this.applicationId);
        sb.append(", deeplinkListener=");
        sb.append(this.deeplinkListener);
        sb.append(")");
        return sb.toString();
    }
}
