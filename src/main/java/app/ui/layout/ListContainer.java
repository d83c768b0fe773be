/*
 * A carousel whose inner recycler view gets a fixed resource id and the "list" view tag when it is
 * built; createState returns a plain, empty ListState.
 */
package app.ui.layout;

import android.content.Context;

import com.quadenex.android.R;

import app.util.AppUtils;

import carousel.base.CarouselView;

public final class ListContainer extends CarouselView {
    public static final class ListState extends CarouselView.CarouselState {
    }

    @Override 
    public CarouselState createState() {
        return new ListState();
    }

    public ListContainer(Context context) {
        super(context);
        this.recyclerView.setId(R.id.listAV);
        AppUtils.setViewTag(this.recyclerView, "list");
    }
}
