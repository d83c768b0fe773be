/*
 * Abstract base for main-thread coroutine dispatchers that also support Delay; both constructors
 * do nothing beyond the implicit superclass call.
 */
package core;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseComponent extends MainCoroutineDispatcher implements Delay {
    public BaseComponent(DefaultConstructorMarker marker) {
    }

    public BaseComponent() {
    }
}
