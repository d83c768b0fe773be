/*
 * Sets the text of a loading text block's state to the portfolio summary detail title, resolved
 * through the stored screen fragment.
 */
package app.portfolio;

import com.quadenex.android.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import loading.LoadingTextBlock;
import app.image.LoadingTextContainer;

public final class TitleBinder extends Lambda<Unit> implements Function1<LoadingTextBlock.BlockState, Unit> {
	public final FundTypePortfolioFragment2 screen;

	public TitleBinder(FundTypePortfolioFragment2 fragment) {
		super(1);
		this.screen = fragment;
	}

	@Override
	public Unit invoke(LoadingTextBlock.BlockState blockState) {
		// The block state is handled through its LoadingTextContainer.LoadingTextState type, which
		// holds the text field written below.
		LoadingTextContainer.LoadingTextState loadingTextState2 = blockState;
		Intrinsics.checkNotNullParameter(loadingTextState2, "$this$newItem");
		// getString requires the fragment to be attached when this block runs.
		loadingTextState2.text = screen.getString(R.string.portfolioSummaryScreen_detail_title);
		return Unit.INSTANCE;
	}
}
