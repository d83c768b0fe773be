/*
 * Handles the negative button of the residual-amount dialog. It dismisses the dialog, then opens
 * the portfolio web page through the screen provider's browser launcher, using the fragment's
 * context.
 */
package app.checkout.consent;

import android.content.Context;

import app.browser.launch.BrowserLauncher;
import app.dialog.DialogBase;
import app.layout.CoachDialog;
import kotlin.Unit;

public final class OpenPortfolioClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SwitchingFragment $fragment;

    public OpenPortfolioClickHandler(SwitchingFragment switchingFragment) {
        super(1);
        this.$fragment = switchingFragment;
    }

    @Override
    public Object invoke(Object o) {
        DialogBase it = (CoachDialog) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Dismissing first means the dialog is already gone even if opening the page throws.
        it.dialog.dismiss();
        BrowserLauncher browserLauncher = (BrowserLauncher) this.$fragment.requireScreenProvider().browserLauncher;
        // requireContext throws if the fragment is detached, so this handler must run while the
        // fragment is attached.
        Context requireContext = this.$fragment.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        browserLauncher.openUrl(requireContext, "https://www.invest.example/reksa/portfolios");
        return Unit.INSTANCE;
    }
}
