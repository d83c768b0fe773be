/*
 * Builds a speech-bubble tooltip: a rounded background box holding a rich-text label and an
 * optional action button, with an arrow above or below it. The constructor creates the child
 * views, adds them to this relative layout and binds the base layout rules. render then reads a
 * ToolTipState to choose which arrow shows, whether the action button shows and which view the
 * background's bottom follows. It also pushes the fill colour, corner radius, arrow drawable, tint
 * and text colour into each child through patchState. These style fields are read only during
 * render, so changes to them take effect on the next render.
 */
package app.tooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.button.SmallButton;

import app.card.BindingHolder;
import app.card.PlainRecyclerHolder;

import com.quadenex.android.R;


import app.ui.content.ImageView2;
import app.ui.content.RichTextView;

import app.util.DpUtils;

import app.drawable.DrawableWrapper;

import fab.LoadingButton;

import kotlin.jvm.functions.Function1;

import app.image.ImageViewRenderer;
import app.image.TextWidget;

import app.imageloader.Corners;
import app.imageloader.DrawableHelper;
import app.imageloader.ImageSize;
import app.imageloader.UiUtils;

import kotlin.Pair;
import kotlin.Unit;

import app.ui.layout.BackgroundContainer;

import app.component.RelativeLayoutHelper;

import kotlin.text.StringsKt;

import app.ui.Component;
import app.ui.ContainerComponent;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;


public class ToolTip extends StatefulContainerComponent<ToolTip.ToolTipState, BindingHolder> {

    public enum Placement {
        TOP,
        BOTTOM
    }

    /**
     * Per-render input. A null or blank label hides the action button, and onClick reaches the
     * button only when the label is shown. position defaults to TOP.
     */
    public static class ToolTipState {
        public CharSequence text;
        public String label;
        public Function1<? super View, Unit> onClick;
        public Placement position = Placement.TOP;
    }

    /**
     * Arrow width in pixels. The constructor also uses it to centre both arrows horizontally.
     */
    public final int iconSize = DpUtils.dp(15);
    public float cornerRadius;
    public int fillColor = Color.BLACK;
    public DrawableWrapper borderStyle;
    public int textColor = Color.BLACK;
    public int borderColor = Color.BLACK;
    public LoadingButton.LoadingColorScheme actionColors = new LoadingButton.DefaultLoadingColors();
    public final BackgroundContainer background;
    public final ImageViewRenderer imageTop;      //  Upper arrow
    public final ImageViewRenderer imageBottom;   //  Lower arrow
    public final TextWidget richText;     //  Main label in the center
    public final LoadingButton actionView;
    public final PlainRecyclerHolder actionContainer;

    public ToolTip(Context context) {
        super(context, ToolTipFactory.INSTANCE);

        BackgroundContainer backgroundView = new BackgroundContainer(context);
        backgroundView.setId(R.id.backgroundAV);
        background = backgroundView;

        ImageView2 topArrow = new ImageView2(context);
        topArrow.setId(R.id.toolTipMV_imageTop);
        imageTop = topArrow;

        ImageView2 bottomArrow = new ImageView2(context);
        bottomArrow.setId(R.id.toolTipMV_imageBot);
        // Rotating the lower arrow by 180 degrees lets both arrows share the same drawable and
        // size while pointing opposite ways.
        bottomArrow.imageView.setRotation(180.0F);
        imageBottom = bottomArrow;

        RichTextView text = new RichTextView(context);
        text.setId(R.id.richTextAV);
        Spacing x12 = Spacing.x12;
        Component.updateMargins(text, null, x12, null, x12, 5, null);
        richText = text;

        // Action button
        SmallButton button = new SmallButton(context);
        button.setId(R.id.toolTipMV_action);
        Component.updateBottomMargin(button, null, null, null, x12, 7, null);
        actionView = button;

        //  Action container
        PlainRecyclerHolder container = new PlainRecyclerHolder(context);
        container.setId(R.id.toolTipMV_actionContainer);
        Component.setLayoutSize(container, null, ViewGroup.LayoutParams.WRAP_CONTENT, 1, null);
        ContainerComponent.addChild(container, actionView, 0, null, 6, null);

        Component.setLayoutSize(actionView, ViewGroup.LayoutParams.WRAP_CONTENT, null, 2, null);
        // Gravity END is set only when the container gave the button FrameLayout params; otherwise
        // no gravity is applied.
        FrameLayout.LayoutParams frameParams = null;
        ViewGroup.LayoutParams layoutParams = actionView.getLayoutParams();
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            frameParams = (FrameLayout.LayoutParams) layoutParams;
        }
        if (frameParams != null) {
            frameParams.gravity = Gravity.END;
        }
        actionContainer = container;

