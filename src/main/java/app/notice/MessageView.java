/*
 * Lays out a notice as a row with an icon beside a column of rich text, a text list and a link
 * button. All of these are created once in the constructor and kept in final fields. The state is
 * a MessageConfig holding the text, colors, action, list items and font. Every field has a default
 * except the text, which starts null. The Function1 classes in this package each copy one slice of
 * such a config onto one child's state, and CardFactory supplies the container passed to the
 * superclass.
 */
package app.notice;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import app.card.PlainRecyclerHolder;
import app.card.VerticalHolder;
import app.image.SquareImageWidget;
import app.image.TextWidget;
import app.textlist.TextListMv;
import app.ui.Component;
import app.ui.ContainerComponent;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.ui.block.TextListView;
import app.ui.button.LinkButton;

import app.ui.content.IconView;
import app.ui.content.RichTextView;

import com.quadenex.android.R;

import kotlin.collections.EmptyList;

import fab.TextButton;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import typography.TypographyToken;

public class MessageView extends StatefulContainerComponent<MessageView.MessageConfig, PlainRecyclerHolder> {

    public final SquareImageWidget iconView;

    public final TextWidget richTextView;

    public final TextListMv textListView;

    public final TextButton buttonLinkView;

    public final VerticalHolder contentColumn;

    public final VerticalHolder rootRow;

    public float scale;

    /**
     * Fallback colors: every text and icon color is -16777216, the ARGB int for opaque black, and
     * buttons get the TextButton default scheme.
     */
    public static final class DefaultMessageColors implements MessageColors {

        public TextButton.TextColorScheme buttonColors = new TextButton.DefaultTextColors();

        @Override
        public TextButton.TextColorScheme getButtonColors() {
            return this.buttonColors;
        }

        @Override
        public int getLinkColor() {
            return -16777216;
        }

        @Override
        public int getBodyColor() {
            return -16777216;
        }

        @Override
        public int getIconColor() {
            return -16777216;
        }

        @Override
        public int getTitleColor() {
            return -16777216;
        }
    }

    /**
     * Fallback font token: it returns -1 for the style resource and a null typeface for any
     * non-null context, and leaves text size to the interface's default.
     */
    public static final class DefaultTextFont implements TypographyToken {
        @Override
        public int getStyleRes() {
            return -1;
        }

        @Override
        public Typeface getTypeface(Context context) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            return null;
        }

        @Override
        public float getTextSize(Context context) {
            return TypographyToken.DefaultImpls.getTextSize(this, context);
        }
    }

    @Override
    public MessageConfig createState() {
        return new MessageConfig();
    }

    public MessageView(Context context) {
        super(context, CardFactory.INSTANCE);
        this.scale = 1.0f;
        IconView squareImageWidget = new IconView(context);
        squareImageWidget.setId2(R.id.iconMinorAV);
        Spacing spacing = Spacing.x8;
        // Only the third margin argument is given, Spacing.x8, and the other positions stay at
        // their defaults. The text list and the button below instead get the same spacing as their
        // second argument.
        Component.setMargins(squareImageWidget, null, null, spacing, null, 11, null);
        this.iconView = squareImageWidget;
        RichTextView textWidget = new RichTextView(context);
        textWidget.setId2(R.id.richTextAV);
        this.richTextView = textWidget;
        TextListView textListMv = new TextListView(context);
        textListMv.setId2(R.id.textListMV);
        Component.setMargins(textListMv, null, spacing, null, null, 13, null);
        this.textListView = textListMv;
        LinkButton textButton = new LinkButton(context);
        textButton.setId2(R.id.buttonLinkAV);
        Component.setMargins(textButton, null, spacing, null, null, 13, null);
        this.buttonLinkView = textButton;
        VerticalHolder verticalHolder = new VerticalHolder(context);
        ContainerComponent.addChild(verticalHolder, textWidget, 0, null, 6, null);
        ContainerComponent.addChild(verticalHolder, textListMv, 0, null, 6, null);
        ContainerComponent.addChild(verticalHolder, textButton, 0, null, 6, null);
        this.contentColumn = verticalHolder;
        VerticalHolder verticalHolder2 = new VerticalHolder(context);
        // The root holder's recycler orientation is set to 0 and its spacing to x12 in both
        // arguments, while the content column keeps its defaults.
        verticalHolder2.recycler.setOrientation(0);
        Spacing spacing2 = Spacing.x12;
        verticalHolder2.setSpacing(spacing2, spacing2);
        // The icon and the content column are the row's only two children, and the row is the only
        // child added to this component.
        ContainerComponent.addChild(verticalHolder2, squareImageWidget, 0, null, 6, null);
        ContainerComponent.addChild(verticalHolder2, verticalHolder, 0, null, 6, null);
        this.rootRow = verticalHolder2;
        StatefulContainerComponent.addChild(this, verticalHolder2, 0, null, 6, null);
    }

    public static class MessageConfig {

        /**
         * Starts null, because no default text is set.
         */
        public CharSequence text;

        public MessageColors colors = new DefaultMessageColors();

        public String actionText = "";

        /**
         * Defaults to the shared NoOpClickListener, so an action that was never set does nothing
         * when tapped.
         */
        public Function1<? super View, Unit> actionListener = NoOpClickListener.INSTANCE;

        /**
         * Each pair is one item's text and its sub-items. The field starts as Kotlin's empty list.
         */
        public List<? extends Pair<? extends CharSequence, ? extends List<? extends CharSequence>>> listItems = EmptyList.INSTANCE;

        public TypographyToken fontStyle = new DefaultTextFont();

        /**
         * Sets the label and the listener together. The listener is stored exactly as given.
         */
        public final void setAction(CharSequence actionText, Function1<? super View, Unit> listener) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionText, "actionText");
            // Action text is kept as a plain string; other char sequences are converted to text
            this.actionText = actionText.toString();
            this.actionListener = listener;
        }

        public final void setListItems(List<? extends Pair<? extends CharSequence, ? extends List<? extends CharSequence>>> list) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "<set-?>");
            this.listItems = list;
        }

        /** setColors, under the name the callouts' rows give their severity by. */
        public final void setSeverity(MessageColors severity) {
            setColors(severity);
        }

        /**
         * Rejects null. setSeverity routes through here.
         */
        public final void setColors(MessageColors colors) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(colors, "<set-?>");
            this.colors = colors;
        }
    }

    /**
     * Color set that a config supplies. ActionBinder reads getButtonColors from it and
     * ActionsBinder reads getTitleColor.
     */
    public interface MessageColors {

        int getBodyColor();

        int getIconColor();

        TextButton.TextColorScheme getButtonColors();

        int getLinkColor();

        int getTitleColor();
    }
}
