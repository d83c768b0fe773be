// Stand-in for the deep-link router library (not served): holds the neurons, each with its route
// expressions grouped by path depth (wildcards under a negative depth). Neurons are tried in the
// order they were added.
package lookup;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.ConcurrentSkipListSet;
import neuro.Neuron;
import neuro.PatternCompiler;
import neuro.RouterListener;

public class Router {
    public final Map<Neuron, ConcurrentSkipListMap<Integer, ConcurrentSkipListSet<RouteEntry>>> neurons =
            Collections.synchronizedMap(new LinkedHashMap<>());
    /** The same map as neurons. */
    public final Map<Neuron, ConcurrentSkipListMap<Integer, ConcurrentSkipListSet<RouteEntry>>> expressions = neurons;
    /** Deeper paths first; at the same depth literal paths before wildcards. */
    public final Comparator<Integer> comparator = (a, b) -> Math.abs(a) != Math.abs(b)
            ? Integer.compare(Math.abs(b), Math.abs(a)) : Integer.compare(b, a);
    public RouterListener listener;

    /** Marks a regex that the route pattern keeps as it is. */
    public String adaptWithLiteral(String regex) {
        return PatternCompiler.literal(regex);
    }
}
