/*
 * The contract that the sheet presenters meet. In InformationPresenter, initData simply forwards
 * to updateState.
 */
package app.information;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What a caller may do with an information sheet's state before or while the sheet shows: fill
 * it, change it, and be told which item was chosen.
 */
public interface InformationSheetState {
    void updateState(Function1<? super InformationViewState, Unit> block);

    void initData(Function1<? super InformationViewState, Unit> block);

    void setOnItemSelected(Function1<? super String, Unit> listener);
}
