package app.switching;

import persist.Saved;
import app.viewstate.ViewState;

/**
 * The selected pager page, saved so it survives state restore; it starts at 0.
 */
public final class PagerState implements ViewState {
    @Saved
    public int selectedPage;
}
