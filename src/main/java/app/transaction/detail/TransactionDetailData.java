/*
 * Holds what a transaction detail screen shows: a product title and subtitle with their rows, an
 * invoice title with its rows and a total row, and transaction info rows, each row being a
 * LabelContent. The row lists are exposed again under header, info and extra names. equals,
 * hashCode and toString cover all seven fields. LabelContent is the row value type, with the same
 * three methods and a mask-driven constructor that can default the highlight and the color.
 */
package app.transaction.detail;

import java.util.List;

import app.sticky.ActionKeys;

import hashing.HashCodes;

import kotlin.jvm.internal.Intrinsics;

import app.transaction.timeline.TextConcat;

public final class TransactionDetailData {
   public final String productTitle;
   public final String productSubtitle;
   /**
    * Lists are stored as given, not copied, so later changes to them affect equality and hashing.
    */
   public final List<LabelContent> productDetailItems;
   public final String invoiceTitle;
   public final List<LabelContent> invoiceDetailItems;
   public final LabelContent invoiceTotalItem;
   public final List<LabelContent> transactionInfoItems;

   public TransactionDetailData(String productTitle, String productSubtitle, List<LabelContent> productDetailItems, String invoiceTitle, List<LabelContent> invoiceDetailItems, LabelContent invoiceTotalItem, List<LabelContent> transactionInfoItems) {
      // Only the two product strings are checked here; hashCode treats the other fields
      // productDetailItems, invoiceDetailItems, invoiceTotalItem and transactionInfoItems as nullable.
      Intrinsics.checkNotNullParameter(productTitle, "productTitle");
      Intrinsics.checkNotNullParameter(productSubtitle, "productSubtitle");
      this.productTitle = productTitle;
      this.productSubtitle = productSubtitle;
      this.productDetailItems = productDetailItems;
      this.invoiceTitle = invoiceTitle;
      this.invoiceDetailItems = invoiceDetailItems;
      this.invoiceTotalItem = invoiceTotalItem;
      this.transactionInfoItems = transactionInfoItems;
   }

   /** The product rows, the invoice rows and the transaction rows, under the names the detail screen reads them by. */
   public List<LabelContent> getHeaderRows() {
      return this.productDetailItems;
   }

   public List<LabelContent> getInfoRows() {
      return this.invoiceDetailItems;
   }

   /**
    * The returned lists are the stored references and may be null, since the constructor does not
    * check them.
    */
   public List<LabelContent> getExtraRows() {
      return this.transactionInfoItems;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof TransactionDetailData)) {
         return false;
      } else {
         TransactionDetailData other = (TransactionDetailData) o;
         // Comparison follows the field order and stops at the first mismatch. Lists compare with
         // their own equals, so two lists with equal rows in the same order match.
         if (!Intrinsics.areEqual(this.productTitle, other.productTitle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.productSubtitle, other.productSubtitle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.productDetailItems, other.productDetailItems)) {
            return false;
         } else if (!Intrinsics.areEqual(this.invoiceTitle, other.invoiceTitle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.invoiceDetailItems, other.invoiceDetailItems)) {
            return false;
         } else if (!Intrinsics.areEqual(this.invoiceTotalItem, other.invoiceTotalItem)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.transactionInfoItems, other.transactionInfoItems);
         }
      }
   }

   @Override
   public int hashCode() {
      // productTitle and productSubtitle are non-null from the constructor, so only the three
      // lists and the total row need the explicit 0-for-null branch. The last term is added
      // without a trailing multiply by 31.
      int result = this.productTitle.hashCode() * 31;
      result = HashCodes.combine(this.productSubtitle, result, 31);
      result = ((this.productDetailItems == null ? 0 : this.productDetailItems.hashCode()) + result) * 31;
      result = HashCodes.combine(this.invoiceTitle, result, 31);
      result = ((this.invoiceDetailItems == null ? 0 : this.invoiceDetailItems.hashCode()) + result) * 31;
      result = ((this.invoiceTotalItem == null ? 0 : this.invoiceTotalItem.hashCode()) + result) * 31;
      return (this.transactionInfoItems == null ? 0 : this.transactionInfoItems.hashCode()) + result;
   }

   @Override
   public String toString() {
      return TextConcat.concat("TransactionDetailData(productTitle=", this.productTitle, ", productSubtitle=", this.productSubtitle, ", productDetailItems=")
              .append(this.productDetailItems).append(", invoiceTitle=").append(this.invoiceTitle).append(", invoiceDetailItems=").append(this.invoiceDetailItems)
              .append(", invoiceTotalItem=").append(this.invoiceTotalItem).append(", transactionInfoItems=").append(this.transactionInfoItems).append(")")
              .toString();
   }

   /**
    * One labeled row of the detail screen: label text, content text, whether the content is
    * highlighted, and a color int.
    */
   public static final class LabelContent {
      public final String label;
      public final String content;
      public final boolean isContentHighlighted;
      public final int color;

      // Bits set in mask select the default value for the matching argument
      public LabelContent(String label, String content, boolean isContentHighlighted, int color, int mask) {
         // Only bits 4 and 8 are read: bit 8 swaps in ActionKeys.DEFAULT_COLOR and bit 4 forces no
         // highlight. For example, mask 12 gives isContentHighlighted false and the default color
         // whatever values were passed, while mask 0 keeps both as given.
         int resolvedColor = (mask & 8) != 0 ? ActionKeys.DEFAULT_COLOR : color;
         boolean resolvedHighlighted = (mask & 4) != 0 ? false : isContentHighlighted;
         this.label = label;
         this.content = content;
         this.isContentHighlighted = resolvedHighlighted;
         this.color = resolvedColor;
      }

      /**
       * Stores every argument exactly as passed, with no defaults applied.
       */
      public LabelContent(String label, String content, boolean isContentHighlighted, int color) {
         this.label = label;
         this.content = content;
         this.isContentHighlighted = isContentHighlighted;
         this.color = color;
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) {
            return true;
         } else if (!(o instanceof LabelContent)) {
            return false;
         } else {
            LabelContent other = (LabelContent) o;
            if (!Intrinsics.areEqual(this.label, other.label)) {
               return false;
            } else if (!Intrinsics.areEqual(this.content, other.content)) {
               return false;
            } else if (this.isContentHighlighted != other.isContentHighlighted) {
               return false;
            } else {
               return this.color == other.color;
            }
         }
      }

      @Override
      public int hashCode() {
         // hashCode needs a non-null label, because it calls label.hashCode() directly.
         int result = this.label.hashCode() * 31;
         result = HashCodes.combine(this.content, result, 31);
         int highlighted = this.isContentHighlighted ? 1 : 0;
         // The highlighted flag adds 1 or 0. For example, with r as the running result, a
         // highlighted row with color 5 hashes to (r + 1) * 31 + 5.
         return (result + (highlighted != 0 ? 1 : highlighted)) * 31 + this.color;
      }

      @Override
      public String toString() {
         // The boolean prints as true or false, and the color prints as its decimal int value.
         return TextConcat.concat("LabelContent(label=", this.label, ", content=", this.content, ", isContentHighlighted=").append(this.isContentHighlighted)
                 .append(", color=").append(this.color).append(")").toString();
      }
   }
}
