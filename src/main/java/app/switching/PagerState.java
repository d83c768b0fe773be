package app.switching;

import app.statesave.SaveState;
import app.viewstate.ViewState;

/**
 * The selected pager page, saved so it survives state restore; it starts at 0.
 */
public final class PagerState implements ViewState {
    @SaveState
    public int selectedPage;
}
