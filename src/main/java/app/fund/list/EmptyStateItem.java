/*
 * Configures the message item shown for an empty product result, taking its text from a string
 * resource and its colors from the MEDIUM callout severity.
 */
package app.fund.list;

import kotlin.jvm.internal.Lambda;
import app.feedback.CalloutView;
import app.notice.MessageView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyStateItem extends Lambda implements Function1 {
    public final FilterResultFragment owner;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        MessageView.MessageConfig messageConfig = (MessageView.MessageConfig) obj;
        Intrinsics.checkNotNullParameter(messageConfig, "$this$newItem");
        // The text is resolved through the owner each time this runs, so the owner must be able to
        // reach its resources at that moment.
        messageConfig.text = owner.getString(com.quadenex.android.R.string.label_empty_product);
        messageConfig.setColors(CalloutView.CalloutSeverity.MEDIUM);
        return kotlin.Unit.INSTANCE;
    }

    public EmptyStateItem(FilterResultFragment owner) {
        super(1);
        this.owner = owner;
    }
}
