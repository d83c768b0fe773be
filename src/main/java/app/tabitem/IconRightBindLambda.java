package app.tabitem;

import app.image.SquareImageWidget;

import kotlin.Unit;

import lk.l_2;

import app.coroutines.i_2;

/**
 * Copies the right icon drawable into the image state; TabItemView only binds it when iconRight is
 * non-null.
 */
public final class IconRightBindLambda extends i_2 implements l_2 {
    public final TabItemView.TabItemState state;

    public IconRightBindLambda(TabItemView.TabItemState state) {
        super(1);
        this.state = state;
    }

    @Override
    public Object k(Object obj) {
        SquareImageWidget.ImageState imageState = (SquareImageWidget.ImageState) obj;
        imageState.drawable = state.iconRight;
        return Unit.INSTANCE;
    }
}
