/*
 * Sets up the navigation bar of the search result screen: its title, a back icon, and a click on
 * that icon that finishes the activity given at construction.
 */
package app.fund.list;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.ui.navigation.NavBar;
import com.quadenex.android.R;
import app.drawable.DrawableWrapper;
import kotlin.Unit;

public final class ToolbarBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Supplies the title string, and is the activity that the icon click closes.
     */
    public final FragmentActivity activity;

    public ToolbarBinder(FragmentActivity fragmentActivity) {
        super(1);
        this.activity = fragmentActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        NavBar.NavBarState navBarState = (NavBar.NavBarState) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navBarState, "$this$bind");
        navBarState.setNavBarTitle(this.activity.getString(R.string.searchResultScreen_title));
        navBarState.iconState.content = new DrawableWrapper(R.drawable.ico_back_android);
        navBarState.onIconClick = new kotlin.jvm.functions.Function1() {
            @Override
            public final Object invoke(Object view) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) view, "it");
                // The back icon closes the screen by finishing the activity, with no further
                // checks.
                ToolbarBinder.this.activity.finish();
                return Unit.INSTANCE;
            }
        };
        return Unit.INSTANCE;
    }
}
