package app.ui.navbar;

import app.navbar.NavBarItem;
import app.ui.StatefulContainerComponent;

/**
 * Models are also stateful container components; the accessor depends on that.
 */
public interface NavBarModel extends NavBarItem {
    default StatefulContainerComponent<?, ?> asStateHolder() {
        return ModelAccessor.asStateHolder(this);
    }

    /** The compiled Kotlin form of the default getRenderer, as the stepper nav bars call it. */
    final class DefaultImpls {
        public static StatefulContainerComponent<?, ?> getRenderer(NavBarModel model) {
            return ModelAccessor.asStateHolder(model);
        }
    }

    final class ModelAccessor {
        public static StatefulContainerComponent<?, ?> asStateHolder(NavBarModel model) {
            // Unchecked cast: throws if a model is not a StatefulContainerComponent.
            return (StatefulContainerComponent<?, ?>) model;
        }
    }
}
