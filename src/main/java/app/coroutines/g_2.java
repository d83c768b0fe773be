/*
 * Generic interface that extends b_2 with a float, two booleans and a DashPathEffect accessor.
 */
package app.coroutines;

import android.graphics.DashPathEffect;

public interface g_2<T extends vd.g_2> extends b_2<T> {
    float B();

    boolean U();

    boolean b0();

    DashPathEffect n();
}
