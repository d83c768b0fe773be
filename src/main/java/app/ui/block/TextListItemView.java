/*
 * A ListItemView whose text is a PrefixView and whose bullet is an ImageSlot, each made through
 * the superclass's creation hooks. createState and newState both return a fresh TextListItemState,
 * which starts with ActionKeys.defaultText as color and TextStyle.body14 in its icon field.
 */
package app.ui.block;

import android.content.Context;
import app.image.ImageViewRenderer;
import app.image.TextWidget;
import app.sticky.ActionKeys;
import app.theme.TextStyle;
import app.textlist.ListItemView;
import widgets.ImageSlot;
import widgets.PrefixView;
import com.quadenex.android.R;

public final class TextListItemView extends ListItemView {

   @Override
   public Object createState() {
      return new TextListItemView.TextListItemState();
   }

   @Override
   public ListItemState newState() {
      return new TextListItemView.TextListItemState();
   }

   public TextListItemView(Context context) {
      super(context);
      this.setId2(R.id.textListItemMV);
   }

   @Override
   public TextWidget createTextView(Context context) {
      return (TextWidget)(new PrefixView(context));
   }

   @Override
   public ImageViewRenderer createBulletView(Context context) {
      return new ImageSlot(context);
   }

   public static final class TextListItemState extends ListItemState {

      public TextListItemState() {
         super();
         this.color = ActionKeys.defaultText;
         this.icon = TextStyle.body14;
      }
   }
}
