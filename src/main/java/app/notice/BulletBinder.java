package app.notice;

import app.textlist.ListItemView;
import app.textlist.TextListMv;

import kotlin.Unit;

import lk.l_2;

/**
 * Fills the list from the config: top-level items as bullets, sub-items numbered.
 */
public final class BulletBinder extends mk.i_2 implements l_2 {

    public final MessageView.MessageConfig config;

    public BulletBinder(MessageView.MessageConfig messageConfig) {
        super(1);
        this.config = messageConfig;
    }

    @Override
    public Object k(Object obj) {
        TextListMv.TextListMvState bind = (TextListMv.TextListMvState) obj;
        rg.f_2.k(bind, "$this$bind");
        bind.setItems(this.config.listItems);
        bind.setFirstStyle(ListItemView.ListStyle.BULLET);
        // Sub-items are numbered, so every nested list restarts counting under its bullet.
        bind.subStyle = ListItemView.ListStyle.NUMBER;
        return Unit.INSTANCE;
    }
}
