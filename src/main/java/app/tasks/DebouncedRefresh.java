/*
 * Runnable that asks the held sheet's presenter to recount the matching products when it runs;
 * that presenter must implement FilterActions, or run throws ClassCastException.
 */
package app.tasks;

import app.filter.FilterActions;
import app.filter.FilterSheet;

/**
 * The filter sheet's delayed count refresh: run a second after the last toggle of a burst, it asks
 * the sheet's presenter for the number of products that the current selection matches.
 */
public final class DebouncedRefresh implements Runnable {
    public final FilterSheet sheet;

    public DebouncedRefresh(FilterSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void run() {
        ((FilterActions) sheet.getPresenter()).filterMetaProductList();
    }
}
