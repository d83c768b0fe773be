/*
 * ScopeFactory maps each type to its member scope and returns the empty scope, the lone scope, or
 * a CompositeScope wrapped in ChainedMemberScope. The wrapper fetches functions, variables and
 * descriptors from the inner scope through ScopeAdapter and filters them with OverridingUtils.
 * Identity selectors are passed, so each symbol is grouped and compared as itself.
 */
package app.scope

import naming.SymbolName
import overriding.OverridingUtils
import sites.LookupSite
import symbols.ClassSymbol
import symbols.DeclarationSymbol
import symbols.FunctionSymbol
import symbols.PropertySymbol
import types.ScopedType
import util.Utils

/**
 * Wraps a scope combined from several types and keeps only the most specific
 * member of each overridable group.
 */
internal class ChainedMemberScope private constructor(
    debugName: String,
    override val scope: SymbolScope,
) : ScopeAdapter() {
    /**
     * Collects same-named functions from every inner scope, then keeps the most specific one in
     * each overridable group.
     */
    override fun getContributedFunctions(
        name: SymbolName,
        location: LookupSite
    ): Collection<FunctionSymbol> {
        return OverridingUtils.selectMostSpecificInEachOverridableGroup(
            super.getContributedFunctions(
                name,
                location
            ), FunctionSelector
        )
    }

    /**
     * Same filtering as for functions, applied to properties of the given name.
     */
    override fun getContributedVariables(
        name: SymbolName,
        location: LookupSite
    ): Collection<PropertySymbol> {
        return OverridingUtils.selectMostSpecificInEachOverridableGroup(
            super.getContributedVariables(
                name,
                location
            ), PropertySelector
        )
    }

    override fun getContributedDescriptors(
        kindFilter: KindFilter,
        nameFilter: Function1<SymbolName, Boolean>
    ): Collection<DeclarationSymbol> {
        // The kind and name filters are applied by the inner scope before any grouping happens
        // here.
        val descriptors: Collection<DeclarationSymbol> = super.getContributedDescriptors(
            kindFilter,
            nameFilter
        )
        // Only classes take part in the grouping; every other declaration is kept as is.
        val first = ArrayList<ClassSymbol>()
        val second = ArrayList<DeclarationSymbol>()
        for (descriptor in descriptors) {
            if (descriptor is ClassSymbol) {
                first.add(descriptor)
            } else {
                second.add(descriptor)
            }
        }

        // Result order is the selected classes first, then all non-class descriptors in their
        // original order.
        return OverridingUtils.selectMostSpecificInEachOverridableGroup(first, ClassSelector).plus(second)
    }

    /**
     * The class, function and property selectors each return their argument unchanged.
     */
    private object ClassSelector : Function1<ClassSymbol, ClassSymbol> {
        override fun invoke(it: ClassSymbol): ClassSymbol {
            return it
        }
    }

    private object FunctionSelector : Function1<FunctionSymbol, FunctionSymbol> {
        override fun invoke(it: FunctionSymbol): FunctionSymbol {
            return it
        }
    }

    private object PropertySelector : Function1<PropertySymbol, PropertySymbol> {
        override fun invoke(it: PropertySymbol): PropertySymbol {
            return it
        }
    }

    object ScopeFactory {
        /**
         * message becomes the debug name of both the CompositeScope and its wrapper.
         */
        fun createScope(message: String, types: Collection<out ScopedType>): SymbolScope {
            val scopes = types.map { it.memberScope() }
            val elements = Utils.toScopeList(scopes)

            // No types give SymbolScope.Empty; types A and B give a CompositeScope over their two
            // member scopes.
            val result: SymbolScope = when (elements.size) {
                0 -> SymbolScope.Empty
                1 -> elements.get(0)
                else -> CompositeScope(message, elements.toTypedArray())
            }
            // A single scope needs no wrapper
            if (elements.size <= 1) {
                return result
            }
            // Reached only with two or more scopes.
            return ChainedMemberScope(
                message,
                result
            )
        }
    }
}
