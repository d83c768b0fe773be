/*
 * Builds the information sheet's contents from InformationState. As a coroutine lambda, invoke
 * creates a fresh instance and runs invokeSuspend directly. That sets the header through
 * SheetHeaderBinder and assembles three rows: headline or placeholder, then description, then hint
 * button or placeholder. The list replaces the fast adapter's contents in the fragment's
 * recyclerView. Each row pairs a view factory, a binder wrapped in an ActionWrapper, and a
 * ResetAction unbinder that clears component state.
 */
package app.information;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import actions.SingleActionView;
import app.imageloader.RecyclerViewStickyKt;
import kotlin.text.StringsKt;
import app.ui.block.TitleBlockView;
import app.ui.block.WebTextView;
import app.sheet2.Sheet;
import com.quadenex.android.R;
import app.emptystate.EmptyStateView;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.recycler.MoleculeItemModel;

import java.util.ArrayList;
import java.util.List;

@DebugMetadata(c = "com.quadenex.android.common.InformationDraggable$Fragment$render$1", f = "InformationDraggable.kt", l = {}, m = "invokeSuspend")
public final class RenderInformation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final InformationFragment fragment;

    public final InformationState info;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Returns a copy with the same fragment and state bound to the given continuation.
        return (Continuation<Unit>) (Continuation) new RenderInformation(fragment, info, (Continuation<? super RenderInformation>) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // obj is not read. The continuation in obj2 drives a new instance, and invokeSuspend runs
        // to completion without suspending.
        RenderInformation renderInformation = new RenderInformation(fragment, info, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        renderInformation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming result carries a failure. Otherwise obj is ignored.
        ResultKt.throwOnFailure(obj);
        // The header is set before the rows, using label and dismissable.
        Sheet.SheetHelpers.setHeader(fragment, new SheetHeaderBinder(info, fragment));
        List createListBuilder = new ArrayList();
        String str = info.headline;
        boolean z = true;
        boolean z2;
        // Null and blank count the same here, so a headline of only spaces gets the placeholder
        // row.
        if (str == null || StringsKt.isBlank(str)) {
            z2 = true;
        } else {
            z2 = false;
        }
        if (z2) {
            // The item type comes from the view class's hashCode. Both placeholder rows therefore
            // share the EmptyStateView type and differ only in icon size, x16 here.
            MoleculeItemModel newItem = new MoleculeItemModel(EmptyStateView.class.hashCode(), new SearchFactoryB());
            newItem.binder = new ActionWrapperC(TypeItemBinder.INSTANCE);
            newItem.withUnbinder(ResetActionC.INSTANCE);
            createListBuilder.add(newItem);
        } else {
            MoleculeItemModel newItem2 = new MoleculeItemModel(TitleBlockView.class.hashCode(), new ListBuilder());
            newItem2.binder = new ActionWrapperD(new ChipItemBinder(info));
            newItem2.withUnbinder(ResetActionD.INSTANCE);
            createListBuilder.add(newItem2);
        }
        // The description row is always added second, even when description is null.
        MoleculeItemModel newItem3 = new MoleculeItemModel(WebTextView.class.hashCode(), new ListBuilderB());
        newItem3.binder = new ActionWrapperE(new ListItemBinder(info, fragment));
        newItem3.withUnbinder(ResetActionE.INSTANCE);
        createListBuilder.add(newItem3);
        String str2 = info.hint;
        // z stays true unless hint is non-blank. For example, hint = "OK" gives the button row,
        // while null or "  " gives the x4 placeholder.
        if (str2 != null && !StringsKt.isBlank(str2)) {
            z = false;
        }
        if (z) {
            MoleculeItemModel newItem4 = new MoleculeItemModel(EmptyStateView.class.hashCode(), new SearchFactory());
            newItem4.binder = new ActionWrapper(SecondaryTypeBinder.INSTANCE);
            newItem4.withUnbinder(ResetAction.INSTANCE);
            createListBuilder.add(newItem4);
        } else {
            MoleculeItemModel newItem5 = new MoleculeItemModel(SingleActionView.class.hashCode(), new CarouselBuilder());
            newItem5.binder = new ActionWrapperB(new SearchItemBinder(info, fragment));
            newItem5.withUnbinder(ResetActionB.INSTANCE);
            createListBuilder.add(newItem5);
        }
        View view = fragment.getView();
        // setNewList replaces the whole list, so each render rebuilds all three rows. With
        // headline "Risk" and hint "" they are: title row, description row, placeholder.
        RecyclerViewStickyKt.getFastAdapter(view == null ? null : (RecyclerView) view.findViewById(R.id.recyclerView)).setNewList(createListBuilder);
        return Unit.INSTANCE;
    }

    public RenderInformation(InformationFragment informationFragment, InformationState informationState, Continuation<? super RenderInformation> continuation) {
        super(2, (Continuation) continuation);
        fragment = informationFragment;
        info = informationState;
    }
}
