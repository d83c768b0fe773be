/*
 * Builds a centred bar on an APT_BG background, with a StepperView above a full-width separator.
 * StepperState holds the stepper's single-line text style and its title, reached through a
 * delegate on that style's text. It also holds the separator model, a visibility flag and a click
 * handler. render passes the text state and handler to the stepper, then either applies the
 * separator state or hides the separator according to visible.
 */
package app.ui.navigation;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;

import ui.components.SeparatorLineView;
import app.sticky.Colors;
import app.utils.PrefDelegates;
import app.ui.navbar.NavBarModel;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.util.AppUtils;
import widgets.StepperView;
import app.widget.TextItemView;

import com.quadenex.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KProperty;

public final class StepperNavBar extends StatefulContainerComponent implements NavBarModel {
    public final SeparatorLineView content;
    public final StepperView stepper;

    public static final class StepperState {
        public final TextItemView.TextState textStyle;
        public final KMutableProperty0 titleProperty;
        public final SeparatorLineView.SeparatorLineModel containerState = new SeparatorLineView.SeparatorLineModel();
        /**
         * When false, render sets the separator GONE (8) and skips containerState.
         */
        public boolean visible = true;
        public Function1<? super View, Unit> onActionClick;
        /**
         * A single entry; setTitle passes index 0 together with titleProperty to
         * AppUtils.setDelegateValue.
         */
        public static final KProperty[] titleProperties = { Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(StepperState.class), "title", "getTitle()Ljava/lang/String;")) };

        public StepperState() {
            TextItemView.TextState textState = new TextItemView.TextState();
            textState.textColor = Colors.TEXT_PRIMARY;
            // maxLines 1 limits the stepper's title to a single line.
            textState.maxLines = 1;
            this.textStyle = textState;
            this.titleProperty = new StepperTitleTextProperty(this.textStyle);
        }

        public final void setTitle(String title) {
            AppUtils.setDelegateValue(this.titleProperty, titleProperties[0], title);
        }
    }


    public StepperNavBar(Context context) {
        super(context, StepperNavBarFactory.INSTANCE);
        final StepperView stepper = new StepperView(context);
        stepper.setSpacing(Spacing.x0, Spacing.x12);
        this.stepper = stepper;
        this.content = new SeparatorLineView(context);
        // This uses the same id, R.id.navBarStepperMV, as ProgressStepperNavBar.
        setId(R.id.navBarStepperMV);
        setBackgroundKeepPadding(new ColorDrawable(Colors.APT_BG));
        // Gravity 17 is Gravity.CENTER, so the wrap-content stepper is centred in the bar.
        PrefDelegates.setGravity(this, 17);
        StatefulContainerComponent.addComponent$default(this, this.stepper, 0, new LinearLayout.LayoutParams(-2, -2), 2, null);
        // -1 is MATCH_PARENT, so the separator spans the full width after the stepper.
        StatefulContainerComponent.addComponent$default(this, this.content, 0, new LinearLayout.LayoutParams(-1, -2), 2, null);
    }

    @Override
    public Object createState() {
        return new StepperState();
    }

    @Override
    public void render(Object stateObject) {
        StepperState state = (StepperState) stateObject;
        this.stepper.setState(state.textStyle);
        this.stepper.setOnClickListener(state.onActionClick);
        if (state.visible) {
            this.content.setState(state.containerState);
            return;
        }
        this.content.setVisibility(8);
    }

    @Override
    public StatefulContainerComponent<?, ?> getRenderer() { return NavBarModel.DefaultImpls.getRenderer(this); }
}
