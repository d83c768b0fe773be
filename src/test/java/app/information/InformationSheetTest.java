/*
 * Drives the terms sheet end to end under Robolectric: an InformationFragment given a
 * TermConditionInitializer is shown from a host activity, which starts a SheetActivity for result.
 * The test builds that activity from the started intent, taps the accept label, and feeds the
 * sheet's result code and intent to SubscriptionScreenActions as a NavigationEvent, expecting the
 * subscription counter in the user preferences to rise by one. The static Dialogs and
 * FragmentRegistry collections are cleared after each test so entries from one test cannot reach
 * the next.
 */
package app.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import analytics.UserPreferences;
import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import app.sheet2.Sheet;
import checkout.subscription.SubscriptionScreenActions;
import checkout.subscription.SubscriptionState;
import checkout.subscription.TermConditionInitializer;
import com.google.gson.Gson;
import com.quadenex.android.BMoneyApplication;
import com.quadenex.android.lib.tungku.data.BmoneyProductInformation;
import com.rensavan.android.lib.bazaar.component.pattern.sheet.SheetActivity;
import dialog.Dialogs;
import fragments.FragmentRegistry;
import java.time.Duration;
import navigation.NavigationEvent;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The short terms sheet of the subscription checkout, as its actions open it near cut-off: the
 * information sheet shows the terms, its accept button closes it with result 8801 and the sheet's
 * code 20, and the checkout counts the acceptance.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InformationSheetTest {
    @After
    public void forgetDialogs() {
        Dialogs.initializations.clear();
        FragmentRegistry.fragments.clear();
    }

    @Test
    public void acceptingTheShortTermsIsCounted() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The product information is parsed from JSON with only the short-term condition filled
        // in, so its title is the text the test then looks for in the sheet.
        BmoneyProductInformation information = new Gson().fromJson(
                "{\"short_term_condition\":{\"title\":\"Syarat singkat\",\"body\":\"Isi syarat\"}}", BmoneyProductInformation.class);
        InformationFragment sheet = new InformationFragment();
        sheet.getContent().setInitializer(new TermConditionInitializer("Ketentuan", information, "Setuju"));
        Sheet.SheetHelpers.show(sheet, activity);

        // Robolectric only records an activity started for result; the sheet's views exist only
        // once a SheetActivity is built from that recorded intent.
        Intent shown = shadowOf(activity).getNextStartedActivityForResult().intent;
        SheetActivity host = Robolectric.buildActivity(SheetActivity.class, shown).setup().get();
        // Running the main looper for half a second lets posted and delayed work finish before the
        // view tree is searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNotNull(RadioSelectorSheetTest.find(host.getWindow().getDecorView(), "Syarat singkat"));
        RadioSelectorSheetTest.click(RadioSelectorSheetTest.find(host.getWindow().getDecorView(), "Setuju"));

        assertEquals(8801, shadowOf(host).getResultCode());
        UserPreferences userPref = BMoneyApplication.getAppComponent().provideUserPreferences();
        // The counter is read just before the actions run, so the check holds whatever value the
        // preferences already held.
        int before = userPref.getSubscriptionCounter();
        SubscriptionScreenActions actions = new SubscriptionScreenActions(new SubscriptionState());
        // Assigned by hand so the actions and the assertion work on the same preferences object.
        actions.userPref = userPref;
        actions.bindAction(new NavigationEvent(8801, shadowOf(host).getResultIntent()));
        assertEquals(before + 1, userPref.getSubscriptionCounter());
    }
}
