/*
 * Serializable snapshot of a chosen fund for display: its name, type, NAB date and value, image
 * URL, and the product list passed with it. All values are stored as given, and none may be null.
 */
package app.checkout.consent;

import com.quadenex.android.lib.tungku.data.BmoneyProduct;

import java.io.Serializable;
import java.util.List;

public final class FundSummary implements Serializable {
  public final String imageUrl;
  public final String name;
  public final String nabDate;
  public final String nabValue;
  public final String type;
  public final List<BmoneyProduct> products;

  /** No product chosen yet: empty texts and no products. */
  public FundSummary() {
    this("", "", "", "", "", kotlin.collections.CollectionsKt.emptyList());
  }

  /**
   * The fifth argument, image, is stored in imageUrl, and the list is kept as the same reference.
   */
  public FundSummary(final String name, final String type, final String nabDate, final String nabValue, final String image, final List<? extends BmoneyProduct> products) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nabDate, "nabDate");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nabValue, "nabValue");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(image, "image");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(products, "products");
    this.name = name;
    this.type = type;
    this.nabDate = nabDate;
    this.nabValue = nabValue;
    this.imageUrl = image;
    this.products = (List<BmoneyProduct>) products;
  }

  /**
   * Each set bit in mask replaces one argument with its default: 1 name, 2 type, 4 nabDate, 8
   * nabValue and 16 image each become an empty string, and 32 makes the list empty. For example,
   * mask 17 blanks name and image and keeps the rest.
   */
  public FundSummary(String name, String type, String nabDate, String nabValue, String image, List list, int mask) {
    this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? "" : type, (mask & 4) != 0 ? "" : nabDate, (mask & 8) != 0 ? "" : nabValue, (mask & 16) != 0 ? "" : image, (mask & 32) != 0 ? kotlin.collections.EmptyList.INSTANCE : list);
  }
}
