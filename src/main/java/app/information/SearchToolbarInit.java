package app.information;

import android.content.Context;

import lk.l_2;
import app.coroutines.i_2;
import app.dialog.SeparatorView;
import app.ui.Component;
import app.ui.Spacing;

/**
 * Builds a SeparatorView and styles it with x48 as the first argument; mask 14 keeps the rest at
 * their defaults.
 */
public final class SearchToolbarInit extends i_2 implements l_2 {
    public SearchToolbarInit() {
        super(1);
    }

    @Override
    public Object k(Object obj) {
        Context context = (Context) obj;
        SeparatorView buildCard = CardFactoryKt.buildCard(context, "context", context);
        // The value 14 tells applyStyle$default which of the nulls to replace with defaults.
        Component.applyStyle$default(buildCard, Spacing.x48, null, null, null, 14, null);
        return buildCard;
    }
}
