/*
 * Fills a plain text state with the text of one risk-profile question.
 */
package app.kyc.ui;

import com.quadenex.android.lib.tungku.data.BmoneyRiskProfileQuestions;

import app.image.PlainTextWidget;
import app.image.TextWidget;
import kotlin.Unit;

public final class QuestionItemBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BmoneyRiskProfileQuestions $questions;

    public QuestionItemBinder(BmoneyRiskProfileQuestions bmoneyRiskProfileQuestions) {
        super(1);
        this.$questions = bmoneyRiskProfileQuestions;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a PlainTextState; its text comes from the question captured at
        // construction, and a 20-line limit is set on the state.
        PlainTextWidget.PlainTextState plainTextState = (PlainTextWidget.PlainTextState) obj;
        plainTextState.text = this.$questions.getText();
        plainTextState.maxLines = 20;
        return Unit.INSTANCE;
    }
}
