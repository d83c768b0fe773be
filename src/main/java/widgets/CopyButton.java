/*
 * A LabelView with no behaviour of its own, so it creates and binds a LabelState just as LabelView
 * does.
 */
package widgets;

import android.content.Context;

import widget.LabelView;

/**
 * Label text atom that screens bind with a LabelView state (amounts and values beside a copy
 * action).
 */
public class CopyButton extends LabelView {
    public CopyButton(Context context) {
        super(context);
    }
}
