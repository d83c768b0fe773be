/*
 * Builds CampaignBannerView with its default state and checks that the banner list scrolls
 * horizontally under a "see all" text taken from the string resource. setUp fills the static
 * context holders that the view reads.
 */
package app.campaign.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AppContext;

import com.quadenex.android.R;

import org.junit.Before;
import resource.ResourceHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CampaignBannerViewTest {
    @Before
    public void setUp() {
        AppContext.context = RuntimeEnvironment.getApplication();
        ResourceHelper.context = RuntimeEnvironment.getApplication();
        ResourceHelper.resources = RuntimeEnvironment.getApplication().getResources();
    }

    @Test
    public void theBannersScrollSidewaysUnderASeeAllLink() {
        CampaignBannerView view = new CampaignBannerView(RuntimeEnvironment.getApplication());
        // The view's own createState supplies a default state, and setState applies it so the
        // children are configured.
        view.setState(view.createState());

        RecyclerView list = (RecyclerView) view.bannerList.getView();
        // The list's layout manager must be a horizontal LinearLayoutManager; any other manager
        // fails the cast.
        assertEquals(LinearLayoutManager.HORIZONTAL, ((LinearLayoutManager) list.getLayoutManager()).getOrientation());
        // The text is compared against the string resource rather than a literal, so the test
        // follows whatever the resource holds.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.homeScreen_banner_see_all),
                view.seeAllText.getTextView().getText().toString());
    }
}
