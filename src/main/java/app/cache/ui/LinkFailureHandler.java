/*
 * Result callback for LinkAccountPresenter. It uses the result only for a null check, clears
 * loading via setLoading, and then asks the fragment to show its success dialog through
 * CloseLambda.
 */
package app.cache.ui;

import com.rensavan.android.lib.api4.response.BaseResult;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class LinkFailureHandler extends Lambda implements Function1 {

    public final LinkAccountPresenter presenter;

    public LinkFailureHandler(LinkAccountPresenter linkAccountPresenter) {
        super(1);
        this.presenter = linkAccountPresenter;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((BaseResult) obj, "it");
        LinkAccountPresenter.setLoading(this.presenter, false);
        this.presenter.runOnFragment(CloseLambda.INSTANCE);
        return Unit.INSTANCE;
    }
}
