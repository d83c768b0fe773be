/*
 * A clickable text span. When it is tapped, it shows an animated tooltip anchored to the tapped
 * widget, with the bank-info label text resolved from the held context.
 */
package app.details;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import app.tooltip2.AnimatedTooltip;
import com.quadenex.android.R;

public final class BankInfoTooltipSpan extends ClickableSpan {
    public final Context context;

    public BankInfoTooltipSpan(Context context2) {
        this.context = context2;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        AnimatedTooltip.show(view, this.context.getString(R.string.label_bank_info_tooltip));
    }
}
