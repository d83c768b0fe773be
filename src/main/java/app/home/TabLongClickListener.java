/*
 * Long-click listener that does nothing but return true, which marks the long click as consumed so
 * no further long-click handling runs.
 */
package app.home;

import android.view.View;

public final class TabLongClickListener implements View.OnLongClickListener {
    public static final TabLongClickListener instance = new TabLongClickListener();

    public TabLongClickListener() {
    }

    @Override
    public final boolean onLongClick(View view) {
        int initFlag = MainNavigationFragment.initFlag;
        return true;
    }
}
