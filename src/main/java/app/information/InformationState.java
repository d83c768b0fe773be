package app.information;

import persist.Saved;
import kotlin.jvm.internal.Intrinsics;
import persistence.PersistentState;

/**
 * Saved state for the information sheet. The headline, hint and description may be null; the
 * label never is.
 */
public final class InformationState implements PersistentState {

    @Saved
    public int count;

    @Saved
    public String description;

    /**
     * Defaults to true, so the header gets a close action unless this is turned off.
     */
    @Saved
    public boolean dismissable = true;

    @Saved
    public String headline;

    @Saved
    public String hint;

    @Saved
    public String label = "";

    /**
     * Rejects null, which keeps the label non-null.
     */
    public final void setLabel(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        label = str;
    }

    public final void setHeadline(String str) {
        headline = str;
    }

    public final void setDescription(String str) {
        description = str;
    }
}
