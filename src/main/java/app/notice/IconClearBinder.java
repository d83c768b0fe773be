package app.notice;

import app.image.SquareImageWidget;

import kotlin.Unit;

import lk.l_2;

/**
 * Clears the icon content, leaving the icon empty; the config is not read.
 */
public final class IconClearBinder extends mk.i_2 implements l_2 {

    public final MessageView.MessageConfig config;

    public IconClearBinder(MessageView.MessageConfig messageConfig) {
        super(1);
        this.config = messageConfig;
    }

    @Override
    public Object k(Object obj) {
        SquareImageWidget.ImageState bind = (SquareImageWidget.ImageState) obj;
        rg.f_2.k(bind, "$this$bind");
        // A null content means the widget shows no image.
        bind.content = null;
        return Unit.INSTANCE;
    }
}
