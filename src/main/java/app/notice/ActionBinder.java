package app.notice;

import fab.TextButton;

import kotlin.Unit;

import lk.l_2;

/**
 * Copies the action text, listener and button colors from the config into the link button state.
 */
public final class ActionBinder extends mk.i_2 implements l_2 {

    public final MessageView.MessageConfig config;

    public ActionBinder(MessageView.MessageConfig messageConfig) {
        super(1);
        this.config = messageConfig;
    }

    @Override
    public Object k(Object obj) {
        TextButton.TextButtonState bind = (TextButton.TextButtonState) obj;
        rg.f_2.k(bind, "$this$bind");
        bind.setColors(this.config.colors.getButtonColors());
        MessageView.MessageConfig messageConfig = this.config;
        // A null actionText, left by setAction for non-String input, passes through unchanged.
        bind.text = messageConfig.actionText;
        bind.clickListener = messageConfig.actionListener;
        return Unit.INSTANCE;
    }
}
