/*
 * Mirrors the activity's options-menu hooks and exposes a main view, so a toolbar can build its
 * buttons and centre content from any host.
 */
package actions;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

/**
 * The connection an AtomicToolbar builds its buttons and centre view from: the host's options
 * menu callbacks and its main view.
 */
public interface FundTypePortfolioActions {
    boolean onPrepareOptionsMenu(Menu menu);

    boolean onCreateOptionsMenu(Menu menu);

    boolean onOptionsItemSelected(MenuItem item);

    View getMainView();
}
