/*
 * Checks FullEmptyStateView under Robolectric. Each test builds the view on the application
 * context, fills a FullEmptyStateModel and passes it to setState. It then reads the child views
 * the view exposes: the title, the two action views and the action container's recycler. model()
 * gives the shared image, title and description, and each test adds action texts or an orientation
 * on top of it.
 */
package ui.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.drawable.DrawableWrapper;
import app.ui.AppContext;
import kotlin.UninitializedPropertyAccessException;
import resource.ResourceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The full empty state: its texts, only the actions that have a text, the two actions side by side
 * when horizontal, and no drawing before its image and texts are set.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FullEmptyStateViewTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUpResources() {
        // These are static fields, so they are set before every test; code that reads them then
        // finds the Robolectric application and its resources.
        ResourceHelper.context = context;
        ResourceHelper.resources = context.getResources();
        AppContext.context = context;
    }

    private FullEmptyStateView.FullEmptyStateModel model() {
        FullEmptyStateView.FullEmptyStateModel model = new FullEmptyStateView.FullEmptyStateModel();
        // A solid-colour drawable is enough for the image. The model needs one to be set, as the
        // last test shows by leaving it out.
        model.setImage(new DrawableWrapper(new ColorDrawable(0xFF00897B)));
        model.setTitle("Belum ada transaksi");
        model.setDescription("Transaksi kamu akan tampil di sini");
        return model;
    }

    @Test
    public void showsItsTextsAndOnlyTheActionsWithAText() {
        FullEmptyStateView view = new FullEmptyStateView(context);
        FullEmptyStateView.FullEmptyStateModel model = model();
        // Only the main action gets a text, so the secondary action is expected to be hidden
        // (GONE, taking no space) rather than shown empty.
        model.mainActionText = "Mulai investasi";
        view.setState(model);

        assertEquals("Belum ada transaksi", ((TextView) view.titleView.getView()).getText().toString());
        assertEquals(View.VISIBLE, view.mainActionView.getView().getVisibility());
        assertEquals(View.GONE, view.secondaryActionView.getView().getVisibility());
    }

    @Test
    public void twoHorizontalActionsShareTheRow() {
        FullEmptyStateView view = new FullEmptyStateView(context);
        FullEmptyStateView.FullEmptyStateModel model = model();
        model.mainActionText = "Coba lagi";
        model.secondaryActionText = "Kembali";
        // With both texts set and HORIZONTAL orientation, each button is expected to get layout
        // weight 1, so the two split the row equally.
        model.buttonOrientation = LinearLayout.HORIZONTAL;
        view.setState(model);

        assertEquals(LinearLayout.HORIZONTAL, view.actionContainer.recycler.getOrientation());
        // A delta of 0 means the weight must be exactly 1.0.
        assertEquals(1.0f, ((LinearLayout.LayoutParams) view.mainActionView.getView().getLayoutParams()).weight, 0f);
        assertEquals(1.0f, ((LinearLayout.LayoutParams) view.secondaryActionView.getView().getLayoutParams()).weight, 0f);
    }

    @Test
    public void aModelWithoutItsImageIsNotDrawn() {
        FullEmptyStateView view = new FullEmptyStateView(context);
        // Built without model(): a title is set, but there is no image and no description.
        FullEmptyStateView.FullEmptyStateModel model = new FullEmptyStateView.FullEmptyStateModel();
        model.setTitle("Judul");

        // setState is expected to fail with Kotlin's UninitializedPropertyAccessException, which
        // is thrown when a lateinit property is read before it is set. So nothing is drawn from a
        // half-filled model.
        assertThrows(UninitializedPropertyAccessException.class, () -> view.setState(model));
    }
}
