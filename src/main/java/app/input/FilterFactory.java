/*
 * Supplies a new MaxLengthFilter to TextInputView's lazy numberFilter, which builds it once and
 * then sets its maxLength from each state in applyState.
 */
package app.input;

import filter.MaxLengthFilter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Creates the length filter of a {@link TextInputView}. */
public final class FilterFactory extends Lambda<MaxLengthFilter> implements Function0<MaxLengthFilter> {

    public static final FilterFactory INSTANCE = new FilterFactory();

    public FilterFactory() {
        super(0);
    }

    @Override
    public MaxLengthFilter invoke() {
        return new MaxLengthFilter();
    }

}
