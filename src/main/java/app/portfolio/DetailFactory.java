/*
 * Factory function that returns a new FundTypePortfolioHeader for the supplied Context. The Kotlin
 * parameter check throws before construction if the Context is null.
 */
package app.portfolio;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.portfolio3.FundTypePortfolioHeader;

public final class DetailFactory extends Lambda<FundTypePortfolioHeader> implements Function1<Context, FundTypePortfolioHeader> {
	public DetailFactory() {
		super(1);
	}

	@Override
	public FundTypePortfolioHeader invoke(Context context) {
		Context context2 = context;
		Intrinsics.checkNotNullParameter(context2, "context");
		return new FundTypePortfolioHeader(context2);
	}
}
