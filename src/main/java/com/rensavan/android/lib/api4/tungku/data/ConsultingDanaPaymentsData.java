package com.rensavan.android.lib.api4.tungku.data;

import fi.b_2;

import java.io.Serializable;
import java.util.List;

/**
 * Cards and other methods come in separate lists, and both use the pay_option and pay_method
 * constants.
 */
public class ConsultingDanaPaymentsData implements Serializable {

    @b_2("pay_cards")
    public List<DanaPayCardOptionView> payCards;

    @b_2("pay_method_views")
    public List<DanaPayMethodView> payMethodViews;
}
