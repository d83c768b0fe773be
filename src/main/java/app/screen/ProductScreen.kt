package app.screen

/**
 * Marks the product detail screen (ProductDetailFragment); it declares no members of its own.
 */
interface ProductScreen
