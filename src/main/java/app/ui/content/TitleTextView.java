/*
 * LabelView subclass whose two constructors build the same view; the second one never reads its
 * mask.
 */
package app.ui.content;

import android.content.Context;

import widget.LabelView;

/**
 * Title text for title blocks: a label atom.
 */
public class TitleTextView extends LabelView {
   public TitleTextView(Context context) {
      super(context);
   }

   /** The Kotlin default-argument form that Java callers use, as TitleView has it. */
   public TitleTextView(Context context, int mask) {
      this(context);
   }
}
