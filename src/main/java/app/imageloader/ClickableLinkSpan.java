/*
 * A clickable text span that hands the clicked view to a Kotlin callback and draws its text with a
 * chosen link color, optional fake bold and an optional underline.
 */
package app.imageloader;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ClickableLinkSpan extends ClickableSpan {
    public final Function1<View, Unit> listener;
    public final int linkColor;
    public final boolean bold;
    public final boolean underline;



    @Override
    public void onClick(View widget) {
        Function1<View, Unit> listener = this.listener;
        listener.invoke(widget);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        textPaint.linkColor = this.linkColor;
        textPaint.setFakeBoldText(this.bold);
        textPaint.drawableState = null;
        textPaint.setAntiAlias(true);
        // ClickableSpan's own updateDrawState colors the text with linkColor and turns underlining
        // on, so linkColor is set before this call and the underline choice is applied after it to
        // override that default.
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(this.underline);
    }

    public ClickableLinkSpan(Function1<? super View, Unit> listener, int linkColor, boolean bold, boolean underline) {
        this.listener = (Function1<View, Unit>) listener;
        this.linkColor = linkColor;
        this.bold = bold;
        this.underline = underline;
    }

}
