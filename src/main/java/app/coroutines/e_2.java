/*
 * Interface fixing f_2 to vd.g_2 entries and adding further accessors, including a DashPathEffect,
 * a u.d_2 value and the deprecated boolean g0.
 */
package app.coroutines;

import android.graphics.DashPathEffect;

public interface e_2 extends f_2<vd.g_2> {
    float G();

    DashPathEffect J();

    int K(int p0);

    boolean S();

    int V();

    float Y();

    float Z();

    int f();

    boolean f0();

    @Deprecated
    boolean g0();

    u.d_2 k();

    boolean v();

    int y();
}
