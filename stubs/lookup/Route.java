// Stand-in for the deep-link router library (not served): a neuron whose links go to the route
// expressions registered under it. The three entries answer a path that no expression matches,
// the path "/" and the empty path; none is set unless a subclass gives one.
package lookup;

import kotlin.Lazy;
import kotlin.LazyKt;
import neuro.Neuron;

public abstract class Route extends Neuron {
    public final String name;
    public final Lazy<RouteEntry> nestedEntry = LazyKt.lazyOf(null);
    public final Lazy<RouteEntry> homeEntry = LazyKt.lazyOf(null);
    public final Lazy<RouteEntry> rootEntry = LazyKt.lazyOf(null);

    protected Route(String name) {
        this.name = name;
    }
}
