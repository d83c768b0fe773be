/*
 * Fills a plain text state with a subtitle kept in a reference holder and sets its gravity to 1;
 * the String constructor creates the holder and stores the text.
 */
package app.kyc.ui;

import app.image.PlainTextWidget;
import app.image.TextWidget;
import kotlin.Unit;

public final class SubtitleBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.internal.Ref.ObjectRef<String> $subtitle;

    public SubtitleBinder(kotlin.jvm.internal.Ref.ObjectRef<String> objectRef) {
        super(1);
        this.$subtitle = objectRef;
    }

    @Override
    public Object invoke(Object obj) {
        PlainTextWidget.PlainTextState plainTextState = (PlainTextWidget.PlainTextState) obj;
        plainTextState.gravity = 1;
        // The holder is read at each call, so the text stored in it at that moment is the one
        // shown.
        plainTextState.text = this.$subtitle.element;
        return Unit.INSTANCE;
    }

    /** Binds the given subtitle text. */
    public SubtitleBinder(String subtitle) {
        this(new kotlin.jvm.internal.Ref.ObjectRef<>());
        this.$subtitle.element = subtitle;
    }
}
