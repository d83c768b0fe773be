/*
 * Text span that, when tapped, shows an AnimatedTooltip anchored to the tapped view, using the
 * label_funding_source_question1_tooltip string read through the stored context.
 */
package app.details;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import com.quadenex.android.R;

import app.tooltip2.AnimatedTooltip;

public final class FundingSourceLinkSpan extends ClickableSpan {
   public final Context context;

   public FundingSourceLinkSpan(Context context) {
      super();
      this.context = context;
   }

   @Override
   public void onClick(View widget) {
      // The string is read at click time, not when the span is created.
      AnimatedTooltip.show(widget, this.context.getString(R.string.label_funding_source_question1_tooltip));
   }
}
