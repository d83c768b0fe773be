/*
 * A line view used as a separator. Its state starts with a light gray colour and with zero spacing
 * at both ends. The constructor sets its component id, its binding tag and a thickness of one dp
 * converted to pixels. Both state factories return a new SeparatorLineState, so every state starts
 * from these defaults rather than the base line's.
 */
package app.ui.layout;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.theme.ColorTokens;

import app.util.AppUtils;

import com.quadenex.android.R;

import com.rensavan.android.lib.component.atom.structure.LineView;

import app.util.DpUtils;

public final class SeparatorLine extends LineView {
    public static final class SeparatorLineState extends LineView.LineState {
        public SeparatorLineState() {
            this.color = ColorTokens.gray10;
            this.spacing = SeparatorLineStyle.DefaultSeparatorLineStyle.DEFAULT;
        }

    }

    @Override 
    public LineView.LineState createState() {
        return new SeparatorLineState();
    }

    @Override 
    public LineView.LineState newState() {
        return new SeparatorLineState();
    }

    public SeparatorLine(Context context) {
        super(context);
        setComponentId(R.id.separatorLineAV);
        AppUtils.setBindingTag(this, "separatorLine");
        // one dp thick line
        setThickness(DpUtils.toPx(1));
    }

    /**
     * Spacing strategy for the line; the constructor ignores its marker argument.
     */
    public abstract static class SeparatorLineStyle implements LineView.Spacing {
        public SeparatorLineStyle(DefaultConstructorMarker defaultConstructorMarker) {
        }
        public static final class DefaultSeparatorLineStyle extends SeparatorLineStyle {
            /**
             * The only concrete style here; it holds no fields, so this one shared instance serves
             * every separator state.
             */
            public static final DefaultSeparatorLineStyle DEFAULT = new DefaultSeparatorLineStyle();

            public DefaultSeparatorLineStyle() {
                super(null);
            }

            /**
             * Both insets are zero, so neither end of the line is inset.
             */
            @Override
            public float getEnd() {
                return 0.0f;
            }

            @Override
            public float getStart() {
                return 0.0f;
            }
        }

    }

}
