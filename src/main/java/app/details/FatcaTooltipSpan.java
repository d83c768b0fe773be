/*
 * A clickable text span that, when tapped, shows the FATCA tooltip text in an AnimatedTooltip
 * anchored on the tapped widget. The stored context is used only to resolve that string.
 */
package app.details;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import com.quadenex.android.R;

import app.tooltip2.AnimatedTooltip;
import kotlin.jvm.internal.Intrinsics;

public final class FatcaTooltipSpan extends ClickableSpan {
    public final Context $context;

    public FatcaTooltipSpan(Context context) {
        super();
        this.$context = context;
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        AnimatedTooltip.show(widget, this.$context.getString(R.string.label_fatca_tooltip));
    }
}
