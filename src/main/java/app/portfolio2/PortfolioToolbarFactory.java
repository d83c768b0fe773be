/*
 * Creates a ColorSwatchView for the context through kyc.ContextFactory and applies
 * BuilderHelper.applyTitle to it. It then sets both spacing arguments to x16 before returning the
 * view.
 */
package app.portfolio2;

import android.content.Context;

import app.dialog.ColorSwatchView;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kyc.BuilderHelper;
import kyc.ContextFactory;

public final class PortfolioToolbarFactory extends Lambda implements Function1 {
    public PortfolioToolbarFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Context head = (Context)obj;
        ColorSwatchView create = ContextFactory.create(head, "context", head);
        BuilderHelper.applyTitle(48, create, null, 1, null);
        Spacing spacing = Spacing.x16;
        create.updateSpacing(spacing, spacing);
        return create;
    }
}
