/*
 * Patches a component's TextWidget state from a MessageConfig. It sets the text, font and title
 * color, and turns default linkification off.
 */
package app.notice;

import app.image.TextWidget;
import app.ui.StatefulComponent;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ActionsBinder extends kotlin.jvm.internal.Lambda implements Function1 {

    public final MessageView.MessageConfig config;

    public ActionsBinder(MessageView.MessageConfig messageConfig) {
        super(1);
        this.config = messageConfig;
    }

    @Override
    public Object invoke(Object obj) {
        StatefulComponent it = (StatefulComponent) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The outer function only forwards to patchState. The inner function reads config when it
        // runs, so it sees the config as it is at patch time rather than at construction.
        it.patchState(new Function1() {
            @Override
            public Object invoke(Object obj2) {
                TextWidget.TextState bind = (TextWidget.TextState) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bind, "$this$bind");
                MessageView.MessageConfig messageConfig = config;
                bind.text = messageConfig.text;
                bind.linkifyDefault = false;
                bind.setFont(messageConfig.fontStyle);
                bind.textColor = config.colors.getTitleColor();
                return Unit.INSTANCE;
            }
        });
        return Unit.INSTANCE;
    }
}
