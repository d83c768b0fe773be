package app.textlist;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.card.PlainRecyclerHolder;
import app.image.SquareImageWidget;
import app.image.TextWidget;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.internal.Intrinsics;
import textviews.CompoundIcons;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Single text row with an optional trailing compound icon, held in a plain recycler holder.
 */
public class TextListView extends StatefulContainerComponent<TextListView.TextListItemState, PlainRecyclerHolder> {
    public final TextWidget content;

    public TextWidget createContent(Context context) {
        return new TextWidget(context);
    }

    public static class TextListItemState extends TextWidget.TextState {
        public SquareImageWidget.WidgetState icon = new SquareImageWidget.DefaultWidgetState();
    }

    @Override
    public TextListItemState createState() {
        return new TextListItemState();
    }

    public TextListView(Context context) {
        super(context, TextListViewFactory.INSTANCE);

        this.content = createContent(context);

        TextView textView = content.getTextView();
        // Set only when it differs, to skip a needless relayout.
        int padding = Spacing.x8.pixels;
        if (textView.getCompoundDrawablePadding() != padding) {
            textView.setCompoundDrawablePadding(padding);
        }
        setSpacing(Spacing.x16, Spacing.x0);

        // Content fills the container in both directions, since -1 is MATCH_PARENT.
        addChild(this, content, 0, new FrameLayout.LayoutParams(-1, -1), 2, null);
    }

    /**
     * Each bind clears long-press and click handlers, so a listener from an earlier binding of a
     * recycled view never carries over.
     */
    public void bindItem(TextListItemState itemState) {
        SquareImageWidget.WidgetState icon = itemState.icon;
        // Throws if the state's icon is null.
        Intrinsics.checkNotNullParameter(icon, "compoundIcon");
        AppCompatTextView textView = content.getTextView();
        // Re-applies the trailing compound drawable when the text view already has one.
        if (CompoundIcons.findIcon(textView) != null) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, CompoundIcons.createDrawable(textView), null);
        }
        content.bind(itemState);
        content.getTextView().setOnLongClickListener(null);
        content.getTextView().setLongClickable(false);
        setOnClickListener(null);
    }
}
