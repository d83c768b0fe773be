/*
 * Click handler that opens a RecyclerFragment screen using the clicked view's context. The
 * presenter's actions are read only to check that they are not null; nothing from them goes into
 * the screen.
 */
package app.banner;

import android.content.Context;
import android.view.View;
import app.dashboard.recycler.RecyclerFragment;
import app.fragment.MessageDisplays;
import screens.ComponentFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class BannerInfoClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final UserPrefViewModel<DopeItemState> presenter;

    public BannerInfoClickListener(UserPrefViewModel<DopeItemState> userPrefViewModel) {
        super(1);
        this.presenter = userPrefViewModel;
    }

    @Override
    public Unit invoke(View view) {
        View view2 = view;
        Intrinsics.checkNotNullParameter(view2, "it");
        TrackingPresenter<DopeItemState> trackingPresenter = this.presenter.actions;
        Context context = view2.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        Objects.requireNonNull(trackingPresenter);
        Intrinsics.checkNotNullParameter(context, "context");
        // ComponentFactory pairs a new fragment with this context on every click, and
        // MessageDisplays shows the result.
        MessageDisplays.show$default(ComponentFactory.create(context, new RecyclerFragment()), null, 1, null);
        return Unit.INSTANCE;
    }
}
