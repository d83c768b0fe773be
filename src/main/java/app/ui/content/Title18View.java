package app.ui.content;

import android.content.Context;

import com.quadenex.android.R;

import app.theme.TextStyle;
import app.util.AppUtils;

/**
 * A TitleView in the 18 subheading style, with its own id and binding tag "text".
 */
public final class Title18View extends TitleView {
   public Title18View(Context context) {
      super(context, TextStyle.subheading18);
      this.setId2(R.id.title18AV);
      AppUtils.setBindingTag(this, "text");
   }
}
