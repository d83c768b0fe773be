package ui.recycler

import android.content.Context
import app.ui.Component

/**
 * MoleculeItemModel<M>(factory), the form that names the molecule type and gives no layout id (the
 * home pop-up's rows): the view type is M's class hash, as the other screens pass it by hand.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified M : Component> MoleculeItemModel(noinline moleculeFactory: Function1<*, *>): MoleculeItemModel<M> =
    MoleculeItemModel<M>(M::class.java.hashCode(), moleculeFactory as Function1<Context, M>)
