/*
 * Builds a stepper bar on an APT_BG background: a horizontal row holding a navigation icon, a
 * progress bar that fills the free width, and a counter, followed by a separator.
 * ProgressStepperState owns one ProgressState, and three delegates map totalProgress,
 * currentProgress and animateProgress onto its max, progress and visible fields. render builds the
 * counter text from the current and total values, then hands each child its state, so progress
 * changes show on the next render.
 */
package app.ui.navigation;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import ui.components.SeparatorLineView;
import app.sticky.Colors;
import app.icons.Icons;
import app.drawable.DrawableWrapper;
import app.card.VerticalHolder;
import app.ui.navbar.NavBarModel;
import widgets.ProgressView;
import app.widget.TextItemView;
import app.ui.ContainerComponent;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.util.AppUtils;
import widgets.CounterView;
import app.ui.content.IconView;
import app.ui.content.IconView;
import app.widget.TextItemView;

import com.quadenex.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KProperty;

public final class ProgressStepperNavBar extends StatefulContainerComponent implements NavBarModel {
    public final IconView icon;
    public final ProgressView progressBar;
    public final CounterView counter;
    public final SeparatorLineView separator;

    public ProgressStepperNavBar(Context context) {
        // ProgressStepperNavBarFactory.INSTANCE is the superclass's Context-to-view function.
        super(context, ProgressStepperNavBarFactory.INSTANCE);
        VerticalHolder row = new VerticalHolder(context);
        icon = new IconView(context);
        progressBar = new ProgressView(context);
        counter = new CounterView(context);
        separator = new SeparatorLineView(context);
        setId(R.id.navBarStepperMV);
        // The background is set here and not taken from the state, so every stepper bar uses
        // Colors.APT_BG.
        setBackgroundKeepPadding(new ColorDrawable(Colors.APT_BG));
        progressBar.setMargin(Spacing.x12, Spacing.x0);
        // Orientation 0 is LinearLayout.HORIZONTAL and gravity 16 is Gravity.CENTER_VERTICAL, so
        // the three views sit side by side and are centred vertically.
        row.layout.setOrientation(0);
        row.layout.setGravity(16);
        Spacing x16 = Spacing.x16;
        row.setSpacing(x16, x16);
        ContainerComponent.addComponent$default(row, icon, 0, null, 6, null);
        // A width of 0 with weight 1 gives the progress bar all the width left after the icon and
        // the wrap-content counter.
        ContainerComponent.addComponent$default(row, progressBar, 0, new LinearLayout.LayoutParams(0, -2, 1.0F), 2, null);
        ContainerComponent.addComponent$default(row, counter, 0, new LinearLayout.LayoutParams(-2, -2), 2, null);
        StatefulContainerComponent.addComponent$default(this, row, 0, null, 6, null);
        StatefulContainerComponent.addComponent$default(this, separator, 0, null, 6, null);
    }

    @Override
    public Object createState() {
        return new ProgressStepperState();
    }

    @Override
    public void render(Object stateObject) {
        ProgressStepperState state = (ProgressStepperState) stateObject;
        // Unlike NavBar, render hides nothing; every child gets its state on each call.
        icon.setOnClickListener(state.onIconClick);
        // counterText is the same object as state.counterState, so the text must be written before
        // counter.setState below reads it.
        TextItemView.TextState counterText = state.counterState;
        KMutableProperty0 currentProgress = state.currentProgress;
        KProperty[] properties = ProgressStepperState.properties;
        // Index 1 is currentProgress and index 0 is totalProgress, following the order of
        // properties. With current 3 and total 10 the counter reads "3 dari 10". No bound is
        // checked, so 12 and 10 give "12 dari 10".
        counterText.text = ((Number) AppUtils.getDelegateValue(currentProgress, properties[1])).intValue() + " dari " + ((Number) AppUtils.getDelegateValue(state.totalProgress, properties[0])).intValue();
        icon.setState(state.iconState);
        progressBar.setState(state.progressState);
        counter.setState(state.counterState);
        separator.setState(state.separatorState);
    }

    @Override
    public StatefulContainerComponent<?, ?> getRenderer() {
        return NavBarModel.DefaultImpls.getRenderer(this);
    }

    /**
     * Each nested state is created once and then changed in place. All three progress delegates
     * wrap progressState, so values set through them reach progressBar at the next render.
     */
    public static final class ProgressStepperState {
        /**
         * The order matters because render and the setters index this array: 0 is totalProgress, 1
         * is currentProgress, 2 is animateProgress.
         */
        public static final KProperty[] properties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProgressStepperState.class), "totalProgress", "getTotalProgress()I")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProgressStepperState.class), "currentProgress", "getCurrentProgress()I")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProgressStepperState.class), "animateProgress", "getAnimateProgress()Z"))};
        public Function1<? super View, Unit> onIconClick;
        public final IconView.IconViewState iconState;
        public final ProgressView.ProgressState progressState;
        public final TextItemView.TextState counterState;
        public final SeparatorLineView.SeparatorLineModel separatorState;
        public final KMutableProperty0 totalProgress;
        public final KMutableProperty0 currentProgress;
        public final KMutableProperty0 animateProgress;

        public ProgressStepperState() {
            IconView.IconViewState imageState = new IconView.IconViewState();
            Icons icons = Icons.INSTANCE;
            // The icon image is fixed to the navigation icon here; callers only supply its click
            // handler through onIconClick.
            Drawable drawable = Icons.getNavigationIcon();
            imageState.content = new DrawableWrapper(drawable);
            iconState = imageState;
            progressState = new ProgressView.ProgressState();
            counterState = new TextItemView.TextState();
            separatorState = new SeparatorLineView.SeparatorLineModel();
            // All three delegates share progressState as their receiver.
            totalProgress = new ProgressMaxProperty(progressState);
            currentProgress = new ProgressValueProperty(progressState);
            animateProgress = new ProgressAnimateProperty(progressState);
        }

        /**
         * There is no range check: a negative value, or one above the total, is stored and written
         * into the counter text unchanged.
         */
        public final void setCurrentProgress(int progress) {
            AppUtils.setDelegateValue(currentProgress, ProgressStepperState.properties[1], progress);
        }

        /**
         * This sets progressState.max through ProgressMaxProperty. A total of 0 is accepted, so
         * with current 0 the counter reads "0 dari 0".
         */
        public final void setTotalProgress(int total) {
            AppUtils.setDelegateValue(totalProgress, ProgressStepperState.properties[0], total);
        }
    }
}
