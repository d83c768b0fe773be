/*
 * Fills the login screen toolbar state with a title and subtitle from the fragment's strings, and
 * an OnSignInClick handler that finishes the activity.
 */
package app.dashboard.recycler;

import kotlin.jvm.internal.Lambda;
import ui.screens.DoubleTitleToolbarView;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TitleItemBuilder extends Lambda implements Function1 {
    public final RecyclerFragment fragment;

    public TitleItemBuilder(RecyclerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object o) {
        DoubleTitleToolbarView.ToolbarState toolbarState = (DoubleTitleToolbarView.ToolbarState) o;
        Intrinsics.checkNotNullParameter(toolbarState, "$this$newItem");
        // getString needs an attached fragment, so this block must run while the fragment has a
        // context.
        toolbarState.titleState.text = this.fragment.getString(R.string.title_login_screen);
        toolbarState.subtitleState.text = this.fragment.getString(R.string.subtitle_login_screen);
        // A fresh handler is made on each build, holding the same fragment.
        toolbarState.onClick = new OnSignInClick(this.fragment);
        return Unit.INSTANCE;
    }
}
