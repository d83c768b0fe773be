/*
 * Binds a search text field for the product risk sheet. It sets a tinted left icon, the field
 * text, a placeholder and a text-change callback, reading InformationViewState and
 * ProductRiskFragment. The placeholder falls back to a string resource when searchText is blank.
 */
package app.information;

import android.graphics.drawable.Drawable;

import kotlin.text.StringsKt;
import com.quadenex.android.R;
import app.drawable.DrawableProvider;
import app.dropdown.TextFieldBase;
import app.dropdown.TextFieldMV;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.sticky.ActionKeys;
import app.drawable.DrawableWrapper;
import app.util.AppUtils;

public final class SearchItemSetup extends Lambda implements Function1 {
    public final InformationViewState state;
    public final ProductRiskFragment sheet;

    public SearchItemSetup(InformationViewState informationViewState, ProductRiskFragment productRiskFragment) {
        super(1);
        state = informationViewState;
        sheet = productRiskFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // The parameter named state is shadowed here by the field state, so this.state below means
        // the view state.
        TextFieldBase.State state = (TextFieldMV.MvState) obj;
        Intrinsics.checkNotNullParameter(state, "$this$newItem");
        DrawableProvider drawableProvider = DrawableProvider.INSTANCE;
        Drawable drawable = DrawableProvider.getDrawable();
        // Wraps the provider's drawable so the tint can be set on the wrapper.
        DrawableWrapper drawableWrapper = new DrawableWrapper(drawable);
        drawableWrapper.tint = ActionKeys.E;
        // properties[0] is the delegated property that leftIconDelegate is written through.
        AppUtils.setDelegateValue(state.leftIconDelegate, TextFieldBase.State.properties[0], drawableWrapper);
        // The field's text comes from emptyText, not searchText. searchText only feeds the
        // placeholder.
        state.setText(this.state.emptyText);
        String string = this.state.searchText;
        // Blank covers "" and whitespace. For example, searchText "" uses placeholder_search,
        // while "Fonds" is shown as is.
        if (StringsKt.isBlank(string)) {
            string = sheet.getString(R.string.placeholder_search);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.placeholder_search)");
        }
        // The placeholder is written through the delegated property at index 4 of
        // TextFieldBase.State.properties.
        AppUtils.setDelegateValue(state.placeholderDelegate, TextFieldBase.State.properties[4], string);
        // The listener captures the sheet, so text changes are reported to the sheet.
        state.onTextChanged = new SearchTextChangeListener(sheet);
        return Unit.INSTANCE;
    }
}
