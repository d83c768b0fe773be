/*
 * Configures the referral sheet's header: the title comes from referralScreen_nav_bar_title, and
 * the primary action is a DismissSheetHandler that closes this same fragment.
 */
package app.referral2;

import kotlin.jvm.internal.Lambda;
import app.sheet2.SheetHeader;
import com.quadenex.android.R;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SheetHeaderConfigurator extends Lambda implements Function1 {
    public final ReferralSheetFragment fragment;

    public SheetHeaderConfigurator(ReferralSheetFragment referralSheetFragment) {
        super(1);
        this.fragment = referralSheetFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SheetHeader sheetHeader = (SheetHeader) obj;
        Intrinsics.checkNotNullParameter(sheetHeader, "$this$setSheetHeader");
        // getString throws unless the fragment is attached to a context.
        sheetHeader.title = this.fragment.getString(R.string.referralScreen_nav_bar_title);
        // A new handler is created each time the header is set, each one holding this fragment.
        sheetHeader.onPrimaryAction = new DismissSheetHandler(this.fragment);
        return Unit.INSTANCE;
    }
}
