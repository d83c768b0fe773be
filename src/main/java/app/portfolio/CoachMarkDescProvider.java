/*
 * Zero-argument function that supplies the coach mark description by reading the string resource
 * through the host fragment, so the lookup happens at call time, not at construction.
 */
package app.portfolio;

import com.quadenex.android.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CoachMarkDescProvider extends Lambda implements Function0 {

    public final FundTypePortfolioFragment host;

    public CoachMarkDescProvider(FundTypePortfolioFragment host) {
        super(0);
        this.host = host;
    }

    @Override
    public Object invoke() {
        return this.host.getString(R.string.switchingScreen_coach_mark_desc);
    }
}
