/*
 * Exposes the categoryImage of one CategoryView.CategoryState as a bound, writable property. get
 * and set forward to that state's getter and setter. CategoryRowState binds it to category3, so
 * writes change what the third slot renders.
 */
package app.product.ui;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

import app.drawable.DrawableWrapper;

import ui.screens.CategoryView;

public final class CategoryImageAccessor3 extends MutablePropertyReference0Impl {
    public CategoryImageAccessor3(Object obj) {
        super(obj, CategoryView.CategoryState.class, "categoryImage", "getCategoryImage()Lcom/rensavan/android/lib/ui/ImageHolder;", 0);
    }

    @Override
    public Object get() {
        return ((CategoryView.CategoryState) this.receiver).getCategoryImage();
    }

    @Override
    public void set(Object obj) {
        ((CategoryView.CategoryState) this.receiver).setCategoryImage((DrawableWrapper) obj);
    }
}
