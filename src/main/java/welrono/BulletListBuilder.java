/*
 * Fills a text-list item with the bullet strings of an ImageItemConfig. Each string becomes a pair
 * with no second value, the list is styled as bullets, and item spacing is set to x8.
 */
package welrono;

import collections.ListUtils;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.textlist.ListItemView;
import app.textlist.TextListMv;
import app.ui.Spacing;
import kotlin.jvm.internal.Intrinsics;

public final class BulletListBuilder extends Lambda implements Function1 {
    public final ImageItemConfig config;

    public BulletListBuilder(ImageItemConfig imageItemConfig) {
        super(1);
        this.config = imageItemConfig;
    }

    @Override
    public Object invoke(Object p0) {
        invoke((TextListMv.TextListMvState) p0);
        return Unit.INSTANCE;
    }

    public final void invoke(TextListMv.TextListMvState state) {
        Intrinsics.checkNotNullParameter(state, "$this$newItem");
        // The capacity comes from ListUtils.collectionSizeOrDefault, with 10 as its second
        // argument.
        ArrayList items = new ArrayList(ListUtils.collectionSizeOrDefault(this.config.bullets, 10));
        Iterator it = this.config.bullets.iterator();
        while (it.hasNext()) {
            // For example, bullets ["A", "B"] become [("A", null), ("B", null)], and an empty list
            // gives no items.
            items.add(new Pair((String) it.next(), null));
        }
        state.setItems(items);
        state.setStyle(ListItemView.ListStyle.BULLET);
        Spacing spacing = Spacing.x8;
        Intrinsics.checkNotNullParameter(spacing, "<set-?>");
        // The field is assigned directly after the null check, not through a setter.
        state.space = spacing;
    }
}
