/*
 * Re-exports an R styleable array for code that reads SheetLayoutBase attributes by index.
 */
package res;

import com.quadenex.android.R;

/**
 * The attribute set that SheetLayoutBase reads by index, as aapt builds it from
 * res/values/attrs.xml.
 */
public final class Styleables {
    /**
     * The same array object as R's, not a copy.
     */
    public static final int[] SheetLayoutBase = R.styleable.SheetLayoutBase;
}
