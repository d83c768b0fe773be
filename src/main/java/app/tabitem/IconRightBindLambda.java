/*
 * Patch that copies the tab state's iconRight drawable into the right icon's image state;
 * TabItemView.render applies it only when iconRight is non-null and otherwise hides the icon.
 */
package app.tabitem;

import app.image.SquareImageWidget;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class IconRightBindLambda extends Lambda implements Function1 {
    public final TabItemView.TabItemState state;

    public IconRightBindLambda(TabItemView.TabItemState state) {
        super(1);
        this.state = state;
    }

    @Override
    public Object invoke(Object obj) {
        SquareImageWidget.ImageState imageState = (SquareImageWidget.ImageState) obj;
        imageState.content = state.iconRight;
        return Unit.INSTANCE;
    }
}
