/*
 * Stable-id provider for list rows. It turns a ListItem's id string into a Long through
 * String.hashCode, and returns null when the item or its id is null.
 */
package app.textlist;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ItemKeyOf extends Lambda implements Function1 {
  public static final ItemKeyOf INSTANCE = new ItemKeyOf();

  @Override
  public Object invoke(Object obj) {
    Long l = null;
    ListItemView.ListItem listItem = (ListItemView.ListItem) obj;
    if (listItem != null) {
      String str = listItem.id;
      if (str != null) {
        // For example, the id 1 yields 49.
        l = (long) str.hashCode();
      }
    }
    return l;
  }

  public ItemKeyOf() {
    super(1);
  }
}
