/*
 * Serializable, immutable bundle of referral values such as the promo code and the share text.
 * ApplyPromoCodeClickListener and ShareReferralLinkListener read those two fields.
 */
package app.referral;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ReferralShareData implements Serializable {
    public final String giftAmount;
    public final String promoCode;
    public final String referralBonusInfo;
    public final String referralCount;
    public final String shareText;
    public final long durationMillis;

    /**
     * The parameter order differs from the field order: the long fifth argument becomes
     * durationMillis and the sixth string becomes shareText. All five strings must be non-null,
     * and each one is checked before any field is set. The long needs no check.
     */
    public ReferralShareData(String str, String str2, String str3, String str4, long j, String str5) {
        Intrinsics.checkNotNullParameter(str, "promoCode");
        Intrinsics.checkNotNullParameter(str2, "referralCount");
        Intrinsics.checkNotNullParameter(str3, "giftAmount");
        Intrinsics.checkNotNullParameter(str4, "referralBonusInfo");
        Intrinsics.checkNotNullParameter(str5, "shareText");
        this.promoCode = str;
        this.referralCount = str2;
        this.giftAmount = str3;
        this.referralBonusInfo = str4;
        this.durationMillis = j;
        this.shareText = str5;
    }
}
