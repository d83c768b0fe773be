package domain;

/**
 * A use case that checkout.subscription.ProductDetailUseCases holds and nothing calls: the type
 * alone, with no members.
 */
public interface ProductInfoUseCase {}
