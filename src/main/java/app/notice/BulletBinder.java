/*
 * Loads a MessageConfig's list items into a text-list state, with top-level items bulleted and
 * nested items numbered.
 */
package app.notice;

import app.textlist.ListItemView;
import app.textlist.TextListMv;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class BulletBinder extends kotlin.jvm.internal.Lambda implements Function1 {

    public final MessageView.MessageConfig config;

    public BulletBinder(MessageView.MessageConfig messageConfig) {
        super(1);
        this.config = messageConfig;
    }

    @Override
    public Object invoke(Object obj) {
        TextListMv.TextListMvState bind = (TextListMv.TextListMvState) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bind, "$this$bind");
        // Each pair in listItems holds one item's text and its sub-items, which fit the two levels
        // styled below. An empty list comes from the config default.
        bind.setItems(this.config.listItems);
        bind.setFirstStyle(ListItemView.ListStyle.BULLET);
        bind.subStyle = ListItemView.ListStyle.NUMBER;
        return Unit.INSTANCE;
    }
}
