/*
 * Kotlin builders of MoleculeItemModel rows: two inline extensions on constructor references,
 * where the reified M supplies the view type, and a plain function where the caller passes the
 * type. Each wraps the constructor in a (Context) -> M factory and returns the model after
 * applying the block.
 */
package items

import android.content.Context
import app.ui.StatefulContainerComponent
import ui.recycler.MoleculeItemModel
import kotlin.reflect.KFunction1
import kotlin.reflect.KFunction2
import button.ActionButton

/**
 * A list row built by a component's constructor reference (`::TextFieldMV.item { ... }`): the row's
 * view type is the component class's hash, as the app's lists key their rows, and the block sets
 * its bind and unbind actions.
 */
inline fun <reified M : StatefulContainerComponent<*, *>> KFunction1<Context, M>.item(
    block: MoleculeItemModel<M>.() -> Unit
): MoleculeItemModel<M> {
    // Captured so that the factory lambda calls this constructor reference.
    val factory = this
    // Class.hashCode is an identity hash, so every row of one class shares a view type within a
    // run, though the value changes between runs.
    return MoleculeItemModel<M>(M::class.java.hashCode()) { context: Context -> factory(context) }.apply(block)
}

/**
 * A row of a component whose constructor also takes its button factory (SingleActionView): the
 * button is the app's ActionButton.
 */
@JvmName("itemWithButton")
inline fun <reified M : StatefulContainerComponent<*, *>> KFunction2<Context, Function1<*, *>, M>.item(
    block: MoleculeItemModel<M>.() -> Unit
): MoleculeItemModel<M> {
    val factory = this
    // Builds a new ActionButton for each context; it is passed as the constructor's second
    // argument.
    val button: (Context) -> ActionButton = { context -> ActionButton(context) }
    return MoleculeItemModel<M>(M::class.java.hashCode()) { context: Context -> factory(context, button) }.apply(block)
}

/**
 * A row of the given view type whose component the factory builds (the developer menu's rows);
 * bindAction/unbindAction set what each bind does.
 */
fun <M : StatefulContainerComponent<*, *>> ItemBuilder(type: Int, factory: (Context) -> M): MoleculeItemModel<M> =
    MoleculeItemModel<M>(type) { context: Context -> factory(context) }
