/*
 * Hosts one LinkButton in a stateful container, centred horizontally with 16 spacing on both
 * sides. The container comes from ButtonLinkViewFactory, createState supplies a ButtonLinkState,
 * and render hands that state straight to the link button.
 */
package actions;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.ui.button.LinkButton;

import com.quadenex.android.R;

import app.ui.Spacing;
import app.ui.StatefulContainerComponent;

public final class ButtonLinkView extends StatefulContainerComponent {

    /**
     * Adds nothing to the link button's default style; render casts to this type, so any state
     * passed to render must be an instance of it.
     */
    public static final class ButtonLinkState extends LinkButton.LinkDefaultStyle {}

    public final LinkButton linkView;

    public ButtonLinkView(Context context) {
        super(context, ButtonLinkViewFactory.INSTANCE);

        this.linkView = new LinkButton(context);
        setId(R.id.buttonLinkMV);
        setSpacing(Spacing.x16, Spacing.x16);

        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        // mask 2: the index argument takes its default value
        StatefulContainerComponent.attach$default(this, linkView, 0, layoutParams, 2, null);
    }

    @NonNull
    @Override
    public Object createState() {
        return new ButtonLinkState();
    }

    @Override
    public void render(@NonNull Object state) {
        linkView.setState((ButtonLinkState) state);
    }

}
