/*
 * Gives the registration and phone screens typed ways to change list rows. The updateItem forms
 * cast a row to StatefulContainerComponent of its real state type and hand the patch to
 * updateState, which renders the row again. bind and recycle attach a configurator and an unbinder
 * to a row model without type checks.
 */
package app.registration

import app.dropdown.CheckboxLabelView
import app.dropdown.TextFieldMV
import app.ui.StatefulContainerComponent
import app.ui.action.SingleActionView
import app.ui.block.TitleBlockView
import ui.recycler.MoleculeItemModel

/**
 * updateItem { } of the registration form's list rows: patches the row's state, given as the
 * receiver, and renders it again (StatefulContainerComponent.updateState). The rows whose Java class
 * extends the raw StatefulContainerComponent get their state type here.
 */
fun <S> StatefulContainerComponent<S, *>.updateItem(patch: S.() -> Unit) = updateState { it.patch() }

/**
 * One unchecked cast, shared by the typed overloads; a wrong state type fails only when the patch
 * runs.
 */
@Suppress("UNCHECKED_CAST")
private fun <S> StatefulContainerComponent<*, *>.updateRow(patch: S.() -> Unit) =
    (this as StatefulContainerComponent<S, *>).updateState { it.patch() }

fun TitleBlockView.updateItem(patch: TitleBlockView.TitleBlockState.() -> Unit) = updateRow(patch)

fun TextFieldMV.updateItem(patch: TextFieldMV.MvState.() -> Unit) = updateRow(patch)

fun CheckboxLabelView.updateItem(patch: CheckboxLabelView.CheckboxLabelState.() -> Unit) = updateRow(patch)

fun SingleActionView.updateItem(patch: SingleActionView.SingleActionState.() -> Unit) = updateRow(patch)

/**
 * bind(patch) of the phone screen's list rows: at each bind the row's state gets the row's
 * configurator (StatefulContainerComponent.bind); recycle(unbinder) is withUnbinder.
 */
@Suppress("UNCHECKED_CAST")
fun MoleculeItemModel<*>.bind(patch: Function1<*, *>): MoleculeItemModel<*> =
    (this as MoleculeItemModel<Nothing>).withBinder { row: StatefulContainerComponent<Any?, *> ->
        row.bind(patch as Function1<Any?, *>)
    }

/**
 * Returns the same model, cast back, so the calls can be chained. The unbinder's shape is not
 * checked here.
 */
@Suppress("UNCHECKED_CAST")
fun MoleculeItemModel<*>.recycle(unbinder: Function1<*, *>): MoleculeItemModel<*> =
    (this as MoleculeItemModel<Nothing>).withUnbinder(unbinder)
