package app.backpress;

import backpress.BackPressHandler;

/**
 * A screen that handles the back key itself, under the name some screens use.
 */
public interface BackPressListener extends BackPressHandler {
}
