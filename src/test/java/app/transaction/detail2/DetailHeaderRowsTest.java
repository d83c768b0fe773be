/*
 * Binds the product and invoice accordion headers of a subscription's detail from a shared
 * TransactionDetailState. BindAccountRow fills a header from the product's name and type and reads
 * isSummaryExpanded. BindTransactionRow fills a header from the invoice title and reads
 * isInvoiceExpanded. A state with no content leaves the titles null, and the binding does not
 * fail.
 */
package app.transaction.detail2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.dialog.AccordionHeaderView;
import app.transaction.detail.TransactionDetailData;
import app.ui.AppContext;
import resource.ResourceHelper;

/**
 * The product and invoice headers of a subscription's detail: each shows its own title and opens
 * or folds with its own flag of the screen state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DetailHeaderRowsTest {

    @Before
    public void setUp() {
        // The static contexts the header binding reads are set before any state is built.
        Application context = RuntimeEnvironment.getApplication();
        AppContext.context = context;
        ResourceHelper.context = context;
        ResourceHelper.resources = context.getResources();
    }

    @Test
    public void productAndInvoiceHeadersFollowTheirOwnExpansionFlags() {
        TransactionDetailState screen = new TransactionDetailState();
        // The product name, the product type and the invoice title are the only arguments the
        // assertions look at; the lists are empty and one field is null.
        screen.content = new TransactionDetailData("Reksa Dana Pasar Uang", "Pasar Uang",
                Collections.emptyList(), "Rincian Pembayaran", Collections.emptyList(), null,
                Collections.emptyList());
        // The two flags are set opposite to each other, so each header is shown to follow its own
        // flag rather than a shared one.
        screen.isSummaryExpanded = true;
        screen.isInvoiceExpanded = false;
        AccordionHeaderView.AccordionState product = new AccordionHeaderView.AccordionState();
        AccordionHeaderView.AccordionState invoice = new AccordionHeaderView.AccordionState();

        new BindAccountRow(screen).invoke(product);
        new BindTransactionRow(screen).invoke(invoice);

        assertEquals("Reksa Dana Pasar Uang", product.titleText.get());
        assertEquals("Pasar Uang", product.subtitleText.get());
        assertTrue(product.expanded);
        assertEquals("Rincian Pembayaran", invoice.titleText.get());
        assertFalse(invoice.expanded);
    }

    @Test
    public void headersOfAnUnloadedDetailHaveNoTitle() {
        // content is never assigned here, which stands for a detail whose data has not loaded yet.
        TransactionDetailState screen = new TransactionDetailState();
        AccordionHeaderView.AccordionState product = new AccordionHeaderView.AccordionState();

        new BindAccountRow(screen).invoke(product);

        // Binding with no content leaves both texts null and throws nothing.
        assertNull(product.titleText.get());
        assertNull(product.subtitleText.get());
    }
}
