/*
 * Carousel view that gives its recycler view the listAV id and creates ListComponentModel states,
 * a CarouselState subtype with nothing added.
 */
package ui.components;

import android.content.Context;

import carousel.base.CarouselView;

import com.quadenex.android.R;

public final class ListComponentView extends CarouselView {
   public ListComponentView(Context context) {
      super(context);
      this.recyclerView.setId(R.id.listAV);
   }

   @Override
   public CarouselState createState() {
      return new ListComponentView.ListComponentModel();
   }

   public static final class ListComponentModel extends CarouselState {
   }
}
