/*
 * Formats through the shared CurrencyFormatter.instance, so every summary sheet shows amounts the
 * same way.
 */
package com.rensavan.android.lib.core.util

/** Number texts of the summary sheets: the standard Rupiah text is CurrencyFormatter's (negative amounts as deductions). */
object NumberUtils {
    fun getStandardRupiahText(amount: Long): String = CurrencyFormatter.instance.formatRupiah(amount)
}
