/*
 * Builds a CalloutView through CalloutViewFactory and fills its state through bind. It checks how
 * text, action, list and severity map onto the child views. The second test leaves everything but
 * the text unset to cover the defaults. The static context holders are filled before each test,
 * because the views read them.
 */
package app.callout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import app.feedback.CalloutView;
import app.image.SquareImageWidget;
import app.sticky.ActionKeys;
import app.textlist.TextListMv;
import app.ui.AppContext;
import java.util.Collections;
import kotlin.Pair;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import resource.ResourceHelper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CalloutViewTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUpContext() {
        ResourceHelper.context = context;
        ResourceHelper.resources = context.getResources();
        AppContext.context = context;
    }

    @Test
    public void showsTextListActionAndSeverityIconFromState() {
        // The same application context is passed as both the first and third argument.
        CalloutView callout = CalloutViewFactory.create(context, "context", context);
        // The lambda fills the state and returns Unit because bind takes a Kotlin function.
        callout.bind(state -> {
            state.text = "Saldo tidak cukup";
            state.setAction("Isi saldo", view -> Unit.INSTANCE);
            state.setListItems(Collections.singletonList(new Pair<>("Transfer bank", null)));
            state.setColors(CalloutView.CalloutSeverity.HIGH);
            return Unit.INSTANCE;
        });

        assertEquals("Saldo tidak cukup", callout.richTextView.getTextView().getText().toString());
        assertEquals(View.VISIBLE, callout.buttonLinkView.getView2().getVisibility());
        assertEquals("Isi saldo", callout.buttonLinkView.textView.getText().toString());
        TextListMv.TextListMvState list = (TextListMv.TextListMvState) callout.textListView.getState();
        // One adapter row for the single list pair.
        assertEquals(1, callout.textListView.container.adapter.getItemCount());
        assertEquals(ActionKeys.calloutText, list.color);
        SquareImageWidget.ImageState icon = (SquareImageWidget.ImageState) callout.iconView.getState();
        // HIGH severity tints the icon with warningIcon.
        assertEquals(Integer.valueOf(ActionKeys.warningIcon), icon.content.tint);
    }

    @Test
    public void hidesActionAndListWhenStateHasNone() {
        CalloutView callout = CalloutViewFactory.create(context, "context", context);
        callout.bind(state -> {
            state.text = "Info";
            return Unit.INSTANCE;
        });

        // With no action and no list items set, both the link and the list are hidden.
        assertEquals(View.GONE, callout.buttonLinkView.getView2().getVisibility());
        assertEquals(View.GONE, callout.textListView.getView2().getVisibility());
        SquareImageWidget.ImageState icon = (SquareImageWidget.ImageState) callout.iconView.getState();
        // Without setColors, the icon takes the infoIcon tint and the root row still gets a
        // background.
        assertEquals(Integer.valueOf(ActionKeys.infoIcon), icon.content.tint);
        assertTrue(callout.rootRow.getView2().getBackground() != null);
    }
}
