/*
 * Placeholder layout shown while the transaction list loads: a horizontal row of four equal-width
 * rounded chips above a vertical column of three rounded cards, all in the placeholder color. The
 * constructor builds both holders, adds them as children and then fills them. Render only toggles
 * the chip row from LoadingState.visible and always shows the cards. LoadingFilterFactory is given
 * to the superclass for the root view, and the two style singletons paint the chip and card
 * backgrounds.
 */
package app.transaction.card;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

import com.quadenex.android.R;

import app.card.VerticalHolder;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;
import app.imageloader.Corners;
import app.imageloader.DrawableHelper;
import app.ui.Component;
import app.ui.ContainerComponent;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import ui.screens.ContextViewFactory;
import app.util.DpUtils;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.theme.Palette;
import ui.components.DefaultStateView;

public final class TrxListLoadingView extends StatefulContainerComponent {
   /**
    * Row of filter chips, shown or hidden according to LoadingState.visible.
    */
   public final VerticalHolder infoListView;
   public final VerticalHolder cardListView;

   @Override
   public Object createState() {
      // New states start visible, so the chip row shows until a state says otherwise.
      return new TrxListLoadingView.LoadingState();
   }

   @Override
   public void render(Object state) {
      TrxListLoadingView.LoadingState loadingState = (TrxListLoadingView.LoadingState) state;
      this.infoListView.setVisible(loadingState.visible);
      // The cards are made visible on every render, whatever the state holds.
      this.cardListView.setVisible(true);
   }

   public TrxListLoadingView(Context context) {
      // LoadingFilterFactory is handed to the superclass as the factory for the root view.
      super(context, TrxListLoadingView.LoadingFilterFactory.INSTANCE);
      VerticalHolder filterList = new VerticalHolder(context);
      filterList.setViewId(R.id.trxListLoadingMV_loadingFilterListAV);
      Spacing x16 = Spacing.x16;
      // The chip row gets x16 for both spacing arguments, while the card column below gets x16 and
      // x0.
      filterList.setSpacing(x16, x16);
      // 0 is LinearLayout.HORIZONTAL, which lays the chips in a row; the 1 used for the cards is
      // VERTICAL, which stacks them.
      filterList.layout.setOrientation(0);
      this.infoListView = filterList;
      VerticalHolder cardList = new VerticalHolder(context);
      cardList.setViewId(R.id.trxListLoadingMV_loadingCardListAV);
      cardList.setSpacing(x16, Spacing.x0);
      cardList.layout.setOrientation(1);
      this.cardListView = cardList;
      this.setViewId(R.id.trxListLoadingMV);
      // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the view takes full width and a height
      // from its content.
      this.setSize(-1, -2);
      // Adding the chip row before the card column puts it on top. Mask 2 lets the index argument
      // 0 take its default.
      StatefulContainerComponent.addChild$default(this, this.infoListView, 0, new LinearLayout.LayoutParams(-1, -2), 2, null);
      StatefulContainerComponent.addChild$default(this, this.cardListView, 0, new LinearLayout.LayoutParams(-1, -2), 2, null);

      // Positions 1–4 make four chips. Width 0 with weight 1 splits the row evenly, and each chip
      // is 32 dp tall.
      for (int position = 1; position <= 4; position++) {
         VerticalHolder holder = this.infoListView;
         Component filterChip = new DefaultStateView(context);
         filterChip.patchView(TrxListLoadingView.RoundedFilterStyle.INSTANCE);
         LinearLayout.LayoutParams chipParams = new LinearLayout.LayoutParams(0, DpUtils.dp(32), 1.0F);
         int rightMargin;
         // Only the last chip gets no right margin, so positions 1–3 get an x8 gap and position 4
         // ends flush with the row.
         if (position != 4) {
            rightMargin = Spacing.x8.pixels;
         } else {
            rightMargin = 0;
         }

         chipParams.rightMargin = rightMargin;
         ContainerComponent.addChild$default(holder, filterChip, 0, chipParams, 2, null);
      }

      // Three full-width cards, each 120 dp tall with an x16 bottom margin.
      for (int index = 0; index < 3; ++index) {
         Component card = new DefaultStateView(context);
         card.patchView(TrxListLoadingView.RoundedCardStyle.INSTANCE);
         LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(-1, DpUtils.dp(120));
         cardParams.bottomMargin = Spacing.x16.pixels;
         ContainerComponent.addChild$default(this.cardListView, card, 0, cardParams, 2, null);
      }

   }

   /**
    * Function reference whose metadata names the VerticalHolder constructor that takes a Context.
    * Invoking it returns ContextViewFactory.create for that context.
    */
   public static final class LoadingFilterFactory extends FunctionReferenceImpl implements Function1 {
      public static final TrxListLoadingView.LoadingFilterFactory INSTANCE = new TrxListLoadingView.LoadingFilterFactory();

      @Override
      public Object invoke(Object target) {
         Context context = (Context) target;
         return ContextViewFactory.create(context, "p0", context);
      }

      public LoadingFilterFactory() {
         super(1, VerticalHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
      }
   }

   /**
    * Gives a view a new GradientDrawable with 8 dp corners in Palette.placeholder. Each call
    * builds its own drawable, so no two cards share one.
    */
   public static final class RoundedCardStyle extends Lambda implements Function1 {
      public static final TrxListLoadingView.RoundedCardStyle INSTANCE = new TrxListLoadingView.RoundedCardStyle();

      @Override
      public Object invoke(Object target) {
         View view = (View) target;
         GradientDrawable background = new GradientDrawable();
         DrawableHelper.applyCorners(background, new Corners(DpUtils.dp(8)));
         background.setColor(Palette.placeholder);
         view.setBackground(background);
         return Unit.INSTANCE;
      }

      public RoundedCardStyle() {
         super(1);
      }
   }

   /**
    * Paints the chips with the same rounded placeholder background as the cards. As a separate
    * singleton, it can be changed without affecting the cards.
    */
   public static final class RoundedFilterStyle extends Lambda implements Function1 {
      public static final TrxListLoadingView.RoundedFilterStyle INSTANCE = new TrxListLoadingView.RoundedFilterStyle();

      @Override
      public Object invoke(Object target) {
         View view = (View) target;
         GradientDrawable background = new GradientDrawable();
         DrawableHelper.applyCorners(background, new Corners(DpUtils.dp(8)));
         background.setColor(Palette.placeholder);
         view.setBackground(background);
         return Unit.INSTANCE;
      }

      public RoundedFilterStyle() {
         super(1);
      }
   }

   /**
    * Render reads only this flag, which defaults to true.
    */
   public static final class LoadingState {
      public boolean visible = true;
   }
}
