/*
 * A TextListView whose state is an empty subclass of the list item state; render binds the item
 * through the parent's bindItem and then hides the divider.
 */
package app.ui.block;

import android.content.Context;

import com.quadenex.android.R;

import app.registration.UtilsKt;
import app.textlist.TextListView;
import app.ui.Component;
import kotlin.jvm.internal.Intrinsics;
import widgets.PrefixView;

public final class RichTextBlock extends TextListView {
    public RichTextBlock(Context context) {
        super(context);
        Component prefixView = new PrefixView(context);
        this.setId2(R.id.richTextBlockMV);
        prefixView.setSize(-1, -2);
    }

    @Override
    public TextListView.TextListItemState createState() {
        return new RichTextBlockState();
    }

    @Override
    public void render(TextListView.TextListItemState state) {
        TextListView.TextListItemState textListItemState = (TextListView.TextListItemState) state;
        Intrinsics.checkNotNullParameter(textListItemState, "state");
        super.bindItem(textListItemState);
        // Runs after bindItem, so the divider ends hidden whatever the binding set.
        UtilsKt.setDividerVisible(this, false);
    }

    /**
     * Adds nothing; it only gives createState a type of its own.
     */
    public static final class RichTextBlockState extends TextListView.TextListItemState {
    }
}
