/*
 * A LoadingTextContainer over a TextItemView built by the given factory, with its own view id.
 * Each createState call returns a new state whose text colour starts as ActionKeys.defaultText.
 */
package app.ui.block;

import android.content.Context;
import app.image.LoadingTextContainer;
import app.sticky.ActionKeys;
import app.widget.TextItemView;
import com.quadenex.android.R;
import kotlin.jvm.functions.Function1;

public final class TextBlockView extends LoadingTextContainer<TextItemView> {

   @Override
   public Object createState() {
      return new TextBlockView.TextBlockState();
   }

   public TextBlockView(Context context, Function1<? super Context, ? extends TextItemView> factory) {
      super(context, factory);
      this.setId2(R.id.textBlockMV);
   }

   public static final class TextBlockState extends LoadingTextContainer.LoadingTextState {

      public TextBlockState() {
         super();
         this.textColor = ActionKeys.defaultText;
      }
   }
}
