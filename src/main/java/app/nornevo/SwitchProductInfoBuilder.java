/*
 * Sets up the info message shown in the product switch sheet. The message uses the MEDIUM callout
 * severity colours and takes its text from the fragment's string resources.
 */
package app.nornevo;

import com.quadenex.android.R;

import app.feedback.CalloutView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.notice.MessageView;

public final class SwitchProductInfoBuilder extends Lambda<Unit> implements Function1<MessageView.MessageConfig, Unit> {
    public final SwitchProductFragment this$0;

    public SwitchProductInfoBuilder(SwitchProductFragment switchProductFragment) {
        super(1);
        this.this$0 = switchProductFragment;
    }

    @Override
    public Unit invoke(MessageView.MessageConfig messageConfig) {
        MessageView.MessageConfig messageConfig2 = messageConfig;
        // The colours come from the severity value, not from explicit colour values.
        messageConfig2.setColors(CalloutView.CalloutSeverity.MEDIUM);
        messageConfig2.text = this.this$0.getString(R.string.switchProductListSheet_info_text);
        return Unit.INSTANCE;
    }
}
