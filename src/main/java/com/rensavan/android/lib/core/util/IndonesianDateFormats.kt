package com.rensavan.android.lib.core.util

import java.text.DateFormat
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Shared SimpleDateFormat instances are not thread-safe; concurrent format or parse calls on the
 * same instance can produce wrong results.
 */
object IndonesianDateFormats {

    // Indonesian day names, starting from Sunday
    @JvmField val dayNames = listOf("Minggu", "Senin", "Selasa", "Rabu", "Kamis", "Jumat", "Sabtu")

    // Indonesian month names
    val monthNames = listOf(
        "Januari", "Februari", "Maret", "April", "Mei", "Juni",
        "Juli", "Agustus", "September", "Oktober", "November", "Desember"
    )

    // Short month names
    val shortMonthNames =
        listOf("Jan", "Feb", "Mar", "Apr", "Mei", "Jun", "Jul", "Agu", "Sep", "Okt", "Nov", "Des")

    /**
     * "in" is the legacy Indonesian language code that Java's Locale uses.
     */
    @JvmField val indonesianLocale = Locale("in", "id")

    // Custom DateFormatSymbols for Indonesian
    val symbols = DateFormatSymbols(Locale("in", "id")).apply {
        // Only short month names are overridden, so only patterns using MMM pick up these names,
        // and only where symbols is applied.
        shortMonths = shortMonthNames.toTypedArray()
    }

    // Indonesian-format date/time patterns
    val orderDateTimeFormat = SimpleDateFormat("dd MMM yyyy - HH:mm 'WIB'", Locale("in", "id")).apply {
        dateFormatSymbols = symbols
    }

    val displayDateTimeFormat = SimpleDateFormat("d MMM yyyy | HH:mm", Locale("in", "id")).apply {
        dateFormatSymbols = symbols
    }

    val detailedDateTimeFormat =
        SimpleDateFormat("EEE, d MMM yyyy • HH:mm", Locale("in", "id")).apply {
            dateFormatSymbols = symbols
        }

    // Full date and time format with day name
    val fullDateTimeFormat = SimpleDateFormat("EEEE, d MMMM yyyy • HH:mm", Locale("in", "id"))

    // Time format
    val timeFormat = SimpleDateFormat("HH:mm 'WIB hari' EEEE, dd MMMM yyyy", Locale("in", "id"))

    // Day format with date and time
    val daySimpleDateTimeFormat =
        SimpleDateFormat("EEEE, d MMM yyyy HH:mm zzz", Locale("in", "id")).apply {
            dateFormatSymbols = symbols
        }

    val shortDayMonthYearFormat =
        SimpleDateFormat("EEEE, d MMM yyyy", Locale("in", "id")).apply {
            dateFormatSymbols = symbols // Apply Indonesian names
        }

    val shortDayMonthYearFormatShort =
        SimpleDateFormat("EEE, d MMM yyyy", Locale("in", "id")).apply {
            dateFormatSymbols = symbols // Apply Indonesian names
        }

    @JvmField val shortDayMonthFormat =
        SimpleDateFormat("EEE, d MMM", Locale("in", "id")).apply {
            dateFormatSymbols = symbols // Apply Indonesian names
        }

    @JvmField val defaultFormat = SimpleDateFormat("d MMM yyyy HH:mm zzz", Locale("in", "id"))
        .apply {
            dateFormatSymbols = symbols
        }

    val timeDetail = SimpleDateFormat("HH:mm", Locale("in", "id"))

    // Date only format
    @JvmField val dateFormat = SimpleDateFormat("d MMM yyyy", Locale("in", "id")).apply {
        dateFormatSymbols = symbols
    }

    // ISO date time format
    val isoDateTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSz", Locale("in", "id"))

    // Long date format with day name
    val longDateFormat = SimpleDateFormat("EEEE, d MMMM yyyy", Locale("in", "id"))

    // Simple day month format
    val dayMonthFormat =
        SimpleDateFormat("EEEE, d MMMM", Locale("in", "id"))

    val indonesianStyleFormat = SimpleDateFormat("d MMM yyyy - HH:mm", Locale("in", "id"))
        .apply {
            dateFormatSymbols = symbols
        }

    // Full date with year and time
    val fullDateTimeWithYearFormat = SimpleDateFormat("d MMMM yyyy HH:mm zzz", Locale("in", "id"))

    val fullDateTimeWithYearAndSemicolon = SimpleDateFormat("d MMMM yyyy, HH:mm zzz", Locale("in", "id"))

    // Full date with time
    val fullDateTimeFormatShortWithSemiColon =
        SimpleDateFormat("d MMMM yyyy, HH:mm", Locale("in", "id"))

    // Time with zone
    val timeWithZoneFormat = SimpleDateFormat("HH:mm zzz", Locale("in", "id"))

    val firstDateFormat = SimpleDateFormat("dd MMM yyyy", Locale("in", "id"))
        .apply {
            dateFormatSymbols = symbols
        }
    val dateMonthYearFormat = SimpleDateFormat("dd MMMM yyyy", Locale("in", "id"))
    val dateNumberFormat = SimpleDateFormat("d MMMM yyyy", Locale("in", "id"))

    // Month and Year format
    val monthYearFormat = SimpleDateFormat("MMMM yyyy", Locale("in", "id"))

