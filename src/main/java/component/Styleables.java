/*
 * Re-exports three styleable attribute arrays from the app's R class under fixed public names.
 */
package component;

import com.quadenex.android.R;

/**
 * The attribute sets that the component views read by index, as aapt builds them from
 * res/values/attrs.xml.
 */
public final class Styleables {
    /**
     * Each field holds the same array object as its R.styleable field, not a copy, so the
     * attribute indices match.
     */
    public static final int[] AbstractTextView = R.styleable.AbstractTextView;
    public static final int[] CheckboxViewBase = R.styleable.CheckboxViewBase;
    public static final int[] SwitchViewBase = R.styleable.SwitchViewBase;
}
