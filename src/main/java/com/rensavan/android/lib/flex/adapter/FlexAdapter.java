/*
 * Fixes the stable-id mode in the constructor, because RecyclerView's adapter refuses to change
 * that mode once an observer is registered, that is, once the adapter is set on a list.
 */
package com.rensavan.android.lib.flex.adapter;

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

/**
 * The list adapter that AppUtils.setupFlexList puts on a RecyclerView: a FastItemAdapter whose
 * stable-id mode is fixed when it is made.
 */
public class FlexAdapter extends FastItemAdapter<AbstractItem> {
    public FlexAdapter(boolean hasStableIds) {
        setHasStableIds(hasStableIds);
    }
}
