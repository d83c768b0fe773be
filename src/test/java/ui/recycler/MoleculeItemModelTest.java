/*
 * Checks that a MoleculeItemModel in a FastAdapter list makes the adapter create a
 * MoleculeViewHolder holding a new molecule, and that binding passes that molecule to the item's
 * binder. The test drives the adapter by hand, calling onCreateViewHolder and onBindViewHolder as
 * a RecyclerView would. It then checks the view type, the item id, that the binder ran once, and
 * that the holder's item view is the molecule's view.
 */
package ui.recycler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.card.PlainRecyclerHolder;
import app.ui.AppContext;
import app.ui.StatefulContainerComponent;

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MoleculeItemModelTest {
    /**
     * The smallest StatefulContainerComponent: PlainRecyclerHolder as its holder and a bare Object
     * as its state, so only the item wiring is under test.
     */
    static final class Molecule extends StatefulContainerComponent<Object, PlainRecyclerHolder> {
        Molecule(android.content.Context context) {
            super(context, PlainRecyclerHolder::new);
        }

        @Override
        public Object createState() {
            return new Object();
        }
    }

    @Test
    public void theAdapterBuildsAndBindsTheMoleculeOfTheItem() {
        Application context = RuntimeEnvironment.getApplication();
        AppContext.context = context;
        List<Molecule> bound = new ArrayList<>();
        // The first argument becomes the item's view type, as asserted below. The second builds
        // the molecule for each new holder.
        MoleculeItemModel<Molecule> item = new MoleculeItemModel<Molecule>(Molecule.class.hashCode(), Molecule::new)
                .withBinder(molecule -> {
                    bound.add(molecule);
                    // The binder is a Kotlin function returning Unit, so the Java lambda must
                    // return Unit.INSTANCE.
                    return Unit.INSTANCE;
                });
        item.setId(7L);

        FastItemAdapter<AbstractItem> adapter = new FastItemAdapter<>();
        adapter.set(Collections.singletonList(item));
        // A bare FrameLayout is enough as the parent when creating the holder.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), adapter.getItemViewType(0));
        // An empty payload list asks for a full bind.
        adapter.onBindViewHolder(holder, 0, Collections.emptyList());

        assertEquals(Molecule.class.hashCode(), adapter.getItemViewType(0));
        assertEquals(7L, adapter.getItemId(0));
        assertEquals(1, bound.size());
        // The same instance: the holder's itemView is the view of the molecule that was bound.
        assertSame(holder.itemView, bound.get(0).getView());
        assertTrue(holder instanceof MoleculeViewHolder);
    }
}
