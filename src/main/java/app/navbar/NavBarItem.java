/*
 * A nav bar item exposes the component that renders it.
 */
package app.navbar;

import app.ui.StatefulContainerComponent;

public interface NavBarItem {
    StatefulContainerComponent<?, ?> getRenderer();
}
