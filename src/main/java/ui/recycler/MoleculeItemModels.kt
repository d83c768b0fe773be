package ui.recycler

import android.content.Context

/**
 * MoleculeItemModel(layoutId, factory) for the Kotlin screens whose factory is a raw Java lambda
 * class (Function1 with no type arguments, or one that returns a plain Component). Kotlin can't
 * infer the molecule type from such a factory; the item is typed on Nothing, so that any binder
 * and unbinder fits it. The built molecule is the same: the item casts it at creation.
 */
@Suppress("UNCHECKED_CAST")
fun MoleculeItemModel(layoutId: Int, moleculeFactory: Function1<*, *>): MoleculeItemModel<Nothing> =
    MoleculeItemModel(layoutId, moleculeFactory as Function1<Context, Nothing>)
