/*
 * Builds the DecimalFormatSymbols that CurrencyFormatter.symbols computes once on first use. It
 * asks for the Indonesian locale's symbols and, when that lookup throws or gives null, builds
 * default symbols with comma decimals, dot grouping and "Rp" as the currency sign.
 */
package com.rensavan.android.lib.core.util;

import java.text.DecimalFormatSymbols;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CurrencySymbolsFactory extends Lambda implements Function0 {
    public static final CurrencySymbolsFactory instance = new CurrencySymbolsFactory();

    public CurrencySymbolsFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        DecimalFormatSymbols decimalFormatSymbols = null;
        // Any exception is swallowed here so that the fallback below runs instead.
        try {
            decimalFormatSymbols = DecimalFormatSymbols.getInstance(CurrencyFormatter.indonesianLocale);
        } catch (Exception ignored) {
        }
        // Fall back to hand-built Indonesian symbols if the locale is unavailable
        if (decimalFormatSymbols == null) {
            // The base comes from the default locale, so the symbols not set here, such as the
            // minus sign, follow that locale.
            decimalFormatSymbols = new DecimalFormatSymbols();
            decimalFormatSymbols.setDecimalSeparator(',');
            decimalFormatSymbols.setCurrencySymbol("Rp");
            decimalFormatSymbols.setGroupingSeparator('.');
        }
        return decimalFormatSymbols;
    }
}
