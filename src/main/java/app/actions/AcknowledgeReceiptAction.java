/*
 * Fills a single-button coach dialog from a pop-up message. The title, message and button text
 * come from the message. Pressing the button opens the message's URL in a browser with the
 * fragment's context and then dismisses the dialog. The action takes the dialog's config as its
 * argument and returns Unit.
 */
package app.actions;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import app.deeplink.BrowserLauncher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.layout.CoachDialog;
import app.state.PopUpMessage;
import kotlin.Unit;
import base.BaseFragment;

public final class AcknowledgeReceiptAction extends Lambda implements Function1 {

    public final PopUpMessage $detailProvider;
    public final BrowserLauncher $dialogHost;
    public final BaseFragment<?, ?, ?> $presenter;

    public AcknowledgeReceiptAction(final PopUpMessage detailProvider, final BrowserLauncher dialogHost, final BaseFragment<?, ?, ?> presenter) {
        super(1);
        this.$detailProvider = detailProvider;
        this.$dialogHost = dialogHost;
        this.$presenter = presenter;
    }

    @Override
    public Object invoke(final Object o) {
        final CoachDialog.SingleButtonConfig acknowledgment = (CoachDialog.SingleButtonConfig) o;

        Intrinsics.checkNotNullParameter(acknowledgment, "$this$acknowledgment");
        acknowledgment.setTitle($detailProvider.getTitle());
        acknowledgment.setMessage($detailProvider.getMessage());
        acknowledgment.title = $detailProvider.getPositiveText();
        // The listener runs only when the button is pressed, so the URL and the context are read
        // at that moment, not when the dialog is configured.
        acknowledgment.positiveListener = new Function1() {
            @Override
            public Object invoke(final Object o) {
                Intrinsics.checkNotNullParameter(o, "it");

                final CoachDialog coachDialog = (CoachDialog) o;
                final BrowserLauncher launcher = $dialogHost;
                final String url = $detailProvider.getUrl();
                // requireContext throws if the fragment is no longer attached when the button is
                // pressed.
                final Context requireContext = $presenter.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                BrowserLauncher.DefaultImpls.open(launcher, url, requireContext, null, 4, null);
                // Dismissal comes after the browser launch, so if opening the URL throws, the
                // dialog stays shown.
                coachDialog.dialog.dismiss();

                return Unit.INSTANCE;
            }
        };

        return Unit.INSTANCE;
    }
}
