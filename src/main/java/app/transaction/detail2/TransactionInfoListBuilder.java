/*
 * Appends one row per transaction label to the shared items list, then a separator line and a
 * spacer. Each row's view comes from ResolveContext. Its binder is a ComposeActionDelegate around
 * a SelectableTabItemBinder that is given the label, its index and the last index, so the row can
 * tell first and last positions apart. ResetAction unbinds each row.
 */
package app.transaction.detail2;

import lists.ListFactory;
import app.transaction.detail.TransactionDetailData;
import divider.DividerView;
import kotlin.jvm.functions.Function1;
import app.dialog.InfoPairView;
import kotlin.jvm.internal.Intrinsics;
import com.mikepenz.fastadapter.IItem;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import ui.recycler.MoleculeItemModel;
import separator.SeparatorColorBinder;
import separator.SeparatorLineBinding;
import separator.SeparatorLineFactory;
import separator.SeparatorLineUnbinder;
import separator.SeparatorSpaceBinder;
import separator.SeparatorSpaceBinding;
import separator.SeparatorSpaceFactory;
import separator.SeparatorSpaceUnbinder;
import separatoritems.SeparatorItems;
import app.sticky.ActionKeys;
import app.ui.Spacing;

public final class TransactionInfoListBuilder extends Lambda implements Function1 {
    public final List $items;

    public TransactionInfoListBuilder(List list) {
        super(1);
        this.$items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "transactionInfoItems");
        // The last index is passed to every row; for three labels it is 2.
        int lastIndex = ListFactory.lastIndex(list);
        List list2 = this.$items;
        int i = 0;
        for (Object obj2 : list) {
            int i2 = i + 1;
            // i goes negative only after an int overflow, which throwIndexOverflow reports instead
            // of letting the index wrap.
            if (i < 0) {
                ListFactory.throwIndexOverflow();
            }
            TransactionDetailData.LabelContent labelContent = (TransactionDetailData.LabelContent) obj2;
            SelectableTabItemBinder selectableTabItemBinder = new SelectableTabItemBinder(labelContent, i, lastIndex);
            int hashCode = InfoPairView.class.hashCode();
            MoleculeItemModel itemModel = new MoleculeItemModel<>(hashCode, new ResolveContext());
            itemModel.withBinder(new ComposeActionDelegate(selectableTabItemBinder));
            itemModel.withUnbinder(ResetAction.INSTANCE);
            // Stable ids follow position, so three labels get 65000, 65001 and 65002.
            itemModel.setStableId(i + 65000L);
            list2.add(itemModel);
            i = i2;
        }
        // a separator line followed by a spacer closes the section
        List list3 = this.$items;
        int color = ActionKeys.spacerViewType;
        Spacing spacing = Spacing.x4;
        Intrinsics.checkNotNullParameter(list3, "items");
        Intrinsics.checkNotNullParameter(spacing, "separatorSpace");
        SeparatorColorBinder colorBinder = new SeparatorColorBinder(color);
        int lineHashCode = DividerView.class.hashCode();
        MoleculeItemModel lineItem = new MoleculeItemModel<>(lineHashCode, new SeparatorLineFactory());
        SeparatorLineBinding.apply(colorBinder, lineItem);
        SeparatorSpaceBinder spaceBinder = SeparatorItems.addLineItem(lineItem, SeparatorLineUnbinder.INSTANCE, list3, lineItem, spacing);
        int spaceHashCode = DividerView.class.hashCode();
        MoleculeItemModel spaceItem = new MoleculeItemModel<>(spaceHashCode, new SeparatorSpaceFactory());
        SeparatorSpaceBinding.apply(spaceBinder, spaceItem);
        spaceItem.withUnbinder(SeparatorSpaceUnbinder.INSTANCE);
        list3.add(spaceItem);
        return Unit.INSTANCE;
    }
}
