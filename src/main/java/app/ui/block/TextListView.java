/*
 * A TextListMv that places its items in a FlexListView and builds each item as a TextListItemView.
 * createState and newState both return a fresh TextListState, which starts with TextStyle.body14
 * as typeface and ActionKeys.defaultText as colour. The constructor sets the view's id.
 */
package app.ui.block;

import android.content.Context;
import app.sticky.ActionKeys;
import app.theme.TextStyle;
import app.textlist.ListItemView;
import app.textlist.TextListMv;
import carousel.base.CarouselBase;
import com.quadenex.android.R;
import ui.components.FlexListView;

public final class TextListView extends TextListMv {

   @Override
   public Object createState() {
      return new TextListView.TextListState();
   }

   public TextListView(Context context) {
      super(context);
      this.setId2(R.id.textListMV);
   }

   @Override
   public CarouselBase createContainer(Context context) {
      return (CarouselBase)(new FlexListView(context));
   }

   @Override
   public TextListMvState newState() {
      return new TextListView.TextListState();
   }

   @Override
   public ListItemView createItemView(Context context) {
      return (ListItemView)(new TextListItemView(context));
   }

   public static final class TextListState extends TextListMvState {

      public TextListState() {
         super();
         this.typeface = TextStyle.body14;
         this.color = ActionKeys.defaultText;
      }
   }
}
