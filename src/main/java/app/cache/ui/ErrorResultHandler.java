/*
 * Error callback for LinkAccountPresenter requests. It clears the loading flag through setLoading,
 * which re-renders the state, and then routes the result to the fragment as an ErrorResultAction
 * toast.
 */
package app.cache.ui;

import com.rensavan.android.lib.api4.response.BaseResult;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ErrorResultHandler extends Lambda implements Function1 {

    public final LinkAccountPresenter presenter;

    public ErrorResultHandler(LinkAccountPresenter linkAccountPresenter) {
        super(1);
        this.presenter = linkAccountPresenter;
    }

    @Override
    public Object invoke(Object obj) {
        BaseResult baseResult = (BaseResult) obj;
        Intrinsics.checkNotNullParameter(baseResult, "errorResult");
        // Clearing loading first pushes the updated state before the fragment is asked to show the
        // message.
        LinkAccountPresenter.setLoading(this.presenter, false);
        this.presenter.runOnFragment(new ErrorResultAction(baseResult));
        return Unit.INSTANCE;
    }
}
