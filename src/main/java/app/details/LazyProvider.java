package app.details;

import javax.inject.Provider;

/**
 * Every get call returns a new FundingSourceSelector; only the provider itself is shared.
 */
public final class LazyProvider<S extends FieldStateSource> implements Provider<FundingSourceSelector<S>> {

    @Override
    public FundingSourceSelector<S> get() {
        return new FundingSourceSelector<>();
    }

    /** Holds the shared provider instance, created on first access. */
    public static final class Holder {
        public static final LazyProvider INSTANCE = new LazyProvider<>();
    }
}
