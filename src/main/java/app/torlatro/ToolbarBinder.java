/*
 * Sets up the navigation bar: a title from the claim toolbar string, a back icon, and a tap
 * handler that finishes the hosting activity.
 */
package app.torlatro;

import app.drawable.DrawableWrapper;
import app.ui.navigation.NavBar;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToolbarBinder extends Lambda implements Function1 {
    public final TorlaTroFragment screen;

    @Override
    public Object invoke(Object o) {
        NavBar.NavBarState navBarState = (NavBar.NavBarState) o;
        navBarState.setTitle(screen.getString(com.quadenex.android.R.string.claim_bonus_toolbar_text));
        // The icon is wrapped from a drawable resource id rather than loaded here.
        DrawableWrapper icon = new DrawableWrapper(com.quadenex.android.R.drawable.ico_back_android);
        // A new action is created on each binding and keeps the screen so it can reach the
        // activity when tapped.
        FinishActivityAction onClick = new FinishActivityAction(screen);
        navBarState.iconState.content = icon;
        navBarState.onIconClick = onClick;
        return Unit.INSTANCE;
    }

    public ToolbarBinder(TorlaTroFragment screen) {
        super(1);
        this.screen = screen;
    }
}
