/*
 * Checks how TransactionItemCard2 binds its state. The status picks the tag's text colour, and the
 * countdown row shows only for a WAITED status whose deadline is still ahead. Every test edits one
 * fresh state from createState and hands it to setState, and the static contexts must be set
 * before the card is built.
 */
package app.transaction.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.sticky.ActionKeys;
import app.ui.AppContext;
import resource.ResourceHelper;

/**
 * The card of a transaction in the transaction tab's lists: its status tag, and the countdown that
 * shows only while a purchase waits for payment before its deadline.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TransactionItemCardTest {
    /**
     * A fresh card and its own state for every test; setUp fills in the product name and tag text
     * shared by all of them.
     */
    private TransactionItemCard2 card;
    private TransactionItemCard2.TransactionItemState state;

    @Before
    public void setUp() {
        Application context = RuntimeEnvironment.getApplication();
        // The card's construction reads these static contexts, so they are set before it is
        // created.
        AppContext.context = context;
        ResourceHelper.context = context;
        ResourceHelper.resources = context.getResources();
        card = new TransactionItemCard2(context);
        state = (TransactionItemCard2.TransactionItemState) card.createState();
        state.productName.set("Reksa Dana Pasar Uang");
        state.textTag.set("Diproses");
    }

    @Test
    public void finishedTransactionShowsItsTagInStatusColourWithoutCountdown() {
        state.status = TransactionItemCard2.TransactionStatus.DONE;
        // The deadline is a minute ahead, so only the DONE status can be what hides the countdown
        // here.
        state.countdown.set(System.currentTimeMillis() + 60_000L);

        card.setState(state);

        assertEquals("Diproses", card.textTagView.titleView.getText().toString());
        assertEquals(ActionKeys.doneTextColor, card.textTagView.titleView.getCurrentTextColor());
        assertEquals(View.GONE, card.countdownView.getView2().getVisibility());
    }

    @Test
    public void waitingTransactionPastItsDeadlineHidesTheCountdown() {
        state.status = TransactionItemCard2.TransactionStatus.WAITED;
        // A deadline one second in the past: the status alone would show the countdown, but an
        // expired deadline hides it.
        state.countdown.set(System.currentTimeMillis() - 1_000L);

        card.setState(state);

        // The waited colour is checked on the state's tag model, which setState fills in.
        assertEquals(ActionKeys.waitedTextColor, state.textTagModel.textColor);
        assertEquals(View.GONE, card.countdownView.getView2().getVisibility());
    }

    @Test
    public void waitingTransactionBeforeItsDeadlineCountsDown() {
        state.status = TransactionItemCard2.TransactionStatus.WAITED;
        // 125 000 ms is 2 min 5 s, and the text shows minutes and seconds as two digits each.
        state.countdown.set(System.currentTimeMillis() + 125_000L);

        card.setState(state);

        assertEquals(View.VISIBLE, card.countdownView.getView2().getVisibility());
        // Two minutes and some seconds left: minutes and seconds, in the card's text colour.
        String text = card.countdownView.textView.getTextView().getText().toString();
        // The seconds may read 00 to 05, because a little time passes between setting the deadline
        // and formatting the text.
        assertTrue(text, text.matches("02 : 0[0-5]"));
        assertEquals(TransactionItemCard2.BackgroundStyle.TRANSPARENT.getTextColor(),
                card.countdownView.textView.getTextView().getCurrentTextColor());
    }
}