    // Full date format with day name and zone
    val fullDateFormatWithSemicolon =
        SimpleDateFormat("EEEE dd/MMMM/yyyy HH:mm zzz", Locale("in", "id"))

    // Month format (short)
    val monthShortFormat = SimpleDateFormat("MMM yyyy", Locale("in", "id"))
        .apply {
            dateFormatSymbols = symbols
        }

    val monthShortYearFormat = SimpleDateFormat("MMM yy", Locale("in", "id"))
        .apply {
            dateFormatSymbols = symbols
        }

    val expiryDateFormat = SimpleDateFormat("MM/yy", Locale("in", "id"))

    // Short date format (DD/MM/YYYY)
    @JvmField val shortDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale("in", "id"))

    // Short date with bullet and time
    val dateFormatWithDash = SimpleDateFormat("dd/MM/yyyy • HH:mm", Locale("in", "id"))

    // Date string format (without time)
    val dateStringFormat = SimpleDateFormat("dd/MM/yy", Locale("in", "id"))

    // Indonesian day date format
    val indonesianDayDateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale("in", "id"))

    val indonesianDayDateTimeZoneFormat = SimpleDateFormat("dd/MM/yyyy HH:mm zzz", Locale("in", "id"))

    // Date key format
    val dateKeyFormat = SimpleDateFormat("ddMMyyyy", Locale("in", "id"))

    // Day and month format
    val dateTimeValidatorFormat = SimpleDateFormat("d MMMM", Locale("in", "id"))

    /** The full date with time and zone that DateParser reads (e.g. "5 Januari 2021 10:00 WIB"). */
    @JvmField
    val reversedFullDateFormat = SimpleDateFormat("d MMMM yyyy HH:mm zzz", Locale("in", "id"))

    // Short date with time
    val shortDateTimeFormat = SimpleDateFormat("d MMM yyyy, HH:mm zzz", Locale("in", "id"))
        .apply {
            dateFormatSymbols = symbols
        }

    /**
     * Locale country is taken from the same in/id locale, so this equals Locale("in", "id").
     */
    val concurrentDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss'Z'", Locale("in", Locale("in", "id").country))
        .apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

    // ISO 8601 style date time format
    val serverDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale("in", "id"))
        .apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

    // Detailed date format with day name
    val detailedDateFormat =
        SimpleDateFormat("EEEE, d MMMM yyyy 'pukul' HH:mm zzz", Locale("in", "id"))

    // Full date format with day name
    val fullDayDateTimeFormat =
        SimpleDateFormat("'hari' EEEE, dd MMMM yyyy 'pukul' HH:mm zzz", Locale("in", "id"))

    // Days and month format
    val daysAndMonthFormat =
        SimpleDateFormat("EEEE, dd MMMM yyyy, HH:mm zzz", Locale("in", "id"))

    // Alternative days and month format
    val daysAndMonthFormatAlternative =
        SimpleDateFormat("EEEE, d MMMM yyyy, 'Pukul' HH:mm zzz", Locale("in", "id"))

    // Special date format (DDMMMYYHHMM)
    val specialDateFormat = SimpleDateFormat("ddMMMyyHHmm", Locale("in", "id")).apply {
        dateFormatSymbols = symbols
    }

    val simpleDateWithPukul = SimpleDateFormat("EEEE 'pukul' HH:mm zzz", Locale("in", "id"))
    val simpleDateWithPukulAlternative = SimpleDateFormat("d MMMM yyyy 'pukul' HH:mm zzz", Locale("in", "id"))

    val dateWithHourWithBulletFormat = SimpleDateFormat("HH:mm • d MMMM yyyy", Locale("in", "id"))
    val dateWithDayWithBulletFormat = SimpleDateFormat("EEEE, d MMMM yyyy | HH:mm", Locale("in", "id"))
    val dateWithItemAvailability = SimpleDateFormat("dd MMMM yyyy - HH:mm", Locale("in", "id"))

    val inDateTimeFormat = SimpleDateFormat("'Tanggal' d", Locale("in", "id"))
    val specialDateTimeFormat = SimpleDateFormat("d MMM", Locale("in", "id")).apply {
        dateFormatSymbols = symbols
    }

    val dateWithHourAndDashFormatAlternative = SimpleDateFormat("d MMMM yyyy | HH:mm", Locale("in", "id"))

    /**
     * Pattern stops at minutes despite the name.
     */
    val apiDateTimeWithMicroSecondFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale("in", "id"))
    val monthOnlyFormat = SimpleDateFormat("yyyy-MM", Locale("in", "id"))
    val apiDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale("in", "id"))

    /** The referral offer's show-at date as its remote config writes it ("29-Nov-2021"). */
    val numericDateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)

    val detailedDateMonthWithHourFormat = SimpleDateFormat("dd MMMM yyyy - HH:mm zzz", Locale("in", "id"))
    val isoDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale("in", "id"))
    val isoDateTimeLegacyFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("in", "id"))

    val specificDateTimeFormat =
        SimpleDateFormat("'pukul' HH:mm zzz 'tanggal' dd MMMM yyyy", Locale("in", "id"))

    /**
     * Null date yields null instead of throwing; the formatter's own zone and locale apply.
     */
    @JvmStatic fun format(date: Date?, formatter: DateFormat): String? {
        date ?: return null
        return formatter.format(date)
    }
}
