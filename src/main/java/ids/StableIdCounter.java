/*
 * One static mutable long, with no instances and no methods of its own.
 */
package ids;

/**
 * The shared counter from which app.adapter.BindingAdapter draws generated stable ids.
 */
public final class StableIdCounter {
    public static long nextId;

    private StableIdCounter() {
    }
}
