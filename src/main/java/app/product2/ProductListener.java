/*
 * Empty interface with a nested, empty Callback interface.
 */
package app.product2;

public interface ProductListener {

    interface Callback {
    }
}
