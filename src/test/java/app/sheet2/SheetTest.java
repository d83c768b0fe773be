/*
 * Drives a sheet end to end under Robolectric: show() asks the sheet helpers to open a sheet from
 * a plain host activity and returns the intent they started for a result. Each test then launches
 * the sheet activity from that intent and idles the main looper so the layout's opening and
 * closing can run. The static context, resource and registry fields are set before each test and
 * cleared after it, because the sheet helpers and activity read them globally. ChoiceSheet
 * supplies an identifier, a request code and a response, so the result can be checked the way the
 * opening screen would read it.
 */
package app.sheet2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quadenex.android.R;
import com.rensavan.android.lib.bazaar.component.pattern.sheet.SheetActivity;
import com.rensavan.android.lib.bazaar.widget.viewgroup.SheetLayout;
import com.rensavan.android.lib.component.widget.viewgroup.SheetLayoutBase;

import java.time.Duration;

import app.information.InformationSheet;
import app.ui.AppContext;
import dialog.Dialogs;
import fragments.FragmentRegistry;
import kotlin.Unit;
import model.SheetState;
import navigation.NavigationEvent;
import resource.ResourceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * A sheet shown from a screen: it opens the sheet activity with its settings, the activity hosts it
 * in the sliding layout, and back closes it only when the sheet may be dismissed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SheetTest {
    /**
     * Built again for every test method, since JUnit makes a fresh instance per test; it is the
     * screen that starts the sheet activity for a result.
     */
    private final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    /**
     * Must run before any sheet or sheet activity is built, because their views read the context
     * and resources from these static fields.
     */
    @Before
    public void setUpResources() {
        // What the app's start sets for the design tokens (BMoneyApplication isn't in the build yet).
        ResourceHelper.context = RuntimeEnvironment.getApplication();
        ResourceHelper.resources = RuntimeEnvironment.getApplication().getResources();
        AppContext.context = RuntimeEnvironment.getApplication();
    }

    /**
     * These static collections outlive a single test; FragmentRegistry holds each shown sheet
     * under its id, as the first test checks, so clearing all three keeps one test's sheets from
     * affecting the next.
     */
    @After
    public void forgetDialogs() {
        Dialogs.initializations.clear();
        Dialogs.open.clear();
        FragmentRegistry.fragments.clear();
    }

    /**
     * Returns the intent passed to startActivityForResult on the host, or null when nothing was
     * started; taking the next started activity also removes it, so each call sees only its own
     * start.
     */
    private Intent show(Sheet sheet) {
        Sheet.SheetHelpers.show(sheet, host);
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        return started == null ? null : started.intent;
    }

    @Test
    public void showOpensTheSheetActivityWithTheSheetsSettingsOnce() {
        InformationSheet sheet = new InformationSheet();
        Intent intent = show(sheet);

        assertEquals(SheetActivity.class.getName(), intent.getComponent().getClassName());
        SheetState state = (SheetState) intent.getSerializableExtra("state");
        assertEquals(1, state.mode);
        assertEquals(sheet.getPeekHeight(), state.heightMode);
        assertTrue(state.showIndicator);
        assertTrue(state.cancelable);
        // The intent carries only a registry key; the activity later fetches this very fragment
        // instance by that key, which is why identity and not equality is asserted.
        assertSame(sheet, FragmentRegistry.fragments.get(intent.getStringExtra("fragmentGetterId")));

        // A second show of the same sheet while the first is starting opens nothing.
        assertNull(show(sheet));
    }

    @Test
    public void theActivityHostsTheSheetAndBackClosesIt() {
        InformationSheet sheet = new InformationSheet();
        // Builds the sheet activity from the intent show() returned, so it reads the same state
        // and registry key it would get on a device.
        ActivityController<SheetActivity> controller = Robolectric.buildActivity(SheetActivity.class, show(sheet)).setup();
        SheetActivity activity = controller.get();
        SheetLayout layout = activity.findViewById(R.id.sheetLayout);
        assertSame(sheet, activity.getSupportFragmentManager().findFragmentByTag("fragmentTag"));
        // Before the main looper runs, the layout is still hidden, because the opening is posted
        // work.
        assertEquals(SheetLayoutBase.SheetState.HIDDEN, layout.getState());

        // It wraps its options (peek -2): it opens expanded, in sight, and can be dragged away.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(SheetLayoutBase.SheetState.EXPANDED, layout.getState());
        assertTrue(layout.getSwipeToDismiss());
        // Once the opening has settled, no state job is left pending.
        assertNull(activity.stateJob);

        // patchHeader edits the header model through the lambda, which returns Unit.INSTANCE as a
        // Kotlin function called from Java must; afterwards visible=false leaves the header view
        // shown but hides the header line.
        Sheet.SheetHelpers.patchHeader(sheet, header -> {
            header.title = "Pilih";
            header.visible = false;
            return Unit.INSTANCE;
        });
        assertEquals(View.VISIBLE, activity.getHeaderView().getView().getVisibility());
        assertEquals(View.GONE, activity.getHeaderLine().getView().getVisibility());

        // The information sheet may be dismissed by default, so back starts the closing; the 400
        // ms idle lets it run before finishing is checked.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backIsIgnoredWhenTheSheetMayNotBeDismissed() {
        ChoiceSheet sheet = new ChoiceSheet();
        // With dismissal refused, back must leave the activity running even after the same 400 ms
        // that closes a dismissable sheet.
        sheet.dismissable = false;
        SheetActivity activity = Robolectric.buildActivity(SheetActivity.class, show(sheet)).setup().get();

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

        assertFalse(activity.isFinishing());
    }

    /** A sheet that answers its opener, as the sort and filter sheets do. */
    public static class ChoiceSheet extends Fragment implements Sheet {
        /**
         * Read when the sheet is dismissed, not when it is shown, so a test may set it after the
         * activity is up.
         */
        int requestCode;
        boolean dismissable = true;

        @Override
        public boolean isDismissable() {
            return dismissable;
        }

        @Override
        public String getIdentifier() {
            // The identifier that the result's NavigationEvent must match, together with the
            // request code.
            return "radio_selector_list_draggable";
        }

        @Override
        public int getRequestCode() {
            return requestCode;
        }

        @Override
        public void putResponses(Bundle responses) {
            // The only response; the opening screen reads it from the result bundle under this
            // key.
            responses.putString("selected_radio_selector_list_draggable", "Nama");
        }
    }

    @Test
    public void theSheetsResponsesReachTheScreenThatOpenedIt() {
        ChoiceSheet sheet = new ChoiceSheet();
        SheetActivity activity = Robolectric.buildActivity(SheetActivity.class, show(sheet)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // Not draggable: dragging can't close it, its own answer does.
        assertFalse(((SheetLayout) activity.findViewById(R.id.sheetLayout)).getSwipeToDismiss());

        // Set only now, after launch; 8801 still comes back in the result, so the request code is
        // read at dismissal.
        sheet.requestCode = 8801;
        Sheet.SheetHelpers.dismiss(sheet);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

        assertTrue(activity.isFinishing());
        // What the opener's BaseFragment.onActivityResult hands its presenter
        NavigationEvent event = new NavigationEvent(shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        // The result code and intent recorded on the finished activity make up the event the
        // opening screen would receive; it must match both the identifier and 8801 and carry the
        // chosen value.
        assertTrue(event.matches("radio_selector_list_draggable", 8801));
        assertEquals("Nama", event.getBundle().getString("selected_radio_selector_list_draggable"));
    }
}
