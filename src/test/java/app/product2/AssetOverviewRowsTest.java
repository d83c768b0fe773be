/*
 * Builds one allocation row through a MoleculeItemModel with CreateNetworkFactory and the
 * ApplyBlockE and SetRowValues binder chain. It then creates and binds the view holder against a
 * bare FrameLayout parent. The holder's molecule is the AssetAllocationInstrumentView whose label,
 * percentage text and bar are read back.
 */
package app.product2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.product.ui.AssetAllocationInstrumentView;
import app.ui.AppContext;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import resource.ResourceHelper;
import ui.recycler.MoleculeItemModel;
import ui.recycler.MoleculeViewHolder;

/** The asset overview's allocation rows, built and bound as the overview screen adds them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AssetOverviewRowsTest {
    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void anInstrumentRowShowsItsNameAndShare() {
        Application context = RuntimeEnvironment.getApplication();
        AppContext.context = context;
        ResourceHelper.resources = context.getResources();
        // The shown share and the bar's value are given apart: the text keeps 62.5% while the bar
        // takes the whole number 62.
        AssetSummary.AllocationItem bonds = new AssetSummary.AllocationItem("62.5%", 62, "Obligasi");
        MoleculeItemModel item = new MoleculeItemModel(AssetAllocationInstrumentView.class.hashCode(), new CreateNetworkFactory())
                .withBinder(new ApplyBlockE(new SetRowValues(bonds)));

        RecyclerView.ViewHolder holder = item.createViewHolder(new FrameLayout(context));
        item.bindViewHolder(holder, Collections.emptyList());

        AssetAllocationInstrumentView row = (AssetAllocationInstrumentView) ((MoleculeViewHolder) holder).molecule;
        assertEquals("Obligasi", ((TextView) row.labelView.getView()).getText().toString());
        assertEquals("62.5%", ((TextView) row.progressLabelView.getView()).getText().toString());
        // The bar is checked only after a second of main-looper time has run, so work the binding
        // posted or delayed has reached it; the texts are read before.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(62, row.progressView.progressBar.getProgress());
    }
}
