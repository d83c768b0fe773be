/*
 * Empties a SquareImageWidget state: invoke sets its content to null and returns Unit.
 */
package app.notice;

import app.image.SquareImageWidget;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class IconClearBinder extends kotlin.jvm.internal.Lambda implements Function1 {

    public final MessageView.MessageConfig config;

    public IconClearBinder(MessageView.MessageConfig messageConfig) {
        super(1);
        this.config = messageConfig;
    }

    @Override
    public Object invoke(Object obj) {
        SquareImageWidget.ImageState bind = (SquareImageWidget.ImageState) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bind, "$this$bind");
        bind.content = null;
        return Unit.INSTANCE;
    }
}
