/*
 * Binder wrapper used by CampaignEntryPointSection around CampaignEntryItemBinder. It only passes
 * that block to configure on the received component.
 */
package app.banner;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowSheetForwarder extends Lambda implements Function1 {
    public final Function1 block;

    public ShowSheetForwarder(Function1 block) {
        super(1);
        this.block = block;
    }

    @Override
    public Object invoke(Object p1) {
        ((StatefulContainerComponent)p1).configure(this.block);
        return Unit.INSTANCE;
    }
}
