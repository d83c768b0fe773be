/*
 * Maps a loaded BmoneyTransactionDetail into the TransactionDetailData that the subscription
 * detail screen shows, and stores it in the given presenter state's content. It builds, in order,
 * the product rows (NAV date and value, units, investment manager), the subscription-detail title,
 * the payment rows (method, nominal, fee, optional voucher), a highlighted total and the
 * transaction rows (number, date). The fragment argument is used only to resolve label strings, so
 * it must be attached when this runs. Missing optional values fall back to product data, "-" or
 * empty text rather than null.
 */
package app.transaction.detail2;

import androidx.fragment.app.Fragment;
import lists.ListFactory;
import com.quadenex.android.R;
import com.quadenex.android.lib.tungku.data.BmoneyTransactionDetail;
import com.quadenex.android.lib.tungku.data.BmoneyTransactionInvoice;
import com.quadenex.android.lib.tungku.data.BmoneyTransactionVoucherDetail;
import com.rensavan.android.lib.core.util.CurrencyFormatter;
import com.rensavan.android.lib.core.util.IndonesianDateFormats;
import com.rensavan.android.lib.core.util.SimpleDate;
import app.files.DateFormats;
import app.transaction.detail.TransactionDetailData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.Unit;
import labels.LabelContents;
import kotlin.jvm.internal.Lambda;
import app.sticky.ActionKeys;

public final class TransactionDetailMapper extends Lambda implements Function1 {
    public final BmoneyTransactionDetail $detail;
    public final SubscriptionDetailActions $state;

