package app.bmoney.api

/**
 * The name app/fund/list/ProductListingFragment gives the top products use case (domain.WalletApiTag,
 * TopProductUseCaseImpl). The top products repository itself is TopProductSearcher, which
 * TopProductRepositoryImpl implements.
 */
typealias TopProductRepository = domain.WalletApiTag
