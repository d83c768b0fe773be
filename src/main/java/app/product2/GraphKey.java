/*
 * An immutable pair of a key and a graph name, both of which must be non-null at construction.
 */
package app.product2;

import kotlin.jvm.internal.Intrinsics;

public final class GraphKey {
    public final String key;
    public final String graphName;

    public GraphKey(String key, String graphName) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(graphName, "graphName");
        this.key = key;
        this.graphName = graphName;
    }
}
