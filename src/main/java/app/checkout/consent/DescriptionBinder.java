/*
 * Fills a checkout item state from the captured LabeledValue. The label becomes the title and the
 * value becomes the description, and an icon click handler is attached only when there is tooltip
 * text.
 */
package app.checkout.consent;

import app.checkout.view.DetailSwitchingCheckoutItemView;
import kotlin.Unit;

public final class DescriptionBinder extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function1<Object, Unit> {
    public final LabeledValue $model;

    public DescriptionBinder(LabeledValue labeledValue) {
        super(1);
        this.$model = labeledValue;
    }

    @Override
    public Unit invoke(Object o) {
        DetailSwitchingCheckoutItemView.DetailSwitchingCheckoutItemState item =
                (DetailSwitchingCheckoutItemView.DetailSwitchingCheckoutItemState) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$newItem");
        String label = this.$model.label;
        item.titleProperty.set(label);
        String value = this.$model.value;
        item.descriptionProperty.set(value);
        // A blank tooltip, such as "" or "   ", skips this and leaves onIconClick as it was. Text
        // such as "Fee info" gets a LinkClickHandler that shows it.
        if (!kotlin.text.StringsKt.isBlank(this.$model.tooltip)) {
            item.onIconClick = new LinkClickHandler(this.$model);
        }
        return Unit.INSTANCE;
    }
}
