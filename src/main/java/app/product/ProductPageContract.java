/*
 * Declares an empty marker interface nested in an otherwise empty contract interface.
 */
package app.product;

public interface ProductPageContract {

    interface ProductPageMarker {
    }
}
