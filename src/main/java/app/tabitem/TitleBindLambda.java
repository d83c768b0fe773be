/*
 * Patch that copies the tab's title, text color, line limit and iconRightStyle font into the
 * title's text state; TabItemView.render applies it only when the title is non-empty.
 */
package app.tabitem;

import app.image.TextWidget;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class TitleBindLambda extends Lambda implements Function1 {
    public final TabItemView.TabItemState state;

    public TitleBindLambda(TabItemView.TabItemState state) {
        super(1);
        this.state = state;
    }

    @Override
    public Object invoke(Object obj) {
        TextWidget.TextState textState = (TextWidget.TextState) obj;
        // Gravity 1 centers the title text horizontally.
        textState.gravity = 1;
        TabItemView.TabItemState tabState = state;
        textState.maxLines = tabState.maxLines;
        textState.text = tabState.title;
        textState.textColor = tabState.textColor;
        textState.setFont(tabState.iconRightStyle);
        return Unit.INSTANCE;
    }
}
