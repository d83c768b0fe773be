/*
 * Factory function that delegates to TypeFactoryKt.buildTypeList, passing the Context together
 * with the literal parameter name "context", and returns the resulting Component.
 */
package app.portfolio;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import app.information.TypeFactoryKt;
import kotlin.jvm.internal.Lambda;
import app.ui.Component;

public final class CardFactory extends Lambda<Component> implements Function1<Context, Component> {
	public CardFactory() {
		super(1);
	}

	@Override
	public Component invoke(Context context) {
		Context context2 = context;
		return TypeFactoryKt.buildTypeList(context2, "context", context2);
	}
}
