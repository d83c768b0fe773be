/*
 * Wraps a single object in a final field set once at construction.
 */
package app.accessibility;

public class ValueHolder {
    public final Object value;

    public ValueHolder(Object obj) {
        this.value = obj;
    }
}
