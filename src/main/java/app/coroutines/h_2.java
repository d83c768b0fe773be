/*
 * Interface fixing d_2 to vd.l_2 entries; it adds no members of its own.
 */
package app.coroutines;

import vd.l_2;

public interface h_2 extends d_2<l_2> {}
