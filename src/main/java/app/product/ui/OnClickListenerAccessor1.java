/*
 * Exposes the onClickListener of one CategoryView.CategoryState as a bound, writable property. get
 * and set read and write the public field directly rather than going through methods.
 * CategoryRowState binds it to category1.
 */
package app.product.ui;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

import kotlin.jvm.functions.Function1;

import ui.screens.CategoryView;

public final class OnClickListenerAccessor1 extends MutablePropertyReference0Impl {
    public OnClickListenerAccessor1(Object obj) {
        super(obj, CategoryView.CategoryState.class, "onClickListener", "getOnClickListener()Lkotlin/jvm/functions/Function1;", 0);
    }

    @Override
    public Object get() {
        return ((CategoryView.CategoryState) this.receiver).onClickListener;
    }

    @Override
    public void set(Object obj) {
        ((CategoryView.CategoryState) this.receiver).onClickListener = (Function1) obj;
    }
}
