/*
 * Turns one notice info into rows appended to the shared items list. It adds a callout row, whose
 * view comes from DefaultBuilderFactory and is bound through SectionAdder with a
 * NoticeInfoItemBuilder, then a separator line and a spacer row. Calling it once per notice, in
 * order, yields notice, line and spacer for each. The list is changed in place and only Unit is
 * returned.
 */
package app.transaction.detail2;

import app.feedback.CalloutView;
import com.quadenex.android.lib.tungku.data.BmoneyTransactionNoticeInfo;
import divider.DividerView;
import kotlin.jvm.functions.Function1;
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

public final class NoticeListBuilder extends Lambda implements Function1 {
    public final List $items;
    public final SubscriptionDetailFragment this$0;

    public NoticeListBuilder(List list, SubscriptionDetailFragment subscriptionDetailFragment) {
        super(1);
        this.$items = list;
        this.this$0 = subscriptionDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        List list;
        BmoneyTransactionNoticeInfo bmoneyTransactionNoticeInfo = (BmoneyTransactionNoticeInfo) obj;
        Intrinsics.checkNotNullParameter(bmoneyTransactionNoticeInfo, "noticeInfo");
        list = this.$items;
        NoticeInfoItemBuilder noticeInfoItemBuilder = new NoticeInfoItemBuilder(bmoneyTransactionNoticeInfo, this.this$0);
        // The view type is the CalloutView class hash, so all notice rows share one view type and
        // can reuse the same recycled views.
        int hashCode = CalloutView.class.hashCode();
        MoleculeItemModel noticeItem = new MoleculeItemModel<>(hashCode, new DefaultBuilderFactory());
        noticeItem.withBinder(new SectionAdder(noticeInfoItemBuilder));
        noticeItem.withUnbinder(ClearItemsBuilder.INSTANCE);
        // The stable id is the fixed 61002 for whichever notice is built here; it is not derived
        // from the notice.
        noticeItem.setStableId(61002L);
        list.add(noticeItem);
        // a separator line followed by a spacer closes the notice
        List list2 = this.$items;
        // The separator colour comes from ActionKeys.spacerViewType and the spacer height from
        // Spacing.x4.
        int color = ActionKeys.spacerViewType;
        Spacing spacing = Spacing.x4;
        Intrinsics.checkNotNullParameter(list2, "items");
        Intrinsics.checkNotNullParameter(spacing, "separatorSpace");
        SeparatorColorBinder colorBinder = new SeparatorColorBinder(color);
        int lineHashCode = DividerView.class.hashCode();
        MoleculeItemModel lineItem = new MoleculeItemModel<>(lineHashCode, new SeparatorLineFactory());
        SeparatorLineBinding.apply(colorBinder, lineItem);
        // addLineItem takes the line item with its unbinder, the target list and the spacing, and
        // returns the binder that is then applied to the spacer item.
        SeparatorSpaceBinder spaceBinder = SeparatorItems.addLineItem(lineItem, SeparatorLineUnbinder.INSTANCE, list2, lineItem, spacing);
        int spaceHashCode = DividerView.class.hashCode();
        MoleculeItemModel spaceItem = new MoleculeItemModel<>(spaceHashCode, new SeparatorSpaceFactory());
        SeparatorSpaceBinding.apply(spaceBinder, spaceItem);
        // Line and spacer both use the DividerView class hash as their view type; they differ in
        // factory, binder and unbinder.
        spaceItem.withUnbinder(SeparatorSpaceUnbinder.INSTANCE);
        list2.add(spaceItem);
        return Unit.INSTANCE;
    }
}
