/*
 * Fills a plain text state with a title kept in a reference holder and sets its gravity to 1; the
 * String constructor creates the holder and stores the text.
 */
package app.kyc.ui;

import app.image.PlainTextWidget;
import app.image.TextWidget;
import kotlin.Unit;

public final class TitleBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.internal.Ref.ObjectRef<String> $title;

    public TitleBinder(kotlin.jvm.internal.Ref.ObjectRef<String> objectRef) {
        super(1);
        this.$title = objectRef;
    }

    @Override
    public Object invoke(Object obj) {
        PlainTextWidget.PlainTextState plainTextState = (PlainTextWidget.PlainTextState) obj;
        plainTextState.gravity = 1;
        // The holder is read at each call, so the title stored at that moment is the one shown.
        plainTextState.text = this.$title.element;
        return Unit.INSTANCE;
    }

    /** Binds the given title text. */
    public TitleBinder(String title) {
        this(new kotlin.jvm.internal.Ref.ObjectRef<>());
        this.$title.element = title;
    }
}
