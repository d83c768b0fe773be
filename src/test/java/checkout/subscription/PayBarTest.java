/*
 * Tests the pay bar that PaymentContextFactory builds. payBar fills a state from createState with
 * the button text, the total's two texts, a loading flag and two tap handlers, and setState
 * applies it. The tests then read the bar's views. Each handler appends its name to taps, so the
 * list records which taps ran and in what order.
 */
package checkout.subscription;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.checkout.view.ButtonCheckoutView;
import app.ui.AppContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import resource.ResourceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The checkout's pay bar as the screen builds it (PaymentContextFactory): the total and its label,
 * the pay button that gives way to a progress bar while a request is pending, and the two taps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayBarTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Tap names in the order their handlers ran.
     */
    private final List<String> taps = new ArrayList<>();

    /**
     * The views and resource lookups read these static fields when the bar is built, so they are
     * set before each test.
     */
    @Before
    public void setUpResources() {
        ResourceHelper.context = context;
        ResourceHelper.resources = context.getResources();
        AppContext.context = context;
    }

    /**
     * Wraps a name in the Kotlin function type the state expects; a Kotlin function that returns
     * Unit must return Unit.INSTANCE when written in Java.
     */
    private Function1<View, Unit> tap(String name) {
        return view -> {
            taps.add(name);
            return Unit.INSTANCE;
        };
    }

    @SuppressWarnings("unchecked")
    private ButtonCheckoutView payBar(boolean loading) {
        // The factory's result is cast, so the test fails with a ClassCastException if the factory
        // builds another kind of view.
        ButtonCheckoutView bar = (ButtonCheckoutView) new PaymentContextFactory().invoke(context);
        ButtonCheckoutView.ButtonState state = bar.createState();
        // These values are set through set calls, while onClick below is a plain field assignment.
        state.buttonText.set("Bayar");
        state.totalTitle.set("Total pembayaran");
        state.totalTitle2.set("Rp155.500");
        state.loading.set(loading);
        state.onButtonClick.set(tap("pay"));
        state.onClick = tap("details");
        // The values reach the views only once the state is applied here.
        bar.setState(state);
        return bar;
    }

    @Test
    public void showsTheTotalAndRunsThePayAndDetailTaps() {
        ButtonCheckoutView bar = payBar(false);

        assertEquals("Rp155.500", bar.totalAmountView.getText().toString());
        assertEquals("Total pembayaran", bar.totalLabelView.getText().toString());
        assertEquals(View.VISIBLE, bar.payButton.getVisibility());
        bar.payButton.performClick();
        bar.totalAmountView.performClick();
        // The pay button ran the pay handler and the total amount ran the detail handler, in that
        // order.
        assertEquals(List.of("pay", "details"), taps);
    }

    @Test
    public void hidesThePayButtonWhileARequestIsPending() {
        ButtonCheckoutView bar = payBar(true);

        // While loading, the button is gone, not merely invisible, and the progress bar shows in
        // its place.
        assertEquals(View.GONE, bar.payButton.getVisibility());
        assertEquals(View.VISIBLE, bar.progressBar.getVisibility());
    }
}
