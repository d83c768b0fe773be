/*
 * Fills a MessageView message config for the bank info callout. It sets a title and a two-entry
 * list, both from string resources.
 */
package app.kyc.form2;

import android.content.Context;

import com.quadenex.android.R;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import app.notice.MessageView;

public final class BankInfoCalloutBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final Context context;

    @Override
    public Object invoke(Object o) {
        MessageView.MessageConfig messageConfig =
                (MessageView.MessageConfig) o;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messageConfig, "$this$newItem");
        String bankInfoTitle = context.getString(R.string.label_callout_bank_info_title);

        messageConfig.text = bankInfoTitle;

        // Each Pair is an item text with its list of sub-lines; the array size must match the
        // entries filled below, since any unfilled slot would reach listOf as null.
        Pair[] pairArray = new Pair[2];
        String item1 = context.getString(R.string.label_callout_bank_info_list_item_1);
        // Neither item has sub-lines; they render in array order.
        EmptyList markerOrdered = EmptyList.INSTANCE;
        pairArray[0] = new Pair<>(item1, markerOrdered);
        String item2 = context.getString(R.string.label_callout_bank_info_list_item_2);
        pairArray[1] = new Pair<>(item2, markerOrdered);
        // The raw List cast passes the Kotlin list of pairs to setListItems as is; both pairs
        // share the single EmptyList instance.
        messageConfig.setListItems((java.util.List) kotlin.collections.CollectionsKt.listOf(pairArray));
        return Unit.INSTANCE;
    }

    public BankInfoCalloutBuilder(Context context) {
        super(1);
        this.context = context;
    }
}
