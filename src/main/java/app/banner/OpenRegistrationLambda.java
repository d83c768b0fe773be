/*
 * Click handler that opens the fixed registration page through the view model's browser launcher,
 * using the clicked view's context to launch it.
 */
package app.banner;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Lambda;
import app.deeplink.BrowserLauncher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class OpenRegistrationLambda extends Lambda implements Function1 {

    public final InvestorProfileItems<InvestorProfileView> viewModel;

    @Override
    public Object invoke(Object p1) {
        View it = (View) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        BrowserLauncher neuro = viewModel.neuro;
        Context context = it.getContext();
        // The view's context is required for launching, so a null context fails here rather than
        // inside the launcher.
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        // Mask 4 leaves the third argument at its default, so only the URL and context are given.
        BrowserLauncher.DefaultImpls.open(neuro,"https://www.fundapp.example/reksa/registration", context, null, 4, null);
        return Unit.INSTANCE;
    }

    public OpenRegistrationLambda(InvestorProfileItems<InvestorProfileView> viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
