/*
 * Fills an EmptyStateModel for the screen shown to users who are not logged in. It sets an image
 * built through WebDrawableUrl, a title and a description, a secondary-styled register button and
 * a primary-styled login button in orientation 0, and MATCH sizing. Register opens the
 * registration form through InfoDialogAction, and login opens RecyclerFragment through
 * SecondaryDialogAction.
 */
package app.home;

import app.config2.WebDrawableUrl;
import app.drawable.DrawableWrapper;
import app.emptystate.EmptyStateContainer;
import app.ui.button.ButtonBase;
import ui.components.FullEmptyStateView;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NonLoginScreenBuilder extends Lambda implements Function1 {
    public final NonLoginFragment fragment;

    public NonLoginScreenBuilder(NonLoginFragment nonLoginFragment) {
        super(1);
        this.fragment = nonLoginFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((EmptyStateContainer.EmptyStateModel) obj).setImage(new DrawableWrapper(WebDrawableUrl.createDrawable$default(WebDrawableUrl.Companion, "bmoney_medium_investment.png", false, 2)));
        // The argument must be an EmptyStateModel, and every setter in this method acts on that
        // same object.
        EmptyStateContainer.EmptyStateModel emptyStateModel = (EmptyStateContainer.EmptyStateModel) obj;
        String string = this.fragment.getString(R.string.nonLoginScreen_title);
        String message = "getString(R.string.nonLoginScreen_title)";
        Intrinsics.checkNotNullExpressionValue(string, message);
        emptyStateModel.setTitle(string);
        String string2 = this.fragment.getString(R.string.nonLoginScreen_desc);
        message = "getString(R.string.nonLoginScreen_desc)";
        Intrinsics.checkNotNullExpressionValue(string2, message);
        emptyStateModel.setDescription(string2);
        ((EmptyStateContainer.EmptyStateModel) obj).setMainActionText(this.fragment.getString(R.string.register));
        ((EmptyStateContainer.EmptyStateModel) obj).setMainActionStyle(ButtonBase.ButtonVariant.SECONDARY);
        ((EmptyStateContainer.EmptyStateModel) obj).setSecondaryActionText(this.fragment.getString(R.string.login));
        ((EmptyStateContainer.EmptyStateModel) obj).setSecondaryActionStyle(ButtonBase.ButtonVariant.PRIMARY);
        ((EmptyStateContainer.EmptyStateModel) obj).setTag(FullEmptyStateView.SizeMode.MATCH);
        ((EmptyStateContainer.EmptyStateModel) obj).setButtonOrientation(0);
        ((EmptyStateContainer.EmptyStateModel) obj).setMainActionClick(new InfoDialogAction(this.fragment));
        ((EmptyStateContainer.EmptyStateModel) obj).setSecondaryActionClick(new SecondaryDialogAction(this.fragment));
        return Unit.INSTANCE;
    }
}
