/*
 * Fills a single-button coach dialog config for the forced update prompt. The heading, description
 * and button label come from string resources, and the dialog is made non-cancelable. The button's
 * handler, UpdateClick, opens the store listing through the home fragment and then dismisses the
 * dialog. The configurer and its handler hold the same fragment.
 */
package app.home2;

import app.layout.CoachDialog;
import com.quadenex.android.R;
import kotlin.Unit;
import app.dialog.DialogBase;

public final class ForceUpdateAcknowledgmentConfigurer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HomeFragment fragment;

    // Opens the store listing and closes the dialog.
    public static final class UpdateClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public final HomeFragment fragment;

        public UpdateClick(HomeFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public Object invoke(Object obj) {
            // The argument is cast to CoachDialog, so the handler only works when the dialog
            // passes itself to its positive listener.
            DialogBase dialogBase = (CoachDialog) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogBase, "it");
            HomeFragment.openPlayStore(fragment);
            dialogBase.dialog.dismiss();
            return Unit.INSTANCE;
        }
    }

    @Override
    public Object invoke(Object obj) {
        CoachDialog.SingleButtonConfig singleButtonConfig = (CoachDialog.SingleButtonConfig) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(singleButtonConfig, "$this$acknowledgment");
        String string = fragment.getString(R.string.forceUpdate_title);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.forceUpdate_title)");
        singleButtonConfig.setHeading(string);
        String string2 = fragment.getString(R.string.forceUpdate_description);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.forceUpdate_description)");
        singleButtonConfig.setDescription(string2);
        // Unlike the confirmation configurer, which leaves cancelable as it is, this prompt sets
        // it to false.
        singleButtonConfig.cancelable = false;
        String string3 = fragment.getString(R.string.forceUpdate_update_button);

        UpdateClick updateClick = new UpdateClick(fragment);

        // title receives the button label and positiveListener the handler built just above; both
        // come from the same fragment.
        singleButtonConfig.title = string3;
        singleButtonConfig.positiveListener = updateClick;
        return Unit.INSTANCE;
    }

    public ForceUpdateAcknowledgmentConfigurer(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
