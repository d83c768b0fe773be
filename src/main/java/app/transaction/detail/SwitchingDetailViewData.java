/*
 * Holds, in final fields, what the switching transaction detail screen needs: the products
 * switched out of and into, notice texts and link, nominal and fee amounts, unit texts,
 * identifiers, progress steps and a state string. equals, hashCode and toString cover all fourteen
 * fields in declaration order, so two instances act as equal map keys or list items exactly when
 * every field matches.
 */
package app.transaction.detail;

import com.quadenex.android.lib.tungku.data.BmoneyProduct;
import com.quadenex.android.lib.tungku.data.BmoneyTransactionProgress;

import java.util.List;

import hashing.HashCodes;

import kotlin.jvm.internal.Intrinsics;

import textbuild.PairAppender;

public final class SwitchingDetailViewData {
   public final BmoneyProduct switchingOutProduct;
   public final BmoneyProduct switchingInProduct;
   public final String noticeWarn;
   public final String noticeInfo;
   public final String noticeUrl;
   public final String noticeLinkText;
   public final double nominal;
   public final String switchingOutUnitText;
   public final String switchingInUnitText;
   public final double fee;
   public final String transactionId;
   public final String date;
   /**
    * The given list reference is stored without a copy, so later changes to that list show up in
    * equals, hashCode and toString.
    */
   public final List<BmoneyTransactionProgress.StepsItem> step;
   public final String state;

   public SwitchingDetailViewData(BmoneyProduct switchingOutProduct, BmoneyProduct switchingInProduct, String noticeWarn, String noticeInfo, String noticeUrl, String noticeLinkText, double nominal, String switchingOutUnitText, String switchingInUnitText, double fee, String transactionId, String date, List<BmoneyTransactionProgress.StepsItem> step, String state) {
      // Only switchingOutProduct, transactionId and state are checked for null; the other object
      // fields may be null.
      Intrinsics.checkNotNullParameter(switchingOutProduct, "switchingOutProduct");
      Intrinsics.checkNotNullParameter(transactionId, "transactionId");
      Intrinsics.checkNotNullParameter(state, "state");
      this.switchingOutProduct = switchingOutProduct;
      this.switchingInProduct = switchingInProduct;
      this.noticeWarn = noticeWarn;
      this.noticeInfo = noticeInfo;
      this.noticeUrl = noticeUrl;
      this.noticeLinkText = noticeLinkText;
      this.nominal = nominal;
      this.switchingOutUnitText = switchingOutUnitText;
      this.switchingInUnitText = switchingInUnitText;
      this.fee = fee;
      this.transactionId = transactionId;
      this.date = date;
      this.step = step;
      this.state = state;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof SwitchingDetailViewData)) {
         return false;
      } else {
         SwitchingDetailViewData other = (SwitchingDetailViewData) o;
         if (!Intrinsics.areEqual(this.switchingOutProduct, other.switchingOutProduct)) {
            return false;
         } else if (!Intrinsics.areEqual(this.switchingInProduct, other.switchingInProduct)) {
            return false;
         } else if (!Intrinsics.areEqual(this.noticeWarn, other.noticeWarn)) {
            return false;
         } else if (!Intrinsics.areEqual(this.noticeInfo, other.noticeInfo)) {
            return false;
         } else if (!Intrinsics.areEqual(this.noticeUrl, other.noticeUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.noticeLinkText, other.noticeLinkText)) {
            return false;
         } else if (!Intrinsics.areEqual((Object) this.nominal, other.nominal)) {
            return false;
         } else if (!Intrinsics.areEqual(this.switchingOutUnitText, other.switchingOutUnitText)) {
            return false;
         } else if (!Intrinsics.areEqual(this.switchingInUnitText, other.switchingInUnitText)) {
            return false;
         } else if (!Intrinsics.areEqual((Object) this.fee, other.fee)) {
            return false;
         } else if (!Intrinsics.areEqual(this.transactionId, other.transactionId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.date, other.date)) {
            return false;
         } else if (!Intrinsics.areEqual(this.step, other.step)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.state, other.state);
         }
      }
   }

   @Override
   public int hashCode() {
      // Uses a 31-multiplier chain: each field's hash is added to the running result, which is
      // then multiplied by 31. switchingOutProduct is hashed directly as a required field, while
      // the nullable switchingInProduct and step add 0 when null.
      int result = this.switchingOutProduct.hashCode() * 31;
      result = ((this.switchingInProduct == null ? 0 : this.switchingInProduct.hashCode()) + result) * 31;
      result = HashCodes.combine(this.noticeWarn, result, 31);
      result = HashCodes.combine(this.noticeInfo, result, 31);
      result = HashCodes.combine(this.noticeUrl, result, 31);
      result = HashCodes.combine(this.noticeLinkText, result, 31);
      // Each double is hashed as its 64-bit pattern folded to an int, the high half XOR the low
      // half; for a nominal of 1.0 the bits are 0x3FF0000000000000, which gives 0x3FF00000.
      long nominalBits = Double.doubleToLongBits(this.nominal);
      // The nominal term is added and multiplied by 31 inside the argument, and
      // switchingOutUnitText is then combined onto that result, keeping the field order.
      result = HashCodes.combine(this.switchingOutUnitText, (result + (int) (nominalBits ^ nominalBits >>> 32)) * 31, 31);
      result = HashCodes.combine(this.switchingInUnitText, result, 31);
      long feeBits = Double.doubleToLongBits(this.fee);
      result = HashCodes.combine(this.transactionId, (result + (int) (feeBits ^ feeBits >>> 32)) * 31, 31);
      result = HashCodes.combine(this.date, result, 31);
      result = ((this.step == null ? 0 : this.step.hashCode()) + result) * 31;
      // state is added last without a further multiply, so this sum is the final step of the
      // chain.
      return this.state.hashCode() + result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SwitchingDetailViewData(switchingOutProduct=");
      builder.append(this.switchingOutProduct);
      builder.append(", switchingInProduct=");
      builder.append(this.switchingInProduct);
      builder.append(", noticeWarn=");
      // Each appendPair call receives a value, the label of the next field, that field's value and
      // the label after it, so the two calls cover the four notice fields and end on the ",
      // nominal=" label.
      PairAppender.appendPair(builder, this.noticeWarn, ", noticeInfo=", this.noticeInfo, ", noticeUrl=");
      PairAppender.appendPair(builder, this.noticeUrl, ", noticeLinkText=", this.noticeLinkText, ", nominal=");
      // Doubles print through StringBuilder.append(double), so a nominal of 1500 shows as 1500.0.
      return builder.append(this.nominal).append(", switchingOutUnitText=").append(this.switchingOutUnitText)
              .append(", switchingInUnitText=").append(this.switchingInUnitText).append(", fee=").append(this.fee).append(", transactionId=")
              .append(this.transactionId).append(", date=").append(this.date).append(", step=").append(this.step).append(", state=").append(this.state).append(")").toString();
   }
}
