/*
 * Predicate that ignores its argument and is true when the captured descriptor's key appears in
 * AssetAllocationFragment.namesByKey.
 */
package app.lookup

import lists.ListFactory
import symbols.CallableSymbol
import symbols.FunctionSymbol

internal class ContainsKeyCheck(private val descriptor: FunctionSymbol) : Function1<CallableSymbol, Boolean> {
    override fun invoke(it: CallableSymbol): Boolean {
        return AssetAllocationFragment.namesByKey.containsKey(ListFactory.keyOf(descriptor))
    }
}
