/*
 * Draws a separator line DpUtils.dp(1) thick, tagged with the separatorLineAV id. Its model starts
 * with the default stroke color and the no-spacing style. The two style singletons supply the
 * start and end spacing LineView reads: zero on both ends for one, and DpUtils.dp(5) on both ends
 * for the other.
 */
package ui.components;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.util.DpUtils;

import app.theme.ColorTokens;

import com.quadenex.android.R;

import com.rensavan.android.lib.component.atom.structure.LineView;

public final class SeparatorLineView extends LineView {
   public SeparatorLineView(Context context) {
      super(context);
      this.view.setId(R.id.separatorLineAV);
      this.setThickness(DpUtils.dp(1));
   }

   public static final class SeparatorLineModel extends LineState {
      public SeparatorLineModel() {
         this.color = ColorTokens.STROKE_DEFAULT_COLOR;
         this.setSpacing(SeparatorLineView.SeparatorLineStyle.NoSpacingStyle.INSTANCE);
      }
   }

   public abstract static class SeparatorLineStyle implements LineView.Spacing {
      public SeparatorLineStyle(DefaultConstructorMarker marker) {
      }

      public static final class NoSpacingStyle extends SeparatorLineView.SeparatorLineStyle {
         public static final SeparatorLineView.SeparatorLineStyle.NoSpacingStyle INSTANCE = new SeparatorLineView.SeparatorLineStyle.NoSpacingStyle();

         public NoSpacingStyle() {
            super(null);
         }

         @Override
         public float getEnd() {
            return 0.0F;
         }

         @Override
         public float getStart() {
            return 0.0F;
         }
      }

      public static final class SpacedSeparatorStyle extends SeparatorLineView.SeparatorLineStyle {
         public static final SeparatorLineView.SeparatorLineStyle.SpacedSeparatorStyle INSTANCE = new SeparatorLineView.SeparatorLineStyle.SpacedSeparatorStyle();
         /**
          * Both values are computed once, when the class is first initialized, and shared by every
          * use of the singleton; getStart returns topSpacing and getEnd returns bottomSpacing.
          */
         public static final float topSpacing = DpUtils.dp(5);
         public static final float bottomSpacing = DpUtils.dp(5);

         public SpacedSeparatorStyle() {
            super(null);
         }

         @Override
         public float getEnd() {
            return bottomSpacing;
         }

         @Override
         public float getStart() {
            return topSpacing;
         }
      }
   }
}
