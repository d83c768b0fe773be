/*
 * Binds the items of one ListComponentModel as a mutable Kotlin property for
 * PortalInformationState. Reads and writes go through getItems and setItems, and set throws
 * ClassCastException for a value that is not a List.
 */
package app.campaign.ui;

import java.util.List;

import ui.components.ListComponentView;

public final class ItemsProperty extends kotlin.jvm.internal.MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((ListComponentView.ListComponentModel) this.receiver).getItems();
    }

    public ItemsProperty(Object receiver) {
        super(receiver, ListComponentView.ListComponentModel.class, "items", "getItems()Ljava/util/List;", 0);
    }

    @Override
    public void set(Object value) {
        ((ListComponentView.ListComponentModel) this.receiver).setItems((List) value);
    }
}
