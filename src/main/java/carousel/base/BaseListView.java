package carousel.base;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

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
        return createStateModel();
    }

    public BaseListModel createStateModel() {
        return new BaseListModel();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager(State state) {
        return new FlexboxLayoutManager(listView.getContext(), state.orientation, FlexWrap.WRAP);
    }

    public static class BaseListModel extends State {
    }
}
