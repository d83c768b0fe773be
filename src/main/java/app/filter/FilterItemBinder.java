/*
 * Binds one filter entry to a selectable item state: the entry's name becomes the label and its
 * selected flag the checked state. A tap toggles the entry under the given tag and schedules a
 * delayed refresh through RetryClick.
 */
package app.filter;

import app.dropdown.HighContrastSelectionBlock;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterItemBinder extends Lambda implements Function1 {
    public final FilterEntry $item;
    public final FilterSheet this$0;
    public final String $tag;

    public FilterItemBinder(FilterEntry filterEntry, FilterSheet filtersheet, String tag) {
        super(1);
        this.$item = filterEntry;
        this.this$0 = filtersheet;
        this.$tag = tag;
    }

    @Override
    public Object invoke(Object o) {
        HighContrastSelectionBlock.State $this$newItem = (HighContrastSelectionBlock.State) o;
        Intrinsics.checkNotNullParameter($this$newItem, "$this$newItem");
        $this$newItem.style.text = this.$item.name;
        $this$newItem.selected = this.$item.selected;
        // A new handler is built on each bind so that it captures this entry and tag.
        $this$newItem.onClick = new RetryClick(this.this$0, this.$item, this.$tag);
        return Unit.INSTANCE;
    }
}
