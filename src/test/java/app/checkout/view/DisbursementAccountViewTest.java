/*
 * Robolectric test of DisbursementAccountView. setUpContext fills the static context and resource
 * holders. Inside bind's lambda, the test writes the bank title, account number and one callout
 * note through the state's property objects. It then checks both text views and the callout
 * child's list items.
 */
package app.checkout.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.ui.AppContext;
import java.util.Collections;
import kotlin.Pair;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import resource.ResourceHelper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DisbursementAccountViewTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUpContext() {
        ResourceHelper.context = context;
        ResourceHelper.resources = context.getResources();
        AppContext.context = context;
    }

    /** The redemption's account block: bank badge, account number and the callout's notes, written through the state's property references. */
    @Test
    public void showsAccountAndCalloutNotesWrittenThroughItsProperties() {
        DisbursementAccountView view = new DisbursementAccountView(context);
        // bind hands the lambda the view's state as a plain object, so it is cast to
        // DisbursementAccountState before its properties are set.
        view.bind(o -> {
            DisbursementAccountView.DisbursementAccountState state = (DisbursementAccountView.DisbursementAccountState) o;
            state.bankTitleProperty.set("BCA");
            state.accountNumberProperty.set("1234567890");
            // One note is added, with null as the Pair's second value, so the callout list must
            // end with exactly one item.
            state.calloutTextListProperty.set(Collections.singletonList(new Pair<>("Dana masuk dalam 1 hari kerja", null)));
            return Unit.INSTANCE;
        });

        // The bank title and account number are read back from the text views inside their child
        // views.
        assertEquals("BCA", view.bankTitleView.getTextView().getText().toString());
        assertEquals("1234567890", view.accountNumberView.getTextView().getText().toString());
        // The callout child is handed its state through applyState, which draws nothing yet; its
        // notes must still land in the list the callout reads.
        DisbursementAccountView.DisbursementAccountState state = (DisbursementAccountView.DisbursementAccountState) view.getState();
        assertEquals(1, state.callout.listItems.size());
    }
}
