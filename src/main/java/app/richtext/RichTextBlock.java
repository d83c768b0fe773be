/*
 * A TextListView for rich text that gives itself a fixed view id and builds a RichTextView as its
 * content and a RichTextState as its state. When a state is applied, the base class applies it
 * first; then, only for a RichTextState, the block takes the state's blockName as its binding tag.
 */
package app.richtext;

import android.content.Context;

import com.quadenex.android.R;

import app.image.TextWidget;

import app.textlist.TextListView;

import app.ui.content.IconView;

import app.ui.content.RichTextView;

import app.util.AppUtils;

import app.registration.UtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class RichTextBlock extends TextListView {
	public RichTextBlock(Context context) {
		super(context);
		setId2(R.id.richTextBlockMV);
	}

	public static final class RichTextState extends TextListView.TextListItemState {
		public RichTextState() {
			// Rich text states start with the major icon size instead of whatever the base state
			// sets.
			icon = IconView.IconSize.MajorSize.instance;
		}

		public String blockName = "richTextBlock";
	}

	@Override
	public TextWidget createContent(Context context) {
		return new RichTextView(context);
	}

	@Override
	public TextListItemState createState() {
		return new RichTextState();
	}

	@Override
	public void applyState(TextListItemState vs) {
		Intrinsics.checkNotNullParameter((TextListItemState) vs, "state");
		super.applyState((TextListItemState) vs);
		TextListItemState state = (TextListItemState) vs;
		if (state instanceof RichTextState) {
			AppUtils.setBindingTag(this, ((RichTextState) state).blockName);
		}
		// The divider is hidden after every apply, whatever the state type.
		UtilsKt.setDividerVisible(this, false);
	}
}
