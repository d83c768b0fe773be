/*
 * Extends the transaction with extra detail fields: progress, info and warning notices, a bank
 * transfer fee, bank account fields, voucher detail, a help address and an optional call to
 * action.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson also fills every field inherited from BmoneyTransaction and its base class, so any new key
 * added here must differ from theirs.
 */
class BmoneyTransactionDetail : BmoneyTransaction() {
    @SerializedName("progress")
    var progress: BmoneyTransactionProgress? = null
        private set

    @SerializedName("notice_info")
    var noticeInfo: BmoneyTransactionNoticeInfo? = null
        private set

    @SerializedName("notice_warn")
    var noticeWarn: BmoneyTransactionNoticeWarn? = null
        private set

    /**
     * A whole-number fee that defaults to 0, unlike the base class's Double fee.
     */
    @SerializedName("bank_transfer_fee")
    var bankTransferFee: Long = 0L
        private set

    @SerializedName("bank_name")
    var bankName: String = ""
        private set

    @SerializedName("bank_account_name")
    var bankAccountName: String = ""
        private set

    @SerializedName("bank_account_no")
    var bankAccountNo: String = ""
        private set

    @SerializedName("voucher_detail")
    var voucherDetail: BmoneyTransactionVoucherDetail? = null
        private set

    @SerializedName("help_url")
    var helpUrl: String = ""
        private set

    @SerializedName("cta")
    var cta: Cta? = null
        private set

    /**
     * Pairs a text with a url; both are empty when absent.
     */
    class Cta : Serializable {
        @SerializedName("text")
        var text: String = ""
            private set
        @SerializedName("url")
        var url: String = ""
            private set
    }


}
