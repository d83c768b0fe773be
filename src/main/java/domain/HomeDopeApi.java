package domain;

import app.state.DataState;
import com.quadenex.android.lib.tungku.data.BmoneyHomeDopeItem;
import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Suspend contract for home dope items selected by a filter string.
 */
public interface HomeDopeApi {
    /**
     * Suspends to fetch home dope items by filter.
     */
    Object fetchDopeItems(String filter, Continuation<? super DataState<List<BmoneyHomeDopeItem>>> continuation);
}
