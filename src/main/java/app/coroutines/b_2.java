/*
 * Generic interface over vd.g_2 subtypes that extends d_2 with one extra int accessor.
 */
package app.coroutines;

public interface b_2<T extends vd.g_2> extends d_2<T> {
    int I();
}
