/*
 * Builds a three-child block from one mutable state object. ListItemBuilder keeps one state per
 * child view plus a click callback, and its four property references let outside code read and
 * write those fields by reference. The constructor adds the icon, the info text and the login text
 * as children in that order. render copies the state objects into those children and rewires the
 * click listener every time, so a change to the state shows only after the next render.
 */
package app.listview;

import android.content.Context;

import app.card.VerticalHolder;
import app.drawable.DrawableWrapper;
import app.ui.Component;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.widget.TextItemView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.reflect.KMutableProperty0;
import widgets.IconView2;
import widgets.IconViewConfig;

/**
 * The registration phone screen's header row: the logo, an info text and a login link. The
 * state's logo, infoText, loginText and loginAction write into the atoms' states, as the header's
 * binder (app.registration.RegistrationHeaderBinder) sets them.
 */
public final class ListBuilder extends StatefulContainerComponent<ListBuilder.ListItemBuilder, VerticalHolder> {
    public final IconView2 logoView;
    public final TextItemView infoView;
    public final TextItemView loginView;

    public static final class ListItemBuilder {
        /**
         * Each of these is created once per state object; the property references below write into
         * these same instances, so render always passes the current values.
         */
        public final IconViewConfig.IconState icon = new IconViewConfig.IconState();
        public final TextItemView.TextState info = new TextItemView.TextState();
        public final TextItemView.TextState login = new TextItemView.TextState();
        public Function1<? super android.view.View, Unit> onLoginClick;

        /**
         * The name and signature strings only label the reference; get and set go straight to
         * icon.drawable, and set throws ClassCastException for a value that is not a
         * DrawableWrapper.
         */
        public final KMutableProperty0 logo = new MutablePropertyReference0Impl(this, ListItemBuilder.class, "logo", "getLogo()Lapp/drawable/DrawableWrapper;", 0) {
            @Override
            public Object get() {
                return icon.drawable;
            }

            @Override
            public void set(Object value) {
                icon.drawable = (DrawableWrapper) value;
            }
        };

        public final KMutableProperty0 infoText = new MutablePropertyReference0Impl(this, ListItemBuilder.class, "infoText", "getInfoText()Ljava/lang/String;", 0) {
            @Override
            public Object get() {
                return info.text;
            }

            @Override
            public void set(Object value) {
                info.text = (String) value;
            }
        };

        public final KMutableProperty0 loginText = new MutablePropertyReference0Impl(this, ListItemBuilder.class, "loginText", "getLoginText()Ljava/lang/String;", 0) {
            @Override
            public Object get() {
                return login.text;
            }

            @Override
            public void set(Object value) {
                login.text = (String) value;
            }
        };

        /**
         * Only the type arguments go unchecked. A value that is not a Function1 fails here with
         * ClassCastException, while a function with other parameter types is stored and fails only
         * when it is invoked.
         */
        @SuppressWarnings("unchecked")
        public final KMutableProperty0 loginAction = new MutablePropertyReference0Impl(this, ListItemBuilder.class, "loginAction", "getLoginAction()Lkotlin/jvm/functions/Function1;", 0) {
            @Override
            public Object get() {
                return onLoginClick;
            }

            @Override
            public void set(Object value) {
                onLoginClick = (Function1<? super android.view.View, Unit>) value;
            }
        };
    }

    public ListBuilder(Context context) {
        super(context, VerticalHolder::new);
        this.logoView = new IconView2(context);
        this.infoView = new TextItemView(context);
        this.loginView = new TextItemView(context);
        // Mask 6 sets bits 1 and 2, so the two parameters after the child take their declared
        // defaults; the order of these three calls fixes the order in which the children are
        // added.
        Component.addChild$default(this, this.logoView, 0, null, 6, null);
        Component.addChild$default(this, this.infoView, 0, null, 6, null);
        Component.addChild$default(this, this.loginView, 0, null, 6, null);
        setSpacing(Spacing.x16, Spacing.x8);
    }

    @Override
    public ListItemBuilder createState() {
        return new ListItemBuilder();
    }

    @Override
    public void render(ListItemBuilder state) {
        this.logoView.setState(state.icon);
        this.infoView.setState(state.info);
        this.loginView.setState(state.login);
        Function1<? super android.view.View, Unit> click = state.onLoginClick;
        // A null callback clears the listener. Otherwise click::invoke adapts the Function1 to a
        // View.OnClickListener that holds the callback of this render, so a later change to
        // onLoginClick needs another render to take effect.
        this.loginView.getView().setOnClickListener(click == null ? null : click::invoke);
    }
}
