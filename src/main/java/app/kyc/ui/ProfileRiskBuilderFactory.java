/*
 * Builds a TitleBlockView for the given context, with its inner view coming from
 * AnswerViewFactory, then passes x16 for both spacing arguments; each call makes a new view.
 */
package app.kyc.ui;

import android.content.Context;

import app.ui.Component;
import app.ui.Spacing;
import app.ui.block.TitleBlockView;

public final class ProfileRiskBuilderFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public ProfileRiskBuilderFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Component titleBlockView = new TitleBlockView(context, AnswerViewFactory.INSTANCE);
        Spacing x16 = Spacing.x16;
        titleBlockView.setSpacing(x16, x16);
        return titleBlockView;
    }
}
