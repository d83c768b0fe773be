/*
 * Deferred step that puts the ic_dana_small.png icon on a payment method card. PaymentMethodBinder
 * creates it and invokes it only when the state has no virtual account info.
 */
package checkout.subscription;

import app.checkout.view.PaymentMethodCardView;
import app.config2.WebDrawableUrl;
import app.icon.IconResource;
import app.drawable.DrawableWrapper;
import app.util.AppUtils;
import domain.PaymentMethodUseCaseImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class DanaLogoBinder extends Lambda implements Function0 {
    public final CheckoutScreen fragment;
    public final SubscriptionState state;
    public final PaymentMethodCardView.State binder;

    public DanaLogoBinder(CheckoutScreen checkoutScreen, SubscriptionState subscriptionState, PaymentMethodCardView.State builder) {
        super(0);
        this.fragment = checkoutScreen;
        this.state = subscriptionState;
        this.binder = builder;
    }

    @Override
    public Object invoke() {
        // Throws when the payment use case is null or is not a PaymentMethodUseCaseImpl. The value
        // is not used any further.
        Objects.requireNonNull((PaymentMethodUseCaseImpl) this.fragment.getUseCases().paymentUseCase);
        String str = this.state.pageSubtitle;
        IconResource iconResource = null;
        // Only the literal "dana" key yields an icon. Any other pageSubtitle, including null,
        // leaves iconResource null and nothing is set.
        if (Intrinsics.areEqual(str, "dana")) {
            iconResource = WebDrawableUrl.createDrawable(WebDrawableUrl.instance, "ic_dana_small.png", false, 2);
        }
        if (iconResource != null) {
            PaymentMethodCardView.State binder = this.binder;
            DrawableWrapper drawableWrapper = new DrawableWrapper(iconResource);
            // properties[4] is the card's image slot, the same one PaymentMethodBinder uses for
            // the virtual account logo.
            AppUtils.setDelegateValue(binder.imageProperty, PaymentMethodCardView.State.properties[4], drawableWrapper);
            return Unit.INSTANCE;
        }
        // Returns null instead of Unit when no icon was set; PaymentMethodBinder ignores the
        // result either way.
        return null;
    }
}
