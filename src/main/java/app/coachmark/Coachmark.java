/*
 * Configures and shows a coachmark overlay anchored to a view. Callers set the public fields and
 * then call show(), which builds a CoachmarkView and copies the highlight, animation and click
 * settings into it. The onShowed, onTargetTap and onDismiss callbacks are wrapped so that each
 * event calls whatever listener the field holds when it fires. Text comes from the three
 * providers, which return null by default. The created view is kept in view.
 */
package app.coachmark;

import android.content.Context;
import android.view.View;

import app.layout.CoachmarkView;
import app.ui.Spacing;

import functions.Action;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class Coachmark {

    public CoachmarkView view;
    public final Context context;
    public final View anchor;

    /**
     * Passed unchanged to the view in show(). Its meaning is defined by CoachmarkView.
     */
    public int dismissType = 3;
    /**
     * Used only while backgroundEnabled is true. Otherwise show() passes 11, which is also this
     * default.
     */
    public int highlightType = 11;
    public Spacing highlightPadding = Spacing.DEFAULT;

    public Action<? extends CharSequence> titleProvider = NullTitleProvider.INSTANCE;
    public Action<? extends CharSequence> buttonTextProvider = NullButtonTextProvider.INSTANCE;
    public Action<? extends CharSequence> bodyProvider = NullBodyProvider.INSTANCE;

    public boolean backgroundEnabled = true;
    public boolean backgroundShowAnimate = true;
    public boolean backgroundDismissAnimate = true;
    public boolean performTargetClick = true;

    public Action<Unit> onShowed = NoOpShowedListener.INSTANCE;
    public Function1<? super Integer, Unit> onDismiss = NoOpDismissListener.INSTANCE;
    public Action<Unit> onTargetTap = NoOpTargetTapListener.INSTANCE;

    public final void show() {
        final var context = this.context;
        // With no context nothing is built, and view keeps its earlier value, which is null if
        // show() never ran.
        if (context == null) {
            return;
        }

        final var view = new CoachmarkView(context, anchor);
        view.setHighlightCornerRadius(0);
        view.setHighlightPadding(highlightPadding);
        view.setBackgroundShowAnimate(backgroundShowAnimate);
        view.setBackgroundDismissAnimate(backgroundDismissAnimate);
        view.setPerformTargetClick(performTargetClick);

        // Each wrapper reads the field at event time, not at show() time, so reassigning onShowed
        // after show() still takes effect.
        view.setOnShowedListener(new Action<Unit>() {
            @Override
            public Unit invoke() {
                onShowed.invoke();
                return Unit.INSTANCE;
            }
        });

        view.setOnTargetTapListener(new Action<Unit>() {
            @Override
            public Unit invoke() {
                onTargetTap.invoke();
                return Unit.INSTANCE;
            }
        });

        view.setOnDismissListener(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer integer) {
                onDismiss.invoke(integer);
                return Unit.INSTANCE;
            }
        });

        final var mv = new CoachmarkContentView(context);
        // The providers are invoked only when the content view runs this callback. A null
        // CharSequence becomes null text instead of failing on toString().
        mv.bind(new Function1<CoachmarkContentView.State, Unit>() {
            @Override
            public Unit invoke(CoachmarkContentView.State state) {
                final CharSequence title = titleProvider.invoke();
                state.title.text = (title == null) ? null : title.toString();

                final CharSequence body = bodyProvider.invoke();
                state.negativeButton.text = (body == null) ? null : body.toString();

                final CharSequence buttonText = buttonTextProvider.invoke();
                state.positiveButton.text = (buttonText != null) ? buttonText.toString() : null;

                // Both are set to zero here and are not taken from any field.
                state.selectedIndex = 0;
                state.indicatorCount = 0;

                state.negativeButton.clickListener = new CoachmarkPrimaryClickListener(Coachmark.this);
                state.positiveButton.clickListener = new CoachmarkSecondaryClickListener(Coachmark.this);

                return Unit.INSTANCE;
            }
        });
        view.setCoachmarkMV(mv);

        view.setBackgroundEnabled(backgroundEnabled);
        view.setDismissType(dismissType);
        // For example, with backgroundEnabled false and highlightType 5, the view still gets 11.
        view.setHighlightType((backgroundEnabled) ? highlightType : 11);

        view.show();
        // Assigned only after show() has been called on the view. Callers that read view before
        // this point see the previous value.
        this.view = view;
    }

    public Coachmark(Context context, View anchor) {
        this.context = context;
        this.anchor = anchor;
    }
}
