/*
 * Starts a top-products load and wires its result to the caller's function through a
 * TopProductHomeCallback.
 */
package domain;

import app.bmoney.api.TopProductHomeLoader;
import app.state.DataState;
import com.quadenex.android.lib.tungku.data.BmoneyTopProductHome;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.List;

public final class TopProductHomeRepository implements TopProductHomeApi {
    public final TopProductHomeLoader repository;

    public TopProductHomeRepository(TopProductHomeLoader topProductHomeLoader) {
        Intrinsics.checkNotNullParameter(topProductHomeLoader, "repository");
        this.repository = topProductHomeLoader;
    }

    public void fetchTopProducts(Function1<? super DataState<List<BmoneyTopProductHome>>, Unit> onResult) {
        // A new Ref per call, so the cached data on an Error can only come from an earlier result
        // delivered to this same callback; separate fetches share nothing.
        Ref.ObjectRef dataRef = new Ref.ObjectRef();
        this.repository.loadTopProducts((Function1)(new TopProductHomeCallback(dataRef, onResult)));
    }
}
