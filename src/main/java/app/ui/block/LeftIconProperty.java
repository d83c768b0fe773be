/*
 * A Kotlin mutable property reference bound to one IconViewConfig.IconState, which reads and
 * writes its icon field. TagWithIconState sets the left icon through it with
 * AppUtils.setDelegateValue.
 */
package app.ui.block;

import app.drawable.DrawableWrapper;
import widgets.IconViewConfig;
import kotlin.jvm.internal.MutablePropertyReference0;

/* synthetic class */
public final class LeftIconProperty extends MutablePropertyReference0 {

   public LeftIconProperty(Object receiver) {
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
