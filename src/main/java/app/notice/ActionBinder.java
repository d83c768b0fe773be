/*
 * Copies the action part of a MessageConfig onto a TextButton state: the button colors, the label
 * text and the click listener.
 */
package app.notice;

import fab.TextButton;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ActionBinder extends kotlin.jvm.internal.Lambda implements Function1 {

    public final MessageView.MessageConfig config;

    public ActionBinder(MessageView.MessageConfig messageConfig) {
        super(1);
        this.config = messageConfig;
    }

    @Override
    public Object invoke(Object obj) {
        TextButton.TextButtonState bind = (TextButton.TextButtonState) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bind, "$this$bind");
        // Values are read from config each time invoke runs, so changes made to the config after
        // construction are picked up.
        bind.setColors(this.config.colors.getButtonColors());
        MessageView.MessageConfig messageConfig = this.config;
        bind.text = messageConfig.actionText;
        bind.clickListener = messageConfig.actionListener;
        return Unit.INSTANCE;
    }
}
