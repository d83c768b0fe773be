/*
 * Argument holder carrying an investor profile and a source string, which starts as from_kyc
 * unless it is set.
 */
package app.kyc.ui;

import app.arguments.Arguments;
import app.arguments.Argument;
import com.quadenex.android.lib.tungku.data.BmoneyInvestorProfile;

public final class InvestorProfileArgs implements Arguments {
    @Argument
    public BmoneyInvestorProfile investorProfile;
    @Argument
    public String source = "from_kyc";
}
