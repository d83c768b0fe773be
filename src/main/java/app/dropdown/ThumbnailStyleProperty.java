/*
 * Property reference bound to a DropAreaView.DropAreaState that exposes its shape field as a
 * ShapeStyle. DropAreaSingleView.DropAreaState builds one for thumbnailStyleProp.
 */
package app.dropdown;

import java.util.Objects;

import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailStyleProperty extends MutablePropertyReference0Impl {

    public ThumbnailStyleProperty(Object dropAreaState) {
        super(dropAreaState, DropAreaView.DropAreaState.class, "thumbnailStyle", "getThumbnailStyle()Lcom/quadenex/android/lib/cuan/molecule/form/ThumbnailStyle;", 0);
    }

    @Override
    public Object get() {
        return ((DropAreaView.DropAreaState) this.receiver).shape;
    }

    @Override
    public void set(Object obj) {
        DropAreaView.DropAreaState dropAreaState = (DropAreaView.DropAreaState) this.receiver;
        ShapeStyle shapeStyle = (ShapeStyle) obj;
        // Both the receiver and the value must be non-null. A null ShapeStyle throws before the
        // field is written, so the old shape stays.
        Objects.requireNonNull(dropAreaState);
        Intrinsics.checkNotNullParameter(shapeStyle, "<set-?>");
        dropAreaState.shape = shapeStyle;
    }
}
