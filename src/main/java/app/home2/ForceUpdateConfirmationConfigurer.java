/*
 * Fills a two-button confirmation config for the update prompt. It uses the same heading,
 * description and update label as the forced variant, plus a second label taken from
 * action_kyc_later. The update button opens the store listing, and both buttons call
 * setShowSoftUpdate(false) on the screen provider's api client before dismissing. cancelable is
 * not set here, so the config keeps its own default.
 */
package app.home2;

import app.layout.CoachDialog;
import com.quadenex.android.R;
import kotlin.Unit;
import app.dialog.DialogBase;

public final class ForceUpdateConfirmationConfigurer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HomeFragment fragment;

    // Opens the store listing, stops further prompts and closes the dialog.
    public static final class ConfirmUpdateClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public final HomeFragment fragment;

        public ConfirmUpdateClick(HomeFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public Object invoke(Object obj) {
            DialogBase dialogBase = (CoachDialog) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogBase, "it");
            HomeFragment.openPlayStore(fragment);
            // Runs after openPlayStore returns, so the flag is cleared only if opening the store
            // did not throw.
            fragment.getScreenProvider().apiClient.setShowSoftUpdate(false);
            dialogBase.dialog.dismiss();
            return Unit.INSTANCE;
        }
    }

    // Stops further prompts and closes the dialog.
    public static final class LaterClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public final HomeFragment fragment;

        public LaterClick(HomeFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public Object invoke(Object obj) {
            DialogBase dialogBase = (CoachDialog) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogBase, "it");
            // Declining clears the same flag as accepting, so either button leaves
            // setShowSoftUpdate at false.
            fragment.getScreenProvider().apiClient.setShowSoftUpdate(false);
            dialogBase.dialog.dismiss();
            return Unit.INSTANCE;
        }
    }

    @Override
    public Object invoke(Object obj) {
        CoachDialog.ConfirmConfig confirmConfig = (CoachDialog.ConfirmConfig) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(confirmConfig, "$this$confirmation");
        String string = fragment.getString(R.string.forceUpdate_title);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.forceUpdate_title)");
        confirmConfig.setHeading(string);
        String string2 = fragment.getString(R.string.forceUpdate_description);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.forceUpdate_description)");
        confirmConfig.setDescription(string2);
        String string3 = fragment.getString(R.string.forceUpdate_update_button);

        ConfirmUpdateClick updateClick = new ConfirmUpdateClick(fragment);

        // title and positiveListener pair the update label with ConfirmUpdateClick; message and
        // negativeListener below pair the later label with LaterClick.
        confirmConfig.title = string3;
        confirmConfig.positiveListener = updateClick;
        // The later button reuses the action_kyc_later string resource rather than a forceUpdate
        // one.
        String string4 = fragment.getString(R.string.action_kyc_later);

        // A separate handler object holding the same fragment as the update handler.
        LaterClick laterClick = new LaterClick(fragment);

        confirmConfig.message = string4;
        confirmConfig.negativeListener = laterClick;
        return Unit.INSTANCE;
    }

    public ForceUpdateConfirmationConfigurer(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
