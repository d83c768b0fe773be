/*
 * Click listener for one payment method row. It copies the row's selected flag into its
 * PaymentOption and turns the header chevron to match.
 */
package app.transaction.detail2;

import android.view.View;

import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.listeners.OnClickListener;

import app.dialog.AccordionHeaderView;
import ui.recycler.MoleculeItemModel;

/**
 * A payment method's accordion click on the virtual-account instructions: as the detail's other
 * accordion listeners store a header's open state, the option keeps it as its enabled flag (which
 * opens the row and its header's chevron on the next render), and the chevron turns to match.
 */
public final class PaymentOptionToggle implements OnClickListener {
    public final PaymentOption option;

    public PaymentOptionToggle(PaymentOption option) {
        this.option = option;
    }

    @Override
    public boolean onClick(View view, IAdapter adapter, IItem item, int position) {
        // The row's open state, as the expandable extension has just toggled it.
        option.enabled = ((MoleculeItemModel) item).selected;
        AccordionHeaderView.Companion.animateChevron(view, option.enabled, true);
        // Returning true reports the click to FastAdapter as handled.
        return true;
    }
}
