/*
 * Immutable holder of one virtual account's payment details: bank logo URL, account number,
 * nominal amount text, holder, time limit, amount and payment options. The binders read it to fill
 * instruction items and copy handlers.
 */
package app.transaction.detail2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VirtualAccountData {

    public final String bankUrl;

    public final String numberAccount;

    public final String nominal;

    public final String accountHolder;
    /**
     * VirtualAccountLimitItemBinder uses this as the countdown value of the limit item.
     */
    public final long limitMillis;
    public final long amount;

    public final List<PaymentOption> options;

    public VirtualAccountData(String bankUrl, String numberAccount, String nominal, String accountHolder, long limitMillis, long amount, List<PaymentOption> options) {
        // Only the first three strings are null-checked; accountHolder and options may be null.
        Intrinsics.checkNotNullParameter(bankUrl, "bankUrl");
        Intrinsics.checkNotNullParameter(numberAccount, "numberAccount");
        Intrinsics.checkNotNullParameter(nominal, "nominal");
        this.bankUrl = bankUrl;
        this.numberAccount = numberAccount;
        this.nominal = nominal;
        this.accountHolder = accountHolder;
        this.limitMillis = limitMillis;
        this.amount = amount;
        this.options = options;
    }
}
