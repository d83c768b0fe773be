/*
 * Bundles the card options and payment-method views returned together; Gson fills each list from a
 * JSON array and leaves it null when its key is absent.
 */
package com.rensavan.android.lib.api4.tungku.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ConsultingDanaPaymentsData implements Serializable {

    @SerializedName("pay_cards")
    public List<DanaPayCardOptionView> payCards;

    @SerializedName("pay_method_views")
    public List<DanaPayMethodView> payMethodViews;
}
