/*
 * Fills an InformationViewState for the picker of the section's value. The options array becomes
 * the items, the current FormState value becomes the title, one resource string becomes the footer
 * and another the sheetTitle, and selectedIndex is set to 113. DraggableSelectorPresenter later
 * stores the choice back through setValue, the same field shown here as the title.
 */
package app.details;

import android.content.Context;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import app.information.InformationViewState;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.quadenex.android.R;
import kotlin.Unit;

public final class OptionsInitAction extends Lambda implements Function1 {
    public final Context context;
    public final FormState formState;
    public final String[] options;

    @Override
    public Object invoke(Object obj) {
        InformationViewState informationViewState = (InformationViewState) obj;
        Intrinsics.checkNotNullParameter(informationViewState, "$this$initData");
        String[] strArr = this.options;
        // The array is null-checked before ArraysKt.toList copies it into a list for the items.
        Intrinsics.checkNotNullExpressionValue(strArr, "options");
        informationViewState.setItems(ArraysKt.toList(strArr));
        FormState formState2 = this.formState;
        Context context2 = this.context;
        informationViewState.title = formState2.getValue().getValue();
        ContextTitleHelper.setTitleResource(context2, R.string.additionalInfo7_options_title, "context.getString(R.string.additionalInfo7_options_title)", informationViewState);
        ActionTitleHelper.setTitleResource(context2, R.string.action_choose, "context.getString(R.string.action_choose)", informationViewState);
        // 113 matches the request code checked in DraggableSelectorPresenter.onEvent.
        informationViewState.selectedIndex = 113;
        return Unit.INSTANCE;
    }

    public OptionsInitAction(String[] strArr, FormState formState2, Context context2) {
        super(1);
        this.options = strArr;
        this.formState = formState2;
        this.context = context2;
    }
}
