/*
 * Declares aliases only: each name is the same type as its target, so values pass freely between
 * the two names, and changing a target changes every use.
 */
package app.nornevo

/** The switch-product sheet's presenter, rows and actions under the names SwitchProductFragment uses. */
typealias SwitchProductPresenter = SwitchProductViewModel
typealias SwitchProductSheetHeader = SheetHeaderBuilder
typealias SwitchProductInfoLayoutFactory = BottomSheetFactory
typealias SwitchProductInfoBlockForwarder = SheetContentForwarder
typealias SwitchProductInfoBlockDismissAction = SheetDismissAction
typealias ProductLayoutFactory = ProductListSheetFactory
typealias ProductBlockForwarder = SheetActionForwarder
typealias ProductItemBlockDismissAction = SheetCloseAction
