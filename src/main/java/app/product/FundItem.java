/*
 * Carries the display data for one fund (id, name, type label, icon address, NAV and return texts,
 * rank and tags) with the BmoneyProduct it describes, as a mutable record with public fields.
 */
package app.product;

import com.quadenex.android.lib.tungku.data.BmoneyProduct;

import kotlin.collections.EmptyList;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FundItem {
   public int rank;
   public long fundId;
   public String fundName;
   public String fundTypeName;
   public String iconUrl;
   public String navValue;
   public String returnValue;
   public String returnLabel;
   public List<String> tags;
   public BmoneyProduct product;

   /**
    * Gives a blank item: id and rank 0, every string empty, tags the shared Kotlin empty list and
    * a newly built product, so no reference field starts null.
    */
   public FundItem() {
      this(0L, "", "", "", "", "", "", 0, "", EmptyList.INSTANCE, new BmoneyProduct());
   }

   /**
    * Each reference argument passes Kotlin's non-null check before any field is written, so a null
    * throws instead of leaving a half-filled item.
    */
   public FundItem(long fundId, String fundName, String fundTypeName, String iconUrl, String navValue, String returnValue, String returnLabel, int rank, String type, List<String> tags, BmoneyProduct bmoneyProduct) {
      super();
      Intrinsics.checkNotNullParameter(fundName, "fundName");
      Intrinsics.checkNotNullParameter(fundTypeName, "fundTypeName");
      Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
      Intrinsics.checkNotNullParameter(navValue, "navValue");
      Intrinsics.checkNotNullParameter(returnValue, "returnValue");
      Intrinsics.checkNotNullParameter(returnLabel, "returnLabel");
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(tags, "tags");
      Intrinsics.checkNotNullParameter(bmoneyProduct, "bmoneyProduct");
      this.fundId = fundId;
      this.fundName = fundName;
      this.fundTypeName = fundTypeName;
      this.iconUrl = iconUrl;
      this.navValue = navValue;
      this.returnValue = returnValue;
      this.returnLabel = returnLabel;
      this.rank = rank;
      this.tags = tags;
      this.product = bmoneyProduct;
   }
}
