/*
 * Formats numbers and rupiah amounts with Indonesian separators. The static block pulls the
 * symbols through the lazy CurrencySymbolsFactory, then builds a shared grouped pattern with up to
 * two decimals and a plain integer pattern. The decimal path clones that shared format for each
 * call, and the rupiah paths add the "Rp" or "- Rp" prefix to the absolute value.
 */
package com.rensavan.android.lib.core.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Objects;

public final class CurrencyFormatter {
    public static final CurrencyFormatter instance = new CurrencyFormatter();
    public static final kotlin.Lazy symbols = kotlin.LazyKt.lazy(CurrencySymbolsFactory.instance);
    public static final Locale indonesianLocale = new Locale("in", "id");
    public static final DecimalFormat currencyFormat;
    public static final NumberFormat integerFormat;

    static {
        Objects.requireNonNull(instance);
        DecimalFormatSymbols decimalFormatSymbols = (DecimalFormatSymbols) symbols.getValue();
        currencyFormat = new DecimalFormat("###,###.##", decimalFormatSymbols);
        // No grouping and no decimals, with default-locale symbols, so 2.7 prints as "3".
        integerFormat = new DecimalFormat("##");
    }

    public final String formatDecimal(double value, int scale) {
        // Working on a clone keeps the per-call fraction limit off the shared currencyFormat; with
        // scale 2, 1234.567 gives "1.234,57" under half-even rounding.
        DecimalFormat decimalFormat = (DecimalFormat) currencyFormat.clone();
        decimalFormat.setMaximumFractionDigits(scale);
        String format = decimalFormat.format(value);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format, "nf.format(value)");
        return format;
    }

    /** The value as a grouped number with up to [scale] decimals. */
    public static String formatNumber(double value, int scale) {
        return instance.formatDecimal(value, scale);
    }

    /** The value in rupiah with up to [scale] decimals ("- Rp" before a negative one). */
    public static String formatCurrency(double value, int scale) {
        return instance.formatRupiahDecimal(value, scale);
    }

    /** The value in whole rupiah. */
    public static String formatAmount(double value) {
        return instance.formatRupiahDecimal(value, 0);
    }

    public final String formatNegativeRupiah(long amount) {
        StringBuilder sb = new StringBuilder();
        sb.append("- Rp");
        sb.append(currencyFormat.format(amount));
        return sb.toString();
    }

    public final String formatRupiah(long amount) {
        if (amount < 0) {
            // The sign moves into the "- Rp" prefix, so -1500 prints as "- Rp1.500".
            return formatNegativeRupiah(Math.abs(amount));
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Rp");
        sb.append(currencyFormat.format(amount));
        return sb.toString();
    }

    public final String formatRupiahDecimal(double value, int scale) {
        // Zero returns "Rp0" whatever the scale, and -0.0 compares equal to 0.0, so it never gets
        // the minus prefix.
        if (value == 0.0d) {
            return "Rp0";
        }
        StringBuilder sb = new StringBuilder();
        // For -1234.5 at scale 2 the result is "- Rp1.234,5", because trailing zeros are dropped
        // by the "#" pattern.
        sb.append(value < 0.0d ? "- Rp" : "Rp");
        sb.append(formatDecimal(Math.abs(value), scale));
        return sb.toString();
    }
}
