/*
 * Fills one ProductView.ProductState from a ProductSwitchItem, using the owning
 * SwitchProductFragment for strings and callbacks. It sets the name, type, logo, unit value,
 * return text and colour, the selection flag and the button text. It also wires two callbacks: the
 * button click listener picks the fund and closes the sheet, while onButtonClick opens the fund's
 * detail screen.
 */
package app.nornevo;

import com.quadenex.android.R;

import app.util.AppUtils;
import app.ui.button.ButtonBase;
import kotlin.reflect.KMutableProperty0;
import app.drawable.DrawableWrapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import app.product.ui.ProductView;

public final class ProductItemBuilder extends Lambda<Unit> implements Function1<ProductView.ProductState, Unit> {
    /**
     * The item whose values are copied into the state each time invoke runs.
     */
    public final ProductSwitchItem $item;
    /**
     * The fragment that supplies localized strings and is handed to both click callbacks.
     */
    public final SwitchProductFragment this$0;

    public ProductItemBuilder(ProductSwitchItem productSwitchItem, SwitchProductFragment switchProductFragment) {
        super(1);
        this.$item = productSwitchItem;
        this.this$0 = switchProductFragment;
    }

    @Override
    public Unit invoke(ProductView.ProductState productState) {
        ProductView.ProductState productState2 = productState;
        productState2.setProductName(this.$item.fundName);
        productState2.setProductTypeName(this.$item.fundTypeName);
        // The icon URL is wrapped in a DrawableWrapper so it can be stored in the logo delegate.
        DrawableWrapper imageLogo = new DrawableWrapper(this.$item.iconUrl);
        // delegated properties of the state are written through their delegates
        KMutableProperty0 imageLogoDelegate = productState2.imageLogoDelegate;
        // Each setDelegateValue call below uses a fixed position in this array (2 for the logo, 15
        // for the button style, 14 for the click listener), so these indexes have to stay in step
        // with that array.
        KProperty[] properties = ProductView.ProductState.delegatedProperties;
        AppUtils.setDelegateValue(imageLogoDelegate, properties[2], imageLogo);
        productState2.setUnitLabel(this.this$0.getString(R.string.label_nab_per_unit));
        productState2.setReturnLabel(this.this$0.getString(R.string.label_return, this.$item.returnLabel));
        productState2.setUnitText(this.$item.navValue);
        productState2.setReturnText(this.$item.returnValue);
        // The integer rank is passed straight in as the return text colour input.
        productState2.setReturnTextColor(this.$item.fundRank);
        ButtonBase.ButtonVariant variant = ButtonBase.ButtonVariant.SECONDARY;
        AppUtils.setDelegateValue(productState2.buttonStyleDelegate, properties[15], variant);
        // This listener records the pick and closes the sheet, unlike onButtonClick below, which
        // opens the detail screen and leaves the sheet open.
        ProductSwitchClickListener clickListener = new ProductSwitchClickListener(this.this$0, this.$item);
        AppUtils.setDelegateValue(productState2.buttonClickListenerDelegate, properties[14], clickListener);
        // A highlighted item is shown as selected; this is the only item field that is not final.
        productState2.isSelected = this.$item.highlighted;
        productState2.setTextButton(this.this$0.getString(R.string.action_choose));
        productState2.onButtonClick = new ProductSwitchNavigator(this.this$0, this.$item);
        return Unit.INSTANCE;
    }
}
