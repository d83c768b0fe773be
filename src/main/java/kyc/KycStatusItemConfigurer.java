/*
 * Fills a MessageView item for the KYC intro: its text becomes the title of the SectionList held
 * in state.claimResult, and its colours are set to high callout severity.
 */
package kyc;

import app.feedback.CalloutView;
import app.model.SectionList;
import app.notice.MessageView;
import app.state.DataState;
import kotlin.Unit;

public final class KycStatusItemConfigurer
        extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function1 {

    public final KycIntroState state;

    public KycStatusItemConfigurer(KycIntroState state) {
        super(1);
        this.state = state;
    }

    @Override
    public Object invoke(Object o) {
        MessageView.MessageConfig messageConfig = (MessageView.MessageConfig) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messageConfig, "$this$newItem");
        // claimResult is read on each invoke, so the text reflects whatever result the state holds
        // at that moment.
        DataState<SectionList> dataState = state.claimResult;
        boolean isSuccess = dataState instanceof DataState.Success;
        // title stays null unless claimResult is a Success with non-null data; Loading and every
        // other state leave the text null.
        String title = null;
        DataState.Success success;
        if (isSuccess) {
            success = (DataState.Success) dataState;
        } else {
            success = null;
        }
        if (success != null) {
            SectionList sectionsList = (SectionList) success.data;
            if (sectionsList != null) {
                title = sectionsList.title;
            }
        }
        messageConfig.text = title;
        // Colours are set whether or not a title was found.
        messageConfig.setColors(CalloutView.CalloutSeverity.HIGH);
        return Unit.INSTANCE;
    }
}
