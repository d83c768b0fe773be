/*
 * Fills a dropdown state for the choice question from a form item: label, current value text,
 * placeholder, optional error, a click listener that opens the option sheet, and an enabled flag.
 * Each call rereads the item's value, so rebinding picks up its latest text and error.
 */
package app.details;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import app.dropdown.DropdownLayout;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChoiceItemBinder extends Lambda<Unit> implements Function1<DropdownLayout.DropdownState, Unit> {

    public final Context context;
    public final FormState item;
    public final boolean multiple;
    public final PersonalInfoActionsHolder<FormState> options;

    public ChoiceItemBinder(Context context2, FormState claimItem, boolean z, PersonalInfoActionsHolder<FormState> personalInfoActionsHolder) {
        super(1);
        this.context = context2;
        this.item = claimItem;
        this.multiple = z;
        this.options = personalInfoActionsHolder;
    }

    @Override
    public final Unit invoke(DropdownLayout.DropdownState newItem2) {
        Intrinsics.checkNotNullParameter(newItem2, "$this$newItem");
        newItem2.setLabel(this.context.getString(R.string.additionalInfo7_question));
        newItem2.text = this.item.getValue().getText();
        newItem2.defaultLabel = this.context.getString(R.string.action_choose);
        // errorRes holds either a string resource id or null. A null id sets errorMessage to null,
        // which overwrites any error from an earlier bind.
        Integer num = (Integer) this.item.getValue().errorRes;
        newItem2.errorMessage = num != null ? this.context.getString(num.intValue()) : null;
        // Each bind creates a new listener holding the same holder, item and context.
        newItem2.onClickListener = new ChoiceDialogClickListener(this.options, this.item, this.context);
        // The enabled state comes straight from the boolean passed to the constructor.
        newItem2.enabled = this.multiple;
        return Unit.INSTANCE;
    }
}
