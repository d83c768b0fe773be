/*
 * A LoadingTextContainer over a LabelView from the given factory, with its own view id. Each new
 * state is limited to one line and takes SemanticColors' primary text colour as read when that
 * state is created.
 */
package app.ui.block;

import android.content.Context;
import app.image.LoadingTextContainer;
import app.theme.SemanticColors;
import widget.LabelView;
import com.quadenex.android.R;
import kotlin.jvm.functions.Function1;

public final class TitleBlockView extends LoadingTextContainer<LabelView> {

   @Override
   public Object createState() {
      return new TitleBlockView.TitleBlockState();
   }

   public TitleBlockView(Context context, Function1<? super Context, ? extends LabelView> factory) {
      super(context, factory);
      this.setId2(R.id.titleBlockMV);
   }

   public static final class TitleBlockState extends LoadingTextContainer.LoadingTextState {

      public TitleBlockState() {
         super();
         this.maxLines = 1;
         this.textColor = SemanticColors.INSTANCE.getPrimaryTextColor();
      }
   }
}
