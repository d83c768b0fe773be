/*
 * Like the left-icon reference, this is a Kotlin property reference over one
 * IconViewConfig.IconState's icon field. TagWithIconState uses it, with the third PROPERTIES
 * entry, to set the right icon.
 */
package app.ui.block;

import app.drawable.DrawableWrapper;
import widgets.IconViewConfig;
import kotlin.jvm.internal.MutablePropertyReference0;

/* synthetic class */
public final class RightIconProperty extends MutablePropertyReference0 {

   public RightIconProperty(Object receiver) {
      super(receiver, IconViewConfig.IconState.class, "icon", "getIcon()Lcom/rensavan/android/lib/ui/ImageHolder;", 0);
   }

   @Override
   public Object get() {
      return ((IconViewConfig.IconState)this.receiver).icon;
   }

   @Override
   public void set(Object value) {
      ((IconViewConfig.IconState)this.receiver).icon = (DrawableWrapper)value;
   }

}
