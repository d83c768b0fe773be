package app.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.UserPreferences;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.dropdown.DropdownLayout;
import app.form.ActionStateHolder;
import app.form.AddressFormPresenter;
import app.form.DistrictItem;
import app.form.ProvinceSelectClick;
import app.kyc.KycFormState;
import app.state.DataState;
import app.ui.AppContext;
import com.google.gson.Gson;
import com.quadenex.android.lib.tungku.data.BmoneyKycAddressAttributes;
import com.rensavan.android.lib.bazaar.component.pattern.sheet.SheetActivity;
import dialog.Dialogs;
import fragments.FragmentRegistry;
import java.time.Duration;
import java.util.List;
import navigation.NavigationEvent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import resource.ResourceHelper;

/**
 * The radio selector sheet as the KYC address form opens it: the district field lists the
 * districts, a tap checks one, "Terapkan" closes the sheet with result 8801, and the form takes
 * the chosen district from that result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
public class RadioSelectorSheetTest {
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final UserPreferences userPref = new UserPreferences(
            RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE));

    @Before
    public void setUpResources() {
        ResourceHelper.context = RuntimeEnvironment.getApplication();
        ResourceHelper.resources = RuntimeEnvironment.getApplication().getResources();
        AppContext.context = RuntimeEnvironment.getApplication();
    }

    @After
    public void forgetDialogs() {
        Dialogs.initializations.clear();
        FragmentRegistry.fragments.clear();
    }

    public static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void click(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void thePickedDistrictComesBackToTheForm() {
        KycFormState state = new KycFormState();
        state.addressState = new DataState.Success<>(new Gson().fromJson(
                "{\"districts\": [\"Menteng\", \"Gambir\"]}", BmoneyKycAddressAttributes.class));
        AddressFormPresenter<KycFormState> presenter = new AddressFormPresenter<KycFormState>(userPref);
        DropdownLayout.DropdownState field = new DropdownLayout.DropdownState();
        new DistrictItem(activity, state, new ActionStateHolder(presenter)).invoke(field);
        field.onClickListener.invoke(new View(activity));

        Intent shown = shadowOf(activity).getNextStartedActivityForResult().intent;
        SheetActivity sheet = Robolectric.buildActivity(SheetActivity.class, shown).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        click(find(sheet.getWindow().getDecorView(), "Menteng"));
        click(find(sheet.getWindow().getDecorView(), "Terapkan"));

        assertEquals(8801, shadowOf(sheet).getResultCode());
        Intent result = shadowOf(sheet).getResultIntent();
        assertNotNull(result);
        assertEquals("Menteng", result.getStringExtra("selected_radio_selector_list_draggable"));
        assertTrue(sheet.isFinishing());

        presenter.setState(state);
        presenter.onEvent(new NavigationEvent(8801, result));
        assertEquals("Menteng", state.district.getValue());
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void typingInTheSearchFieldNarrowsTheList() {
        AddressFormPresenter presenter = new AddressFormPresenter<KycFormState>(userPref);
        presenter.setState(new KycFormState());
        new ProvinceSelectClick(List.of("Bali", "Jawa Barat"), presenter).invoke(activity);
        Intent shown = shadowOf(activity).getNextStartedActivityForResult().intent;
        SheetActivity sheet = Robolectric.buildActivity(SheetActivity.class, shown).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View decor = sheet.getWindow().getDecorView();
        assertNotNull(find(decor, "Bali"));

        EditText search = editText(decor);
        search.setText("jawa");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(find(decor, "Bali"));
        assertNotNull(find(decor, "Jawa Barat"));
    }

    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
