package app.fund.list;

import android.content.Context;
import app.coroutines.Lambda;
import app.home.popup.TrackerFactory;
import app.ui.Component;
import app.ui.Spacing;
import lk.Function1;

public final class ToolbarThemeB extends Lambda implements Function1 {
    @Override // lk.Function1
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Component component = TrackerFactory.createTracker(context, "context", context);
        Spacing spacing = Spacing.x12;
        component.updateSpacing(Spacing.x0, spacing);
        return component;
    }

    public ToolbarThemeB() {
        super(1);
    }
}
