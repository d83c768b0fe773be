/*
 * Mutable row model for one transaction list entry. It holds ids, amounts and times, display
 * strings for a fund, and a second set of switching-in fund strings. The long constructor takes a
 * value for every field plus an int mask: each set bit replaces one argument with a default, 0 for
 * numbers and the empty string for text.
 */
package app.switching;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionItem {
    public String fundTypeText;
    public String nominal;
    public String fundName;
    public String stateDesc;
    public String switchingInFundName;
    public String switchingInIconUrl;
    public String transactionDate;

    public long id;
    public long amount;
    public long timestamp;

    public String switchingInFundTypeText;
    public String iconUrl;
    public String switchingInNominalUnit;

    // The second argument is not read.
    public TransactionItem(long id, long ignored, String state, long timestamp, String stateDesc, long amount, String iconUrl, String fundName, String fundTypeText, String transactionDate, String nominal, String switchingInIconUrl, String switchingInFundName, String switchingInFundTypeText, String switchingInNominalUnit, int mask) {
        long timestampValue;
        String unsetValue = null;
        // Bit values follow argument order: 1 is id, 2 is the unread second argument, 4 is state,
        // 8 is timestamp, 16 is stateDesc and 32 is amount. Bits 64 through 16384 cover iconUrl
        // through switchingInNominalUnit. For example, mask 40 (8 + 32) zeroes timestamp and
        // amount and keeps every other argument.
        String stateValue = (mask & 4) != 0 ? "" : state;
        long amountValue = 0;
        if ((mask & 8) != 0) {
            timestampValue = 0;
        } else {
            timestampValue = timestamp;
        }
        String stateDescValue = (mask & 16) != 0 ? "" : stateDesc;
        if ((mask & 32) == 0) {
            amountValue = amount;
        }
        String iconUrlValue = (mask & 64) != 0 ? "" : iconUrl;
        String fundNameValue = (mask & 128) != 0 ? "" : fundName;
        String fundTypeTextValue = (mask & 256) != 0 ? "" : fundTypeText;
        String transactionDateValue = (mask & 512) != 0 ? "" : transactionDate;
        String nominalValue = (mask & 1024) != 0 ? "" : nominal;
        // Without its mask bit a switching-in field takes its argument, like the fields above.
        String switchingInIconUrlValue = (mask & 2048) != 0 ? "" : switchingInIconUrl;
        String switchingInFundNameValue = (mask & 4096) != 0 ? "" : switchingInFundName;
        String switchingInFundTypeTextValue = (mask & 8192) != 0 ? "" : switchingInFundTypeText;
        unsetValue = (mask & 16384) != 0 ? "" : switchingInNominalUnit;
        // Every string must be non-null after masking. A null argument with its bit clear throws
        // NullPointerException here, before any field is assigned. A null argument with its bit
        // set has already become the empty string and passes.
        Intrinsics.checkNotNullParameter(stateValue, "state");
        Intrinsics.checkNotNullParameter(stateDescValue, "stateDesc");
        Intrinsics.checkNotNullParameter(iconUrlValue, "iconUrl");
        Intrinsics.checkNotNullParameter(fundNameValue, "fundName");
        Intrinsics.checkNotNullParameter(fundTypeTextValue, "fundTypeText");
        Intrinsics.checkNotNullParameter(transactionDateValue, "transactionDate");
        Intrinsics.checkNotNullParameter(nominalValue, "nominal");
        Intrinsics.checkNotNullParameter(switchingInIconUrlValue, "switchingInIconUrl");
        Intrinsics.checkNotNullParameter(switchingInFundNameValue, "switchingInfundName");
        Intrinsics.checkNotNullParameter(switchingInFundTypeTextValue, "switchingInfundTypeText");
        Intrinsics.checkNotNullParameter(unsetValue, "switchingInNominalUnit");
        // id is masked only at this point; with bit 1 set it becomes 0.
        this.id = (mask & 1) != 0 ? 0 : id;
        this.timestamp = timestampValue;
        this.stateDesc = stateDescValue;
        this.amount = amountValue;
        this.iconUrl = iconUrlValue;
        this.fundName = fundNameValue;
        this.fundTypeText = fundTypeTextValue;
        this.transactionDate = transactionDateValue;
        this.nominal = nominalValue;
        this.switchingInIconUrl = switchingInIconUrlValue;
        this.switchingInFundName = switchingInFundNameValue;
        this.switchingInFundTypeText = switchingInFundTypeTextValue;
        this.switchingInNominalUnit = unsetValue;
    }

    public TransactionItem() {
        // 32767 is 2^15 - 1, so all fifteen bits from 1 to 16384 are set. Every argument passed
        // here, nulls included, is replaced by its default, and no null check fails.
        this(0, 0, null, 0, null, 0, null, null, null, null, null, null, null, null, null, 32767);
    }
}
