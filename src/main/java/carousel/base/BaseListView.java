/*
 * A carousel whose layout manager is a wrapping flexbox. createState goes through
 * createStateModel, and createLayoutManager turns the state's orientation into the flex direction.
 */
package carousel.base;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.rensavan.android.lib.component.atom.structure.FlexListLayoutManager;

/**
 * A list that lays its rows out in a wrapping flexbox; the model's orientation is the flex
 * direction (0 row, 1 column).
 */
public class BaseListView extends CarouselBase {
    public BaseListView(Context context) {
        super(context);
    }

    @Override
    public Object createState() {
        // createState hands on to createStateModel, so a subclass overrides createStateModel to
        // supply its own model type.
        return createStateModel();
    }

    public BaseListModel createStateModel() {
        return new BaseListModel();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager(State state) {
        // The list's rows come with RecyclerView params: this manager turns them into flex items.
        FlexboxLayoutManager manager = new FlexListLayoutManager(listView.getContext());
        // Only orientation 1 gives a column; 0 and any other value, such as 2 or -1, lay the items
        // out in a row.
        manager.setFlexDirection(state.orientation == 1 ? FlexDirection.COLUMN : FlexDirection.ROW);
        // With WRAP, items that run out of room along the main axis move onto a new line.
        manager.setFlexWrap(FlexWrap.WRAP);
        return manager;
    }

    public static class BaseListModel extends State {
    }
}
