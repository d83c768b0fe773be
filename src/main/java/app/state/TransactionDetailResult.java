/*
 * Carries the outcome of fetching one transaction's details: Success wraps a TransactionDetail and
 * Error wraps a message. TransactionDetail is a plain holder of the display fields (dates, fund,
 * bank account, amounts and progress steps), and its constructor rejects nulls for the required
 * text fields before storing anything. Both result types compare and hash by their single field.
 */
package app.state;

import com.quadenex.android.lib.tungku.data.BmoneyTransactionProgress;

import java.util.List;

import app.text.StringTemplates;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public abstract class TransactionDetailResult {
    public TransactionDetailResult() {
    }

    public TransactionDetailResult(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Success extends TransactionDetailResult {
        public final TransactionDetail transactionDetail;

        public Success(TransactionDetail transactionDetail) {
            super(null);
            this.transactionDetail = transactionDetail;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            // TransactionDetail does not override equals, so two Success values are equal only
            // when they wrap the same TransactionDetail object.
            return Intrinsics.areEqual(this.transactionDetail, ((Success) obj).transactionDetail);
        }

        public int hashCode() {
            // Requires a non-null transactionDetail; if it is null, this call throws a
            // NullPointerException.
            return this.transactionDetail.hashCode();
        }

        public String toString() {
            return "Success(transactionDetail=" + this.transactionDetail + ")";
        }
    }

    public static final class Error extends TransactionDetailResult {
        public final String message;

        public Error(String message) {
            super(null);
            this.message = message;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error)) {
                return false;
            }
            return Intrinsics.areEqual(this.message, ((Error) obj).message);
        }

        public int hashCode() {
            String message = this.message;
            // A null message hashes to 0, consistent with equals treating two null messages as
            // equal.
            if (message == null) {
                return 0;
            }
            return message.hashCode();
        }

        public String toString() {
            return StringTemplates.concat("Error(message=", this.message, ")");
        }
    }

    public static final class TransactionDetail {
        public final double amount;
        public final String bankAccountName;
        public final String bankAccountNo;
        public final String bankName;
        public final double fee;
        public final String fundName;
        public final String fundTypeText;
        public final String helpUrl;
        public final String investmentManagerName;
        public final double price;
        public final String referenceNo;
        public final String settlementDate;
        public final List<BmoneyTransactionProgress.StepsItem> steps;
        public final String tradeDate;
        public final String transactionId;
        public final String transactionType;
        public final double units;
        /** The bank's transfer fee of a redemption payout; 0 when none is charged. */
        public double bankFee;
        public final String valueDate;

        // state is checked but not stored
        public TransactionDetail(String referenceNo, String tradeDate, String valueDate, String settlementDate, String fundName, String fundTypeText, double units, double price, String bankName, String bankAccountNo, String bankAccountName, String investmentManagerName, double amount, double fee, String transactionId, String transactionType, List<BmoneyTransactionProgress.StepsItem> steps, String state, String helpUrl) {
            // Each check throws before any field is set if its argument is null; referenceNo, the
            // three dates, transactionType and steps are not checked and may be stored as null.
            Intrinsics.checkNotNullParameter(fundName, "fundName");
            Intrinsics.checkNotNullParameter(fundTypeText, "fundTypeText");
            Intrinsics.checkNotNullParameter(bankName, "bankName");
            Intrinsics.checkNotNullParameter(bankAccountNo, "bankAccountNo");
            Intrinsics.checkNotNullParameter(bankAccountName, "bankAccountName");
            Intrinsics.checkNotNullParameter(investmentManagerName, "investmentManagerName");
            Intrinsics.checkNotNullParameter(transactionId, "transactionId");
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(helpUrl, "helpUrl");
            // Fields are assigned positionally from many same-typed String parameters, so swapped
            // arguments at a call site still compile.
            this.referenceNo = referenceNo;
            this.tradeDate = tradeDate;
            this.valueDate = valueDate;
            this.settlementDate = settlementDate;
            this.fundName = fundName;
            this.fundTypeText = fundTypeText;
            // units, price, amount and fee are stored exactly as passed, with no range check and
            // no check of how they relate to each other.
            this.units = units;
            this.price = price;
            this.bankName = bankName;
            this.bankAccountNo = bankAccountNo;
            this.bankAccountName = bankAccountName;
            this.investmentManagerName = investmentManagerName;
            this.amount = amount;
            this.fee = fee;
            this.transactionId = transactionId;
            this.transactionType = transactionType;
            // The list reference is kept as given, so later changes to that list show through this
            // field.
            this.steps = steps;
            this.helpUrl = helpUrl;
        }
    }
}
