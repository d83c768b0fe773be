/*
 * Builds the sticky footer cell with FooterViewFactory. It then applies a ConfigureItemAction
 * whose lambda edits the LoadingButton state, and checks that the label the lambda set ends up on
 * the button the cell holds.
 */
package app.transaction.detail2;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ui.AppContext;
import container.ContainerView;
import fab.LoadingButton;
import kotlin.Unit;
import resource.ResourceHelper;

/**
 * The sticky CTA footer of a subscription's detail: binding its cell with the CTA's state shows
 * the CTA's label on the button that the cell holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FooterCtaCellTest {

    private Application context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        AppContext.context = context;
        ResourceHelper.context = context;
        ResourceHelper.resources = context.getResources();
    }

    @Test
    public void bindingTheFooterCellShowsTheCtaLabelOnItsButton() {
        // The factory only needs a context and returns the container that wraps the button.
        ContainerView cell = new FooterViewFactory().invoke(context);

        // The lambda edits the button's state in place; it returns Unit.INSTANCE because the
        // action takes a Kotlin function.
        new ConfigureItemAction<LoadingButton.LoadingButtonState>(state -> {
            state.text = "Beli Lagi";
            return Unit.INSTANCE;
        }).invoke(cell);

        // getContent() gives the wrapped LoadingButton, whose label view carries the text.
        assertEquals("Beli Lagi", cell.getContent().label.getText().toString());
    }
}
