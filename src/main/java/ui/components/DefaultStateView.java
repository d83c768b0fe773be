/*
 * Plain BaseStateView whose two factory methods each return a fresh DefaultStateModel, giving the
 * view its own state type that adds nothing to BaseStateModel.
 */
package ui.components;

import android.content.Context;

import carousel.base.BaseStateView;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultStateView extends BaseStateView {
   public DefaultStateView(Context context) {
      super(context);
   }

   @Override
   public Object createState() {
      return new DefaultStateView.DefaultStateModel();
   }

   @Override
   public BaseStateModel createStateModel() {
      return (BaseStateModel)(new DefaultStateView.DefaultStateModel());
   }

   public static final class DefaultStateModel extends BaseStateModel {
   }
}
