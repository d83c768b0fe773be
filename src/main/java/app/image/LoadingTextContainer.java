/*
 * A container component that wraps one PlainTextWidget, built by a caller-supplied factory, and
 * sets spacing x16 and x0 on itself. Its state type extends PlainTextState, so a single state
 * object drives the child's text. Every bind also makes the container visible and clears its click
 * handler.
 */
package app.image;

import android.content.Context;

import app.ui.Spacing;
import app.ui.StatefulContainerComponent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.imageloader.DrawableHelper;

public class LoadingTextContainer<W extends PlainTextWidget> extends StatefulContainerComponent {
    public final PlainTextWidget textWidget;

    public static class LoadingTextState extends PlainTextWidget.PlainTextState {
    }

    @Override
    public Object createState() {
        return new LoadingTextState();
    }

    public LoadingTextContainer(Context context, Function1<? super Context, ? extends PlainTextWidget> function1) {
        super(context, ContainerFactory.INSTANCE);
        // The factory runs once, after the superclass has already built the ContainerView root
        // through ContainerFactory.
        PlainTextWidget widget = (PlainTextWidget) function1.invoke(context);
        this.textWidget = widget;
        setSpacing(Spacing.x16, Spacing.x0);
        StatefulContainerComponent.addChild$default(this, widget, 0, null, 6, null);
    }

    @Override
    public void bindState(Object obj) {
        LoadingTextState state = (LoadingTextState) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        // The same state object goes to the child; since LoadingTextState is a PlainTextState, the
        // cast in PlainTextWidget.bindState succeeds.
        this.textWidget.setState(state);
        // The container shows after every bind, with no click handler.
        DrawableHelper.setVisible(getView(), true);
        setOnClickListener(null);
    }

}
