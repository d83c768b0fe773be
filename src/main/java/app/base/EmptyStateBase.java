/*
 * Declares a final TabItemView.TabItemState subtype that adds no members.
 */
package app.base;

import app.tabitem.TabItemView;

public final class EmptyStateBase extends TabItemView.TabItemState {

}
