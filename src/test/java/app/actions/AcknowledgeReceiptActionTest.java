/*
 * A plain JUnit test with no Android runner: it builds the action from a PopUpMessage and applies
 * it to an empty SingleButtonConfig.
 */
package app.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.layout.CoachDialog;
import app.state.PopUpMessage;

import org.junit.Test;

/**
 * The pop-up that a failed request carries becomes a one-button dialog: its title and message
 * head the dialog, and its positive text is the button's text.
 */
public class AcknowledgeReceiptActionTest {
    @Test
    public void fillsTheDialogFromThePopUpMessage() {
        PopUpMessage popUp = new PopUpMessage("Gagal", "Coba lagi nanti", "Buka", "https://example.org/info");
        CoachDialog.SingleButtonConfig config = new CoachDialog.SingleButtonConfig();

        // invoke writes into the config it is given; the two null arguments take no part in
        // filling the text.
        new AcknowledgeReceiptAction(popUp, null, null).invoke(config);

        assertEquals("Gagal", config.header);
        assertEquals("Coba lagi nanti", config.body);
        assertEquals("Buka", config.title);
        // The test checks only that a listener exists; the pop-up's fourth value is not asserted.
        assertNotNull(config.positiveListener);
    }
}
