package app.ui.content;

import android.content.Context;

import com.quadenex.android.R;

import app.theme.TextStyle;
import app.util.AppUtils;

/**
 * A TitleView in the 24 heading style, with its own id and binding tag "text".
 */
public final class Title24View extends TitleView {
   public Title24View(Context context) {
      super(context, TextStyle.heading24);
      this.setId2(R.id.title24AV);
      AppUtils.setBindingTag(this, "text");
   }
}
