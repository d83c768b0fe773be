/*
 * Clickable text span: tapping it shows an AnimatedTooltip anchored at the tapped view, holding
 * the bonus-code tooltip text.
 */
package kyc;

import android.text.style.ClickableSpan;
import android.view.View;

import com.quadenex.android.R;

import app.tooltip2.AnimatedTooltip;

public final class CodeTooltipSpan extends ClickableSpan {
    /**
     * The tooltip string is read from this fragment when the span is clicked, not when it is
     * built.
     */
    public final KycOnboardingFragment fragment;

    public CodeTooltipSpan(KycOnboardingFragment kycOnboardingFragment) {
        super();
        this.fragment = kycOnboardingFragment;
    }

    @Override
    public void onClick(View view) {
        AnimatedTooltip.show(view, this.fragment.getString(R.string.kyc_info_campaign_bonus_code_tooltip));
    }
}
