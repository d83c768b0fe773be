/*
 * Robolectric test of CampaignBonusView's claim button. setUp points the static context, resource
 * and preference holders at the test application. The test then binds a fresh state with no click
 * handler and expects the button GONE. It binds the same state again with a handler set, and
 * expects the button visible and one click to reach the handler.
 */
package app.campaign.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import app.config2.PreferenceHolder;
import app.config2.PreferencesProvider;
import app.ui.AppContext;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import resource.ResourceHelper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CampaignBonusViewTest {
    @Before
    public void setUp() {
        // Robolectric builds a new application for each test, so the static holders are pointed at
        // it again before every one.
        AppContext.context = RuntimeEnvironment.getApplication();
        ResourceHelper.context = RuntimeEnvironment.getApplication();
        ResourceHelper.resources = RuntimeEnvironment.getApplication().getResources();
        PreferenceHolder.preferencesProvider = new PreferencesProvider(RuntimeEnvironment.getApplication(), "com.rensavan.android_preferences");
    }

    @Test
    public void theClaimButtonShowsAndClicksOnlyWithAHandler() {
        Application context = RuntimeEnvironment.getApplication();
        context.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light);
        CampaignBonusView view = new CampaignBonusView(context);
        CampaignBonusView.CampaignBonusState state = (CampaignBonusView.CampaignBonusState) view.createState();
        view.bindState(state);
        assertEquals(View.GONE, view.buttonView.getView().getVisibility());

        // A one-slot array lets the lambda count clicks, since a captured local must be
        // effectively final.
        int[] clicks = {0};
        state.onClickListener = v -> {
            clicks[0]++;
            return Unit.INSTANCE;
        };
        // Bound a second time, now with onClickListener set on the same state object.
        view.bindState(state);
        View button = view.buttonView.getView();
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        assertEquals(1, clicks[0]);
    }
}
