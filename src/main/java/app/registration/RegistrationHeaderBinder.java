/*
 * Fills one list item for the registration screen header from the fragment captured at
 * construction. The logo is a web drawable built from a fixed image file name, and the info and
 * login texts come from string resources. The login action is a TrackedCloseClick, so a tap
 * records RegisterDirectBlEvent before phone input opens.
 */
package app.registration;

import com.quadenex.android.R;

import app.drawable.DrawableWrapper;
import app.config2.WebDrawableUrl;
import app.listview.ListBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RegistrationHeaderBinder extends Lambda<Unit> implements Function1<ListBuilder.ListItemBuilder, Unit> {
    public final RegistrationFormFragment $this_with;

    public RegistrationHeaderBinder(RegistrationFormFragment registrationFormFragment) {
        super(1);
        this.$this_with = registrationFormFragment;
    }

    @Override
    public Unit invoke(ListBuilder.ListItemBuilder listItemBuilder) {
        Intrinsics.checkNotNullParameter(listItemBuilder, "$this$newItem");
        DrawableWrapper drawableWrapper = new DrawableWrapper(WebDrawableUrl.createDrawable$default(WebDrawableUrl.instance, "img_small_circle_logo_rensavan.png", false, 2));
        listItemBuilder.logo.set(drawableWrapper);
        listItemBuilder.infoText.set(this.$this_with.getString(R.string.pinned_info_registration_phone_screen));
        listItemBuilder.loginText.set(this.$this_with.getString(R.string.login));
        listItemBuilder.loginAction.set(new TrackedCloseClick(this.$this_with));
        return Unit.INSTANCE;
    }
}
