/*
 * Adapts the items list of a ListComponentView.ListComponentModel to a Kotlin mutable property
 * reference, so get reads and set replaces the list on the receiver passed at construction.
 */
package app.product.ui;

import java.util.List;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import ui.components.ListComponentView;

public final class ItemsProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((ListComponentView.ListComponentModel) receiver).getItems();
    }

    public ItemsProperty(Object receiver) {
        super(receiver, ListComponentView.ListComponentModel.class, "items", "getItems()Ljava/util/List;", 0);
    }

    @Override
    public void set(Object obj) {
        ((ListComponentView.ListComponentModel) receiver).setItems((List) obj);
    }
}
