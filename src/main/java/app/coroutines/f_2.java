/*
 * Generic interface that extends g_2 with a Drawable accessor plus boolean, int and float
 * accessors.
 */
package app.coroutines;

import android.graphics.drawable.Drawable;

public interface f_2<T extends vd.g_2> extends g_2<T> {
    Drawable L();

    boolean a0();

    int h();

    int i();

    float q();
}
