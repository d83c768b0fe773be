/*
 * Interface fixing g_2 to vd.d_2 entries and adding two int accessors, H and e0.
 */
package app.coroutines;

public interface c_2 extends g_2<vd.d_2> {
    int H();

    int e0();
}
