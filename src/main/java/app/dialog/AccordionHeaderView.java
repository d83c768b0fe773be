/*
 * Builds a clickable header with a chevron icon, a title and an optional subtitle, laid out with
 * ConstraintSet connections. Callers change an AccordionState obtained from createState. render
 * then pushes that state into the three child views: it retints the chevron, snaps its rotation to
 * the expanded flag, and shows or removes the subtitle. Companion.animateChevron rotates the
 * chevron by finding it through its view id, so it works from any item view that contains this
 * header.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference0;
import app.drawable.DrawableProvider;
import app.drawable.DrawableWrapper;
import app.imageloader.ConstraintPoint;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KMutableProperty0;
import app.registration.UtilsKt;
import app.sticky.ActionKeys;
import app.sticky.StickyHeaderKt;
import kotlin.text.StringsKt;
import app.theme.ColorTokens;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.ui.content.IconView;
import app.ui.content.MajorIconView;
import ui.screens.LabelViewFactory;
import app.widget.CaptionView;
import widget.LabelView;
import app.widget.TextItemView;
import app.widget.VaNumberText;

import com.quadenex.android.R;

public final class AccordionHeaderView extends StatefulContainerComponent {
    /**
     * Shared holder for animateChevron, so the chevron can be rotated from just an item view
     * without an AccordionHeaderView instance.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Child views are created once in the constructor with fixed ids; render only updates their
     * state and visibility.
     */
    public final MajorIconView chevronIcon;
    public final CaptionView subtitleView;
    public final VaNumberText titleView;

    /**
     * Mutable description of one header. render reads it, so a change shows only on the next
     * render call.
     */
    public static final class AccordionState {
        public final IconView.IconViewState chevronState;
        /**
         * Field initializers run before the constructor body, so the chevron drawable built there
         * is tinted orange70. render re-applies whatever value is current.
         */
        public int color = ColorTokens.orange70;
        /**
         * Drives the chevron rotation in render: true gives 0 degrees and false gives 180.
         */
        public boolean expanded = true;
        public final LabelView.LabelState titleState;
        public final TextItemView.TextState subtitleState;

        /**
         * Writes through the titleMaxLines reference, so setTitleMaxLines(2) boxes 2 and stores it
         * in titleState.maxLines for the next render.
         */
        public final void setTitleMaxLines(final int maxLine) {
            titleMaxLines.set(maxLine);
        }

        /**
         * Bound property references over the inner state objects. Reading or writing them touches
         * titleState.text, titleState.maxLines and subtitleState.text directly, so they always
         * agree with what render passes on.
         */
        public final KMutableProperty0 titleText;
        public final KMutableProperty0 titleMaxLines;
        public final KMutableProperty0 subtitleText;

        public AccordionState() {
            final IconView.IconViewState chevronState = new IconView.IconViewState();
            // Every new state starts with the placeholder drawable as chevron content.
            chevronState.content = new DrawableWrapper(DrawableProvider.placeholderDrawable());
            chevronState.content.tintColor = color;
            this.chevronState = chevronState;

            final LabelView.LabelState titleState = new LabelView.LabelState();
            this.titleState = titleState;

            final TextItemView.TextState subtitleState = new TextItemView.TextState();
            // The subtitle is limited to a single line in the accordion subtitle colour.
            subtitleState.textColor = ActionKeys.accordionSubtitleColor;
            subtitleState.maxLines = 1;
            this.subtitleState = subtitleState;

            titleText = new MutablePropertyReference0(titleState, LabelView.LabelState.class, "text", "getText()Ljava/lang/String;", 0) {

                @Override
                public Object get() {
                    // The receiver is the titleState bound in the constructor, so get reads that
                    // object's current text.
                    return ((LabelView.LabelState) this.receiver).text;
                }

                @Override
                public void set(Object value) {
                    ((LabelView.LabelState) this.receiver).text = (String) value;
                }
            };

            titleMaxLines = new MutablePropertyReference0(titleState, LabelView.LabelState.class, "maxLines", "getMaxLines()I", 0) {

                @Override
                public Object get() {
                    // The value returned here is boxed, because the reference interface deals only
                    // in Object.
                    return ((LabelView.LabelState) this.receiver).maxLines;
                }

                @Override
                public void set(Object value) {
                    ((LabelView.LabelState) this.receiver).maxLines = ((Number) value).intValue();
                }
            };

            subtitleText = new MutablePropertyReference0(subtitleState, TextItemView.TextState.class, "text", "getText()Ljava/lang/String;", 0) {

                @Override
                public Object get() {
                    // Reads subtitleState.text, the same field render tests for blankness.
                    return ((TextItemView.TextState) this.receiver).text;
                }

                @Override
                public void set(Object value) {
                    ((TextItemView.TextState) this.receiver).text = (String) value;
                }
            };
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Rotation is absolute, not relative: expanded gives 0 degrees and collapsed gives 180.
         * The duration is 200 ms when animate is true and 0 otherwise, which makes the change
         * immediate.
         */
        public final void animateChevron(View itemView, boolean expanded, boolean animate) {
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // A view with this id must exist under itemView and be an ImageView, or the cast on
            // the next line fails.
            View chevronView = itemView.findViewById(R.id.accordionHeaderMV_chevronIconAV);
            ((ImageView) chevronView).animate().setDuration(animate ? 200L : 0L).rotation(expanded ? 0.0f : 180.0f);
        }
    }

    @Override
    public Object createState() {
        // Each call builds a fresh state with the defaults: expanded, orange70 tint and a one-line
        // subtitle.
        return new AccordionState();
    }

    @Override
    public void render(Object uncheckedState) {
        AccordionState state = (AccordionState) uncheckedState;
        Intrinsics.checkNotNullParameter(state, "state");

        // Retints before handing the state to the chevron, so a color set after construction still
        // takes effect. This is skipped when the content was set to null.
        DrawableWrapper icon = state.chevronState.content;
        if (icon != null) {
            icon.tintColor = state.color;
        }
        chevronIcon.setState(state.chevronState);
        // With animate=false the chevron snaps to 0 or 180 degrees. Only direct callers of
        // animateChevron get the 200 ms animation.
        Companion.animateChevron(getView2(), state.expanded, false);

        titleView.setState(state.titleState);

        // Blank means null, empty or whitespace only, so "  " hides the subtitle. When hidden, its
        // state is not pushed and the view is set to GONE.
        String subtitle = state.subtitleState.text;
        boolean hideSubtitle = false;

        if (subtitle == null || StringsKt.isBlank(subtitle)) {
            hideSubtitle = true;
        }
        if (!hideSubtitle) {
            subtitleView.setState(state.subtitleState);
            subtitleView.setVisibility2(View.VISIBLE);
        } else {
            subtitleView.setVisibility2(View.GONE);
        }
    }

    public AccordionHeaderView(Context context) {
        // Hands the context and AccordionHeaderFactory.instance to StatefulContainerComponent.
        super(context, AccordionHeaderFactory.instance);

        MajorIconView majorIconView = new MajorIconView(context);
        // animateChevron looks up this id, so changing it here without changing it there breaks
        // chevron rotation.
        majorIconView.setId2(R.id.accordionHeaderMV_chevronIconAV);
        chevronIcon = majorIconView;

        VaNumberText vaNumberText = new VaNumberText(context);
        vaNumberText.setId2(R.id.accordionHeaderMV_titleAV);
        VaNumberText title = vaNumberText;
        titleView = title;

        // The subtitle comes from LabelViewFactory, which receives its id up front instead of
        // through setId2.
        CaptionView subtitleView2 = LabelViewFactory.create(context, R.id.accordionHeaderMV_subtitleAV);
        subtitleView = subtitleView2;

        // The header gets Spacing.x16 on both spacing arguments, and ripple feedback is enabled on
        // the whole header.
        setId2(R.id.accordionHeaderMV);
        setSpacing(Spacing.x16, Spacing.x16);
        UtilsKt.setRippleEnabled(this, true);

        // The chevron wraps its content. The title and subtitle pass PARENT_ID, which is 0, as
        // width; ConstraintLayout treats a width of 0 as match-constraint, so their width comes
        // from the anchors below.
        addComponent$default(this, majorIconView, 0, new ConstraintLayout.LayoutParams(ConstraintSet.WRAP_CONTENT, ConstraintSet.WRAP_CONTENT), 2, null);
        addComponent$default(this, title, 0, new ConstraintLayout.LayoutParams(ConstraintSet.PARENT_ID, ConstraintSet.WRAP_CONTENT), 2, null);
        addComponent$default(this, subtitleView2, 0, new ConstraintLayout.LayoutParams(ConstraintSet.PARENT_ID, ConstraintSet.WRAP_CONTENT), 2, null);

        // The set is cloned after all three children are added and then filled with connections.
        // None of them take effect until applyConstraints at the end.
        ConstraintSet constraints = new ConstraintSet();
        StickyHeaderKt.cloneConstraints(constraints, this);

        // The chevron is tied to the container on three edges with default margins and has no link
        // to the text.
        StickyHeaderKt.connectViewsDefault(constraints, new ConstraintPoint(majorIconView.getId2(), 2), new ConstraintPoint(getId2(), 2), null, 4);
        StickyHeaderKt.connectViewsDefault(constraints, new ConstraintPoint(majorIconView.getId2(), 3), new ConstraintPoint(getId2(), 3), null, 4);
        StickyHeaderKt.connectViewsDefault(constraints, new ConstraintPoint(majorIconView.getId2(), 4), new ConstraintPoint(getId2(), 4), null, 4);

        // Title: one horizontal edge goes to the container and the other to the chevron with a
        // Spacing.x8 gap. Its top goes to the container and its bottom to the subtitle.
        StickyHeaderKt.connectViewsDefault(constraints, new ConstraintPoint(title.getId2(), 1), new ConstraintPoint(getId2(), 1), null, 4);
        StickyHeaderKt.connectViews(constraints, new ConstraintPoint(title.getId2(), 2), new ConstraintPoint(majorIconView.getId2(), 1), Spacing.x8);
        StickyHeaderKt.connectViewsDefault(constraints, new ConstraintPoint(title.getId2(), 3), new ConstraintPoint(getId2(), 3), null, 4);
        StickyHeaderKt.connectViewsDefault(constraints, new ConstraintPoint(title.getId2(), 4), new ConstraintPoint(subtitleView2.getId2(), 3), null, 4);

        // The subtitle mirrors the title horizontally, sits Spacing.x4 from the title, and ends at
        // the container edge, closing the vertical chain.
        StickyHeaderKt.connectViewsDefault(constraints, new ConstraintPoint(subtitleView2.getId2(), 1), new ConstraintPoint(getId2(), 1), null, 4);
        StickyHeaderKt.connectViews(constraints, new ConstraintPoint(subtitleView2.getId2(), 2), new ConstraintPoint(majorIconView.getId2(), 1), Spacing.x8);
        StickyHeaderKt.connectViews(constraints, new ConstraintPoint(subtitleView2.getId2(), 3), new ConstraintPoint(title.getId2(), 4), Spacing.x4);
        StickyHeaderKt.connectViewsDefault(constraints, new ConstraintPoint(subtitleView2.getId2(), 4), new ConstraintPoint(getId2(), 4), null, 4);
        // Applies every recorded connection to this container in one step.
        StickyHeaderKt.applyConstraints(constraints, this);
    }

}
