/*
 * Decides whether a TextWidget's text should get clickable links and writes the answer into a
 * caller-owned BooleanRef; TextWidget.bindState reads it to choose LinkMovementMethod. An explicit
 * autoLinkify value wins, then a true linkifyDefault. Only when neither says yes does it inspect
 * the text itself. For ordinary Spanned text it stores the scan result back into autoLinkify, so
 * later binds skip the scan.
 */
package app.image;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.imageloader.FlaggedSpannableString;

public final class LinkDetectAction extends Lambda implements Function1 {
    public final BooleanRef target;

    public LinkDetectAction(BooleanRef booleanRef) {
        super(1);
        this.target = booleanRef;
    }

    @Override
    public Object invoke(Object obj) {
        TextWidget.TextState state = (TextWidget.TextState) obj;
        Intrinsics.checkNotNullParameter(state, "$this$state");
        // A null autoLinkify means undecided, so linkifyDefault is used instead.
        this.target.element = state.autoLinkify != null ? state.autoLinkify.booleanValue() : state.linkifyDefault;
        if (!this.target.element && state.autoLinkify == null) {
            CharSequence charSequence = state.text;
            boolean hasLinks = false;
            // A FlaggedSpannableString carries a precomputed flag, so its spans are not scanned
            // and nothing is stored in autoLinkify.
            if (charSequence instanceof FlaggedSpannableString) {
                hasLinks = ((FlaggedSpannableString) charSequence).flag;
            } else if (charSequence instanceof Spanned) {
                Spanned spanned = (Spanned) charSequence;
                URLSpan[] urlSpans = (URLSpan[]) spanned.getSpans(0, spanned.length(), URLSpan.class);
                ClickableSpan[] clickableSpans = (ClickableSpan[]) spanned.getSpans(0, spanned.length(), ClickableSpan.class);
                BooleanRef ref = this.target;
                // Links count as found when either span array is non-empty; for example, one
                // URLSpan and no ClickableSpan gives true.
                boolean found = true;
                Intrinsics.checkNotNullExpressionValue(urlSpans, "urlSpans");
                if (urlSpans.length == 0) {
                    Intrinsics.checkNotNullExpressionValue(clickableSpans, "clickableSpan");
                    if (clickableSpans.length == 0) {
                        found = false;
                    }
                }
                ref.element = found;
                // the span scan result is cached in the state
                state.autoLinkify = Boolean.valueOf(this.target.element);
                hasLinks = this.target.element;
            }
            // Text that is neither kind leaves hasLinks false, so links stay off and autoLinkify
            // stays null, and the check runs again on the next bind.
            this.target.element = hasLinks;
        }
        return Unit.INSTANCE;
    }
}
