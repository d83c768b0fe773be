/*
 * Fills a text state with the localized question-index string. The string is formatted with the
 * questionIndex of the RiskProfileState captured at construction, and the fragment provides the
 * string resources.
 */
package app.kyc.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.image.LoadingTextContainer;
import app.image.PlainTextWidget;
import kotlin.jvm.internal.Intrinsics;
import com.quadenex.android.R;
import kotlin.Unit;

public final /* synthetic */ class QuestionIndexItemBuilder extends Lambda implements Function1 {
    public final /* synthetic */ ProfileRiskFormFragment fragment;
    public final /* synthetic */ RiskProfileState state;

    public QuestionIndexItemBuilder(ProfileRiskFormFragment fragment, RiskProfileState state) {
        super(1);
        this.fragment = fragment;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // The argument is cast to LoadingTextContainer.LoadingTextState but held as a
        // PlainTextWidget.PlainTextState, so only the text field is set here.
        PlainTextWidget.PlainTextState newItem = (LoadingTextContainer.LoadingTextState) obj;
        Intrinsics.checkNotNullParameter(newItem, "$this$newItem");
        // The questionIndex is read when the callback runs, not when the builder is created. For
        // example, with questionIndex 3, text_question_index is formatted with the integer 3.
        newItem.text = this.fragment.getString(R.string.text_question_index, Integer.valueOf(this.state.questionIndex));
        return Unit.INSTANCE;
    }
}
