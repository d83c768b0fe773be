/*
 * A LabelView under its own type, built from a Context only; it adds nothing to LabelView.
 */
package app.ui.widget;

import android.content.Context;

import widget.LabelView;

/**
 * The question text of the risk-profile form: a label atom, the content of its title block.
 */
public class QuestionView extends LabelView {
    public QuestionView(Context context) {
        super(context);
    }
}
