package com.rensavan.android.lib.ui.view.atomictoolbar;

// Re-applies the main view padding of the toolbar when run
public class ToolbarRefreshTask implements Runnable {
    public final AtomicToolbar toolbar;

    public ToolbarRefreshTask(AtomicToolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public void run() {
        toolbar.adjustContentPadding();
    }
}
