/*
 * Bound mutable property over the items list of the ListContainer.ListState given as receiver; get
 * and set cast the receiver and forward, so CampaignBannerState.items reads and writes the list
 * state directly.
 */
package app.campaign.ui;

import java.util.List;

import kotlin.jvm.internal.MutablePropertyReference0Impl;
import app.ui.layout.ListContainer;

public final class BannerItemsProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((ListContainer.ListState) this.receiver).getItems();
    }

    public BannerItemsProperty(Object obj) {
        super(obj, ListContainer.ListState.class, "items", "getItems()Ljava/util/List;", 0);
    }

    @Override
    public void set(Object obj) {
        ((ListContainer.ListState) this.receiver).setItems((List) obj);
    }
}
