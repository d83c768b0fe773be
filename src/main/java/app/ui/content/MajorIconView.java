/*
 * An IconView at 24 dp that carries its own major-icon id.
 */
package app.ui.content;

import android.content.Context;

import com.quadenex.android.R;

public final class MajorIconView extends IconView {
   public MajorIconView(Context context) {
      super(context, 24);
      this.setId2(R.id.iconMajorAV);
   }
}
