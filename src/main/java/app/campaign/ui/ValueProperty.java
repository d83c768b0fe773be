/*
 * Stores the value in its own field instead of reading a real property: get returns it and set
 * replaces it, starting from the initial value passed in.
 */
package app.campaign.ui;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

/**
 * A property that keeps its own value, for the state fields that binders write with set and views
 * read with get.
 */
public final class ValueProperty extends MutablePropertyReference0Impl {
    private Object value;

    public ValueProperty(Object owner, String name, Object initial) {
        super(owner, owner.getClass(), name, "get" + name + "()Ljava/lang/Object;", 0);
        this.value = initial;
    }

    @Override
    public Object get() {
        return value;
    }

    @Override
    public void set(Object value) {
        this.value = value;
    }
}
