/*
 * Interface binding b_2 to vd.g_2 entries and adding boolean, String-array and int accessors.
 */
package app.coroutines;

public interface a_2 extends b_2<vd.g_2> {
    boolean D();

    String[] F();

    int p();
}
