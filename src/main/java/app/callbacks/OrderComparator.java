/*
 * Compares either w4_2 objects, delegated to o6_2.a, or Integer indices under a rule of its own,
 * with a type code choosing the mode. Two shared instances, one per mode, are kept in static
 * fields.
 */
package app.callbacks;

import bo.app.o6_2;
import bo.app.w4_2;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class OrderComparator implements Comparator {
    public static final OrderComparator ORDER_INSTANCE = new OrderComparator(0);
    public static final OrderComparator INDEX_INSTANCE = new OrderComparator(1);

    public final int type;

    public OrderComparator(int compareType) {
        type = compareType;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (type) {
            case 0: return o6_2.a((w4_2) left, (w4_2) right);
            default:
                Integer index1 = (Integer) left;
                Integer index2 = (Integer) right;
                // Two negative indices sort ascending, all other pairs descending
                Intrinsics.checkNotNullExpressionValue(index1, "index1");
                if (index1 < 0) {
                    Intrinsics.checkNotNullExpressionValue(index2, "index2");
                    if (index2 < 0) {
                        // Example: -3 and -1 give -3 - (-1) = -2, so -3 sorts first.
                        return index1 - index2;
                    }
                }
                // Example: 2 and 5 give 3, so 5 sorts first; the mixed pair -1 and 4 gives 5, so 4
                // sorts first, which puts non-negative indices before negative ones, largest
                // first.
                return index2 - index1;
        }
    }
}
