/*
 * Tests three initializers of the checkout's information sheets. Each is built with labels and
 * with product information that Gson parses from JSON. invoke fills a fresh InformationState,
 * whose fields then give the texts, whether the sheet can be dismissed, and its request code. The
 * codes are 20 for short terms, 21 for the disclaimer and 22 for the full terms.
 */
package checkout.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quadenex.android.lib.tungku.data.BmoneyProductInformation;
import com.google.gson.Gson;

import org.junit.Test;

import app.information.InformationState;

/**
 * The checkout's information sheets: each initializer fills the sheet from the product's
 * information and marks it with the request code that comes back when the sheet closes.
 */
public class CheckoutInformationSheetsTest {

    // The product information as the API sends it.
    private static final String INFORMATION = "{\"short_term_condition\":{\"title\":\"Syarat singkat\","
            + "\"body\":\"<p>Isi</p>\"},\"term_condition\":{\"title\":\"Syarat lengkap\",\"body\":\"<p>Lengkap</p>\"}}";

    /**
     * Gson maps the JSON keys onto the information class; keys the JSON lacks leave their fields
     * null.
     */
    private static BmoneyProductInformation information(String json) {
        return new Gson().fromJson(json, BmoneyProductInformation.class);
    }

    @Test
    public void shortTermsSheetMustBeAcceptedAndReturnsCode20() {
        BmoneyProductInformation information = information(INFORMATION);
        InformationState state = new InformationState();

        // The first argument becomes the state's label and the last its hint.
        new TermConditionInitializer("Setuju", information, "Catatan").invoke(state);

        assertEquals("Setuju", state.label);
        assertEquals("Syarat singkat", state.headline);
        assertEquals("<p>Isi</p>", state.description);
        assertEquals("Catatan", state.hint);
        // Unlike the full terms sheet, the short terms sheet can't be dismissed.
        assertFalse(state.dismissable);
        assertEquals(20, state.count);
    }

    @Test
    public void fullTermsSheetReadsTheFullTermsAndStaysDismissable() {
        BmoneyProductInformation information = information(INFORMATION);
        InformationState state = new InformationState();

        // The full terms sheet reads term_condition, not short_term_condition.
        new PrivacyTermInitializer("Tutup", information).invoke(state);

        assertEquals("Syarat lengkap", state.headline);
        assertEquals("<p>Lengkap</p>", state.description);
        assertTrue(state.dismissable);
        assertEquals(22, state.count);
    }

    @Test
    public void disclaimerSheetWithoutDisclaimerLeavesTheTextsEmpty() {
        InformationState state = new InformationState();

        // INFORMATION has no disclaimer entry, so there is nothing for the initializer to copy.
        new DisclaimerInitializer("Tutup", information(INFORMATION)).invoke(state);

        assertNull(state.headline);
        assertNull(state.description);
        // The request code is set even when the texts stay empty.
        assertEquals(21, state.count);
    }
}
