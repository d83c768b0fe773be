/*
 * List view built on BaseListView that gives its inner list the flexListAV id and creates
 * FlexListModel states, which differ from the base model only in starting with orientation 0.
 */
package ui.components;

import android.content.Context;

import carousel.base.BaseListView;

import com.quadenex.android.R;

public final class FlexListView extends BaseListView {
   public FlexListView(Context context) {
      super(context);
      this.listView.setId(R.id.flexListAV);
   }

   @Override
   public Object createState() {
      return new FlexListView.FlexListModel();
   }

   @Override
   public BaseListModel createStateModel() {
      return (BaseListModel)(new FlexListView.FlexListModel());
   }

   public static final class FlexListModel extends BaseListModel {
      public FlexListModel() {
         this.orientation = 0;
      }
   }
}
