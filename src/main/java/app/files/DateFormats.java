/*
 * Holds one shared formatter for Indonesian-locale dates with full month name, time and zone.
 */
package app.files;

import java.text.SimpleDateFormat;

import com.rensavan.android.lib.core.util.IndonesianDateFormats;

public final class DateFormats {
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("d MMMM yyyy | HH:mm zzz", IndonesianDateFormats.indonesianLocale);

}
