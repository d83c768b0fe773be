/*
 * Sets up the product detail navigation bar: the title comes from a string resource, the icon is
 * the back drawable, and tapping the icon runs BackPressClick, which calls the activity's back
 * handling.
 */
package app.product2;

import com.quadenex.android.R;

import app.drawable.DrawableWrapper;
import app.ui.navigation.NavBar;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToolbarBinder extends Lambda implements Function1 {
    public final ProductDetailFragment this$0;

    public ToolbarBinder(ProductDetailFragment productdetailfragment) {
        super(1);
        this.this$0 = productdetailfragment;
    }

    @Override
    public Object invoke(Object o) {
        NavBar.NavBarState $this$bind = (NavBar.NavBarState) o;
        Intrinsics.checkNotNullParameter($this$bind, "$this$bind");
        $this$bind.setNavBarTitle(this.this$0.getString(R.string.title_product_detail));
        DrawableWrapper icon = new DrawableWrapper(R.drawable.ico_back_android);
        // The handler captures this fragment, so the press reaches whatever activity the fragment
        // has when tapped.
        BackPressClick click = new BackPressClick(this.this$0);
        $this$bind.iconState.content = icon;
        $this$bind.onIconClick = click;
        return Unit.INSTANCE;
    }
}
