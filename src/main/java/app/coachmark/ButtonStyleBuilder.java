/*
 * Builds the background for one item: an oval GradientDrawable filled with the selected colour and
 * a 2 dp stroke when this builder's type equals the model's selectedIndex, otherwise filled with
 * the unselected colour at 0.8 alpha. The drawable is stored in the params passed in.
 */
package app.coachmark;

import android.graphics.drawable.GradientDrawable;

import kotlin.jvm.internal.Lambda;
import app.imageloader.UiUtils;
import app.sticky.ActionKeys;

import carousel.base.ItemBuilder;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.util.DpUtils;

public final class ButtonStyleBuilder extends Lambda<Unit> implements Function1<ItemBuilder.Params, Unit> {

    public final int type;
    public final CoachmarkContentView.State model;

    public ButtonStyleBuilder(int type, CoachmarkContentView.State model) {
        super(1);
        this.type = type;
        this.model = model;
    }

    @Override
    public Unit invoke(ItemBuilder.Params params) {
        final var background = new GradientDrawable();
        boolean isSelected;
        background.setShape(GradientDrawable.OVAL);
        // The model's selectedIndex is read on each call, so with selectedIndex 0 the builder made
        // with type 0 gets the stroke and the one with type 1 does not.
        if (type == model.selectedIndex) {
            isSelected = true;
        } else {
            isSelected = false;
        }
        if (isSelected) {
            background.setColor(ActionKeys.selectedColor);
            background.setStroke(DpUtils.toPx(2), ActionKeys.selectedStrokeColor);
        } else {
            background.setColor(UiUtils.colorWithAlpha(ActionKeys.unselectedColor, 0.8f));
        }

        params.background = background;

        return Unit.INSTANCE;
    }
}
