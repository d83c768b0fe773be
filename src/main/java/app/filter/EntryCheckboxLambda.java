/*
 * Binds one filter entry to a checkbox row. The label is the entry name, the mode shows only the
 * checkbox, the checked flag copies entry.selected, and a change runs EntryToggleLambda for the
 * same entry, sheet and key.
 */
package app.filter;

import app.ui.selection.CheckboxItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EntryCheckboxLambda extends Lambda implements Function1 {
    public final FilterEntry entry;
    public final FilterSheet fragment;
    public final String filterKey;

    @Override
    public Object invoke(Object obj) {
        CheckboxItem.CheckboxItemState checkboxItemState = (CheckboxItem.CheckboxItemState) obj;
        Intrinsics.checkNotNullParameter(checkboxItemState, "$this$newItem");
        checkboxItemState.text = entry.name;

        checkboxItemState.setMode(CheckboxItem.CheckboxMode.checkboxOnly);

        // This is read once per bind, so the box shows the selection as it was when the row was
        // bound.
        checkboxItemState.checked = entry.selected;

        FilterEntry filterEntry2 = this.entry;
        FilterSheet filterSheet = fragment;
        String filterKey = this.filterKey;
        checkboxItemState.onCheckedChange = new EntryToggleLambda(filterSheet, filterEntry2, filterKey);
        return Unit.INSTANCE;
    }

    public EntryCheckboxLambda(FilterEntry filterEntry, FilterSheet filterSheet, String str) {
        super(1);
        this.entry = filterEntry;
        this.fragment = filterSheet;
        this.filterKey = str;
    }
}
