/*
 * Plain-function forms of two Double extensions, each passing its arguments on unchanged.
 */
package app.sticky

/** formatRupiah and formatSignedPercent called with the number as their first argument. */
fun formatRupiah(value: Double, minus: Int): String = value.formatRupiah(minus)

fun formatSignedPercent(value: Double): String = value.formatSignedPercent()
