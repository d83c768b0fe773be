/*
 * Copies each part of a DoubleTitleToolbarView.ToolbarState into the matching child of its owner.
 * DoubleTitleToolbarView.bindState hands this binder to update, and invoke casts the value it
 * receives to ToolbarState.
 */
package ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToolbarStateBinder extends Lambda implements Function1 {

    public final DoubleTitleToolbarView owner;

    public ToolbarStateBinder(final DoubleTitleToolbarView ownerParam) {
        super(1);

        owner = ownerParam;
    }

    @Override
    public Object invoke(final Object p1) {
        this.state(((DoubleTitleToolbarView.ToolbarState) p1));
        return Unit.INSTANCE;
    }

    final void state(final DoubleTitleToolbarView.ToolbarState $this$state) {
        this.owner.iconView.setState($this$state.iconState);
        this.owner.titleView.setState($this$state.titleState);
        this.owner.subtitleView.setState($this$state.subtitleState);
        this.owner.badgeView.applyState($this$state.badgeState);
        this.owner.imageView.setState($this$state.imageState);
        // Only the icon gets the click handler; onClick starts null in ToolbarState and is passed
        // on unchanged if no caller assigned it.
        this.owner.iconView.setOnClickListener2($this$state.onClick);
    }
}
