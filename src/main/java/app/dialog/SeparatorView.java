/*
 * Draws a single separator line that spans its parent along the line's direction. render binds the
 * SeparatorLineModel directly to a SeparatorLineView child, then sets this view to fill the parent
 * along the line and wrap across it. createState supplies that model preset with the separator
 * color key, so the state object and the child's model are the same instance. Thickness holds two
 * named widths in dp.
 */
package app.dialog;

import android.content.Context;
import android.view.ViewGroup;

import com.quadenex.android.R;

import com.rensavan.android.lib.component.atom.structure.LineView;

import app.card.PlainRecyclerHolder;
import app.checkout.view.ContainerFactory;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.sticky.ActionKeys;
import app.sticky.StickyHeaderKt;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.functions.Function1;
import ui.components.SeparatorLineView;

public final class SeparatorView extends StatefulContainerComponent {

    public SeparatorLineView separatorView;

    public SeparatorView(Context context) {
        super(context, SeparatorViewCreator.INSTANCE);
        separatorView = new SeparatorLineView(context);
        setId2(R.id.separatorLineBlockMV);
        StickyHeaderKt.setHeaderVisibility(this, 17);
        // the trailing mask and null leave the layout params at their default
        addChild(this, separatorView, 0, null, 6, null);
    }

    @Override
    public SeparatorLineView.SeparatorLineModel createState() {
        // A fresh model is created for each state, so color changes on one item never leak into
        // another.
        SeparatorLineView.SeparatorLineModel separatorLineModel = new SeparatorLineView.SeparatorLineModel();
        separatorLineModel.color = ActionKeys.separatorColor;
        return separatorLineModel;
    }

    @Override
    public void render(Object o) {
        SeparatorLineView.SeparatorLineModel state = (SeparatorLineView.SeparatorLineModel) o;
        separatorView.bindState(state);
        // Only horizontal gets MATCH_PARENT width and WRAP_CONTENT height. Any other orientation
        // takes the else branch with the two swapped, so the line fills the parent's height
        // instead.
        if (state.orientation == LineView.Orientation.horizontal) {
            setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public static final class SeparatorViewCreator extends FunctionReferenceImpl implements Function1 {
        public static final SeparatorViewCreator INSTANCE = new SeparatorViewCreator();

        public SeparatorViewCreator() {
            super(1, PlainRecyclerHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }

        @Override
        public Object invoke(Object value) {
            Context context = (Context) value;
            return ContainerFactory.create(context, "p0", context);
        }
    }

    /** The line's thickness in dp: a hairline between rows, or a band between sections. */
    public enum Thickness {
        /**
         * SMALL is 1 dp and BIG is 8 dp. The values stay in dp here; nothing in this file converts
         * them to pixels.
         */
        SMALL(1),
        BIG(8);

        public final int dp;

        Thickness(int dp) {
            this.dp = dp;
        }
    }
}
