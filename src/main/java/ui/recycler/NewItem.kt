/*
 * Builds a recycler item for a molecule type from its Class alone. The view type is the class
 * hash, and the factory finds a constructor by reflection. The binder and unbinder hand the
 * untyped block to whichever state API the molecule has.
 */
package ui.recycler

import android.content.Context
import app.ui.Component
import app.ui.StatefulComponent
import app.ui.StatefulContainerComponent
import button.ActionButton

/**
 * A list row of molecule M whose state the block fills (`newItem<TextFieldMV>(builder)`): the
 * view type is M's class hash, the molecule is built by its (Context) constructor, or by its
 * (Context, button factory) one with the app's ActionButton, and each bind patches its state with
 * the block; unbind clears it.
 */
inline fun <reified M : Component> newItem(noinline block: Function1<*, *>): MoleculeItemModel<M> =
    newItem(M::class.java, block)

@Suppress("UNCHECKED_CAST")
fun <M : Component> newItem(type: Class<M>, block: Function1<*, *>): MoleculeItemModel<M> {
    val patch = block as Function1<Any?, Unit>
    // Runs for each created view. It takes the first public constructor whose first parameter is
    // Context, and throws NoSuchElementException if there is none.
    val factory: (Context) -> M = { context ->
        val constructor = type.constructors.first { it.parameterTypes.firstOrNull() == Context::class.java }
        if (constructor.parameterTypes.size == 1) {
            constructor.newInstance(context) as M
        } else {
            // Any longer constructor gets exactly two arguments: the context and a factory that
            // builds plain ActionButtons.
            val button: (Context) -> ActionButton = { ActionButton(it) }
            constructor.newInstance(context, button) as M
        }
    }
    // A molecule that is neither kind of stateful component is built, but never patched or
    // cleared.
    return MoleculeItemModel<M>(type.hashCode(), factory)
        .withBinder { molecule: M ->
            when (molecule) {
                is StatefulContainerComponent<*, *> -> (molecule as StatefulContainerComponent<Any?, *>).updateState(patch)
                is StatefulComponent<*> -> (molecule as StatefulComponent<Any?>).patchState(patch)
            }
        }
        .withUnbinder { molecule: M ->
            when (molecule) {
                is StatefulContainerComponent<*, *> -> molecule.clearState()
                is StatefulComponent<*> -> molecule.clearState()
            }
        }
}
