/*
 * Binds one radio option of the information screen. It sets the option text, marks the option
 * checked when that text equals the current title, and attaches a ValueApplier for selection
 * changes.
 */
package app.information;

import app.ui.selection.RadioItem;
import kotlin.Unit;

public final class ItemBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final InformationViewState $parent;
    public final ProductRiskFragment $state;
    public final String $text;

    public ItemBinder(String str, InformationViewState parent, ProductRiskFragment productRiskFragment) {
        super(1);
        this.$text = str;
        this.$parent = parent;
        this.$state = productRiskFragment;
    }

    @Override
    public Object invoke(Object o) {
        RadioItem.RadioItemState item = (RadioItem.RadioItemState) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$newItem");
        item.text = this.$text;
        // areEqual compares safely even when the title is null. For example, with the title "A",
        // only the option whose text is "A" starts checked.
        item.checked = kotlin.jvm.internal.Intrinsics.areEqual(this.$text, this.$parent.title);
        item.onCheckedChange = new ValueApplier(this.$state, this.$text);
        return Unit.INSTANCE;
    }
}
