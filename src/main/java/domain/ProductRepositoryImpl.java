package domain;

import app.bmoney.api.ProductApi;

/**
 * Holds only the product API; no operations are declared here.
 */
public final class ProductRepositoryImpl implements ProductRepository {
    public final ProductApi repository;

    public ProductRepositoryImpl(ProductApi productApi) {
        this.repository = productApi;
    }
}