        //  Build view hierarchy
        StatefulContainerComponent.addChild(this, background, 0, new RelativeLayout.LayoutParams(DpUtils.dp(240), 0), 2, null);
        StatefulContainerComponent.addChild(this, imageTop, 0, new RelativeLayout.LayoutParams(iconSize, DpUtils.dp(7)), 2, null);
        StatefulContainerComponent.addChild(this, imageBottom, 0, new RelativeLayout.LayoutParams(iconSize, DpUtils.dp(7)), 2, null);
        // Zero width lets the left and right alignment to the background decide the label's width,
        // inset by x16 on each side.
        StatefulContainerComponent.addChild(this, richText, 0, new RelativeLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT), 2, null);
        StatefulContainerComponent.addChild(this, actionContainer, 0, null, 6, null);

        // Base rules, from top to bottom: the upper arrow, then the label, then the action
        // container under the label at its right edge, with the background spanning the label's
        // top to the container's bottom and the lower arrow under the background.
        component.bindWith((Function1<RelativeLayoutHelper, Unit>) rules -> {
            rules.placeBelow(richText, imageTop);
            Pair<View, Integer> leftRule = rules.applyRule(richText.getView(), RelativeLayout.ALIGN_LEFT, background.getViewId());
            Spacing x16 = Spacing.x16;
            rules.applyMargins(leftRule, x16);
            rules.applyMargins(rules.alignRight(richText, background), x16);
            rules.applyRule(background.getView(), RelativeLayout.ALIGN_TOP, richText.getViewId());
            rules.alignBottom(background, actionContainer);
            rules.placeBelow(actionContainer, richText);
            rules.alignRight(actionContainer, richText);
            rules.placeBelow(imageBottom, background);
            return Unit.INSTANCE;
        });

        // Arrows are centred on the screen width rather than on the bubble. For example, a 1080 px
        // screen and a 45 px icon give x = 540 - 22 = 518.
        int arrowX = UiUtils.getScreenWidth() / 2 - iconSize / 2;
        View topArrowView = imageTop.imageView;
        float x = arrowX;
        topArrowView.setX(x);
        imageBottom.imageView.setX(x);
    }

    @Override
    public ToolTipState createState() {
        return new ToolTipState();
    }

    @Override
    public void render(ToolTipState state) {
        //  Arrow visibility by placement
        switch (state.position) {
            // TOP shows only the upper arrow and BOTTOM only the lower one. GONE also removes the
            // hidden arrow's space from the layout.
            case TOP:
                imageTop.setVisibility(View.VISIBLE);
                imageBottom.setVisibility(View.GONE);
                break;
            case BOTTOM:
                imageTop.setVisibility(View.GONE);
                imageBottom.setVisibility(View.VISIBLE);
                break;
        }

        //  Action button visibility and layout
        String label = state.label;
        Function1<RelativeLayoutHelper, Unit> layoutRules;
        // null, empty and whitespace-only labels all count as absent. For example, "  " hides the
        // button just as null does.
        if (label != null && !StringsKt.isBlank(label)) {
            actionContainer.setVisibility(View.VISIBLE);

            actionView.patchState((Function1<LoadingButton.LoadingButtonState, Unit>) buttonState -> {
                buttonState.setColors(actionColors);
                buttonState.text = state.label;
                buttonState.clickListener = state.onClick;
                return Unit.INSTANCE;
            });

            // With the button shown, the background's bottom follows the action container so the
            // button sits inside the bubble. Without it, the bottom follows the label.
            layoutRules = rules -> {
                rules.alignBottom(background, actionContainer);
                return Unit.INSTANCE;
            };
        } else {
            actionContainer.setVisibility(View.GONE);

            layoutRules = rules -> {
                rules.alignBottom(background, richText);
                return Unit.INSTANCE;
            };
        }
        component.bindWith(layoutRules);

        //  Background style
        background.patchState((Function1<Object, Unit>) patched -> { BackgroundContainer.BackgroundState backgroundState = (BackgroundContainer.BackgroundState) patched;
            // A new drawable is built on every render, so changes to fillColor and cornerRadius
            // show on the next render.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            // The float radius is truncated, so 7.9 becomes 7, and the same value is used for all
            // four corners.
            int radius = (int) cornerRadius;
            DrawableHelper.setCornerRadii(drawable, new Corners(radius, radius, radius, radius));
            drawable.setColor(fillColor);
            backgroundState.background = drawable;
            return Unit.INSTANCE;
        });

        //  Arrows
        int width = DpUtils.dp(15);
        int height = DpUtils.dp(7);
        // Width and height match the 15 x 7 dp layout size given to both arrows in the
        // constructor.
        ImageSize size = new ImageSize(width, height, 0, 0.0F, 12);
        DrawableWrapper border = borderStyle;
        if (border != null) {
            // The tint is written into the borderStyle object itself, so it persists on that
            // wrapper. With no borderStyle, both arrows receive a null source.
            border.tint = borderColor;
        }

        // Both binders get the same size and wrapper; only the lower view's rotation makes its
        // arrow point the other way.
        imageTop.patchState(new TopImageBinder(size, border));
        imageBottom.patchState(new BottomImageBinder(size, border));

        //  Label
        richText.patchState(new RichTextBinder(state, this));
    }
}
