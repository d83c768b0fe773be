package app.information;

import persistence.Persisted;
import kotlin.jvm.internal.Intrinsics;
import statekeeper.StateHolder;

/**
 * Persisted state for the information sheet. The headline, hint and description may be null; the
 * label never is.
 */
public final class InformationState implements StateHolder {

    @Persisted
    public int count;

    @Persisted
    public String description;

    /**
     * Defaults to true, so the header gets a close action unless this is turned off.
     */
    @Persisted
    public boolean dismissable = true;

    @Persisted
    public String headline;

    @Persisted
    public String hint;

    @Persisted
    public String label = "";

    /**
     * Rejects null, which keeps the label non-null.
     */
    public final void setLabel(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        label = str;
    }
}
