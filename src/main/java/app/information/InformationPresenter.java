package app.information;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds an information sheet's list state; callers fill it through updateState or initData, and
 * the sheet reports the chosen item to the listener.
 */
public class InformationPresenter implements InformationSheetState {
    public final InformationViewState state = new InformationViewState();
    public Function1<? super String, Unit> onItemSelected;

    /**
     * Applies the caller's changes, then copies items into selectedItems, so that both lists are
     * in step after an update.
     */
    @Override
    public void updateState(Function1<? super InformationViewState, Unit> block) {
        block.invoke(state);
        state.selectedItems = state.items;
    }

    @Override
    public void initData(Function1<? super InformationViewState, Unit> block) {
        updateState(block);
    }

    @Override
    public void setOnItemSelected(Function1<? super String, Unit> listener) {
        this.onItemSelected = listener;
    }

    /**
     * Reports the chosen item to the listener, when there is one.
     */
    public void selectItem(String item) {
        Function1<? super String, Unit> listener = onItemSelected;
        if (listener != null) {
            listener.invoke(item);
        }
    }
}
