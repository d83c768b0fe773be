package app.banner;

import com.quadenex.android.lib.tungku.data.BmoneyProduct;

/**
 * Callback contract invoked with the product the user selected.
 */
public interface ProductSelectListener {
    void onProductSelected(BmoneyProduct bmoneyProduct);
}
