/*
 * Root generic interface of this package's hierarchy, typed by an entry type T bounded by vd.g_2.
 * Every other interface here extends it, directly or through b_2, f_2 and g_2. It mixes accessors
 * for Android drawing types such as Typeface and DashPathEffect with methods that return T or
 * List<T> from int or float arguments.
 */
package app.coroutines;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import java.util.List;

import ud.j_2;

public interface d_2<T extends vd.g_2> {
    float A();

    float C();

    boolean E();

    j_2.a_2 M();

    float N();

    void O(boolean p0);

    wd.d_2 P();

    int Q();

    ce.c_2 R();

    boolean T();

    float W();

    T X(int p0);

    void a(wd.d_2 p0);

    int b();

    void c(boolean p0);

    float c0();

    Typeface d();

    int d0(T p0);

    boolean e();

    int g();

    int h0(int p0);

    boolean isVisible();

    float j();

    int l(int p0);

    float m();

    List<Integer> o();

    DashPathEffect r();

    T s(float p0, float p1);

    void t(float p0, float p1);

    T u(float p0, float p1, vd.f_2.a_2 p2);

    boolean w();

    List<T> x(float p0);

    String z();
}
