/*
 * Exposes the categoryText of one CategoryView.CategoryState as a bound, writable property. get
 * and set forward to that state's accessors. CategoryRowState binds it to category2.
 */
package app.product.ui;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

import ui.screens.CategoryView;

public final class CategoryTextAccessor2 extends MutablePropertyReference0Impl {
    public CategoryTextAccessor2(Object obj) {
        super(obj, CategoryView.CategoryState.class, "categoryText", "getCategoryText()Ljava/lang/String;", 0);
    }

    @Override
    public Object get() {
        return ((CategoryView.CategoryState) this.receiver).getCategoryText();
    }

    @Override
    public void set(Object obj) {
        ((CategoryView.CategoryState) this.receiver).setCategoryText((String) obj);
    }
}
