package app.banner;

import app.ui2.FragmentAwareViewModel;
import domain.TopProductHomeApi;
import kotlin.jvm.internal.Intrinsics;

/**
 * View model for the product home section.
 *
 * @param <S> the screen state, a subtype of {@link TopProductCallback}
 */
public final class ProductHomeViewModel<S extends TopProductCallback> extends FragmentAwareViewModel<ProductListState<S>, S> {
    public final TopProductHomeApi retrieveProductHomeUseCase;
    /**
     * Mutable and not set in the constructor, so it stays null until assigned.
     */
    public ProductSelectListener productRouter;

    public ProductHomeViewModel(TopProductHomeApi retrieveProductHomeUseCase) {
        super();
        Intrinsics.checkNotNullParameter(retrieveProductHomeUseCase, "retrieveProductHomeUseCase");
        this.retrieveProductHomeUseCase = retrieveProductHomeUseCase;
    }
}
