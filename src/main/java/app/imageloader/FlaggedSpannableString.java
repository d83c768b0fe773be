/*
 * A SpannableString of the source text that carries one extra boolean, fixed at construction.
 */
package app.imageloader;

import android.text.SpannableString;

public final class FlaggedSpannableString extends SpannableString {
    public final boolean flag;

    public FlaggedSpannableString(CharSequence source, boolean flag) {
        super(source);
        this.flag = flag;
    }

}
