/*
 * Parses day/month/year strings into epoch milliseconds in a fixed GMT+07:00 zone. It uses one
 * shared SimpleDateFormat built once when the class loads, and returns the current time when
 * parsing fails.
 */
package app.util.phrase;

import android.util.Log;

import com.rensavan.android.lib.core.util.IndonesianDateFormats;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;

public final class DateConverter extends ValueParser {

    /*
     * Companion
     */

    public static final class Companion {

        /**
         * Holds no state; the marker parameter is unused, and null is passed in.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
        }
    }

    /*
     * Properties
     */

    public static final Companion companion = new Companion(null);
    public static final SimpleDateFormat format;

    /*
     * Static initializer
     */

    static
    {
        // SimpleDateFormat is lenient by default, so out-of-range fields such as a thirteenth
        // month roll over instead of failing.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        // read only so that IndonesianDateFormats gets loaded
        List<String> list = IndonesianDateFormats.dayNames;
        // Fixing the zone makes a string map to the same instant on any device: midnight of the
        // day at GMT+07:00 is 17:00 UTC of the day before.
        String str = "GMT+07:00";
        TimeZone tz = TimeZone.getTimeZone(str);
        sdf.setTimeZone(tz);
        format = sdf;
    }

    /*
     * ValueParser implementation
     */

    @Override
    @NotNull
    public Number parse(@NotNull String roughValue) {
        try {
            return format.parse(roughValue).getTime();
        } catch (Exception e) {
            Log.e("Neo", roughValue + " is not a valid date");
            // fall back to the current time
            return Calendar.getInstance().getTimeInMillis();
        }
    }
}
