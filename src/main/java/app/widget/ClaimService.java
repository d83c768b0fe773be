/*
 * A LabelView subtype with a Context constructor only; it adds no behaviour.
 */
package app.widget;

import android.content.Context;

import widget.LabelView;

/**
 * Label text atom that title blocks build as their inner view.
 */
public class ClaimService extends LabelView {
    public ClaimService(Context context) {
        super(context);
    }
}