    public TransactionDetailMapper(SubscriptionDetailActions subscriptionDetailActions, BmoneyTransactionDetail bmoneyTransactionDetail) {
        super(1);
        this.$state = subscriptionDetailActions;
        this.$detail = bmoneyTransactionDetail;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to SubscriptionDetailFragment; any other type throws
        // ClassCastException.
        Fragment fragment = (SubscriptionDetailFragment) obj;
        Intrinsics.checkNotNullParameter(fragment, "it");
        // The state is captured before building, and the result is written to its content field at
        // the end, replacing any earlier mapping.
        TransactionDetailState transactionDetailState = this.$state.state;
        String fundName = this.$detail.getProduct().getFundName();
        String fundTypeText = this.$detail.getProduct().getFundTypeText();
        TransactionDetailData.LabelContent[] productItems = new TransactionDetailData.LabelContent[3];
        Object[] navDateArgs = new Object[1];
        // The transaction's own NAV date is used when it is present.
        SimpleDate navDate = this.$detail.getNavDate();
        String navDateText;
        if (navDate == null) {
            navDateText = null;
        } else {
            navDateText = IndonesianDateFormats.format(SimpleDate.toDate$default(navDate, null, 1),
                    IndonesianDateFormats.dateFormat);
        }
        String emptyText = "";
        // falls back to the product's own NAV date when the transaction has none
        if (navDateText == null) {
            // Fallback chain: if navDate is null, the product's NAV date is formatted instead. If
            // that formatting also gives null, the label argument becomes empty text.
            navDateText = IndonesianDateFormats.format(SimpleDate.toDate$default(this.$detail.getProduct().getNav().getDate(),
                    null, 1), IndonesianDateFormats.dateFormat);
            if (navDateText == null) {
                navDateText = "";
            }
        }
        navDateArgs[0] = navDateText;
        // The chosen date text is the single format argument of the text_nav_date label.
        String string = fragment.getString(R.string.text_nav_date, navDateArgs);
        Intrinsics.checkNotNullExpressionValue(string,
                "it.getString(\n                        R.string.text_nav_date,\n                        apiData.navDate?.asDate()?.format(onlyDateFormat)\n                            ?: apiData.product.nav.date.asDate().format(onlyDateFormat) ?: \"\"\n                    )");
        CurrencyFormatter currencyFormatter = CurrencyFormatter.instance;
        Double navValue = this.$detail.getNavValue();
        // The NAV value likewise prefers the transaction's own value and otherwise uses the
        // product's NAV value. It is shown as rupiah with 2 decimals.
        productItems[0] = LabelContents.create(string, currencyFormatter.formatRupiahDecimal(navValue == null ? this.$detail.getProduct().getNav().getValue() : navValue.doubleValue(), 2));
        String string1 = fragment.getString(R.string.trx_detail_approximate_units);
        Intrinsics.checkNotNullExpressionValue(string1, "it.getString(R.string.trx_detail_approximate_units)");
        // Units use 3 decimal places.
        productItems[1] = LabelContents.create(string1, currencyFormatter.formatDecimal(this.$detail.getUnit(), 3));
        String string2 = fragment.getString(R.string.label_investment_manager);
        Intrinsics.checkNotNullExpressionValue(string2, "it.getString(R.string.label_investment_manager)");
        // The investment manager name is read directly from the product.
        productItems[2] = LabelContents.create(string2, this.$detail.getProduct().getInvestmentManager().getName());
        // There are always three product rows, in this order.
        List productList = ListFactory.listOf(productItems);
        String string3 = fragment.getString(R.string.trx_detail_transaction_subscription_detail);
        Intrinsics.checkNotNullExpressionValue(string3, "it.getString(R.string.trx_detail_transaction_subscription_detail)");
        TransactionDetailData.LabelContent[] paymentItems = new TransactionDetailData.LabelContent[3];
        String string4 = fragment.getString(R.string.checkoutScreen_payment_method_title);
        Intrinsics.checkNotNullExpressionValue(string4, "it.getString(R.string.checkoutScreen_payment_method_title)");
        BmoneyTransactionInvoice invoice = this.$detail.getInvoice();
        String paymentName;
        // Empty text when there is no invoice or the invoice has no payment name.
        if (invoice == null || (paymentName = invoice.getPaymentName()) == null) {
            paymentName = "";
        }
        paymentItems[0] = LabelContents.create(string4, paymentName);
        String string5 = fragment.getString(R.string.checkoutScreen_label_nominal_amount);
        Intrinsics.checkNotNullExpressionValue(string5, "it.getString(R.string.checkoutScreen_label_nominal_amount)");
        paymentItems[1] = LabelContents.create(string5, currencyFormatter.formatRupiahDecimal(this.$detail.getNominal(), 2));
        String string6 = fragment.getString(R.string.checkoutScreen_label_fee);
        Intrinsics.checkNotNullExpressionValue(string6, "it.getString(R.string.checkoutScreen_label_fee)");
        String feeText;
        // Only a strictly positive fee is shown as rupiah. A fee of 0.0, or below, shows the free
        // label instead.
        if (this.$detail.getFee() > 0.0) {
            feeText = currencyFormatter.formatRupiahDecimal(this.$detail.getFee(), 2);
        } else {
            feeText = fragment.getString(R.string.label_free);
            Intrinsics.checkNotNullExpressionValue(feeText, "{\n                            it.getString(R.string.label_free)\n                        }");
        }
        paymentItems[2] = LabelContents.create(string6, feeText);
        // This list is mutable because a voucher row may be appended after the three fixed rows,
        // so the payment list holds three or four entries.
        List paymentList = ListFactory.mutableListOf(paymentItems);
        BmoneyTransactionVoucherDetail voucherDetail = this.$detail.getVoucherDetail();
        if (voucherDetail != null) {
            String label = voucherDetail.getLabel();
            String value = voucherDetail.getValue();
            int color = ActionKeys.labelColor;
            Intrinsics.checkNotNullParameter(label, "<this>");
            Intrinsics.checkNotNullParameter(value, "content");
            // The voucher row is not highlighted and uses the label colour. Its label and value
            // must be non-null, or the checks throw.
            paymentList.add(new TransactionDetailData.LabelContent(label, value, false, color));
        }
        String string7 = fragment.getString(R.string.checkoutScreen_label_total_payment);
        Intrinsics.checkNotNullExpressionValue(string7, "it.getString(R.string.checkoutScreen_label_total_payment)");
        BmoneyTransactionInvoice invoice1 = this.$detail.getInvoice();
        // The total is the invoice nominal, or 0 when there is no invoice. It is formatted as
        // rupiah with no decimal count and highlighted.
        TransactionDetailData.LabelContent totalItem = LabelContents.createHighlighted(string7, currencyFormatter.formatRupiah(invoice1 == null ? 0L : invoice1.getNominal()));
        TransactionDetailData.LabelContent[] transactionItems = new TransactionDetailData.LabelContent[2];
        String string8 = fragment.getString(R.string.trx_detail_transaction_no);
        Intrinsics.checkNotNullExpressionValue(string8, "it.getString(R.string.trx_detail_transaction_no)");
        String paymentId = this.$detail.getPaymentId();
        // The transaction number is highlighted and shows "-" when no payment id is set.
        transactionItems[0] = LabelContents.createHighlighted(string8, paymentId == null ? "-" : paymentId);
        String string9 = fragment.getString(R.string.trx_detail_transaction_date);
        Intrinsics.checkNotNullExpressionValue(string9, "it.getString(R.string.trx_detail_transaction_date)");
        String dateText = IndonesianDateFormats.format(this.$detail.getDate(), DateFormats.DATE_FORMAT);
        // Empty text when the date formatter gives null.
        transactionItems[1] = LabelContents.create(string9, dateText != null ? dateText : emptyText);
        List transactionList = ListFactory.listOf(transactionItems);
        // Constructor order: fund name, fund type text, product rows, section title, payment rows,
        // total, transaction rows.
        transactionDetailState.content = new TransactionDetailData(fundName, fundTypeText, productList, string3, paymentList, totalItem, transactionList);
        return Unit.INSTANCE;
    }
}
