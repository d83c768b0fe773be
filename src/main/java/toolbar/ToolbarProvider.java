/*
 * Contract for an activity that hands out its toolbar through one getter.
 */
package toolbar;

import com.rensavan.android.lib.ui.view.atomictoolbar.AtomicToolbar;

/**
 * An activity that holds the toolbar its screens share.
 */
public interface ToolbarProvider {
    AtomicToolbar getToolbar();
}
