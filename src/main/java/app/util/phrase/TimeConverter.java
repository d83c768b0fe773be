/*
 * Parses hour:minute strings into milliseconds with a SimpleDateFormat fixed to GMT+07:00. The
 * formatter is created lazily on first use through a Kotlin Lazy delegate, not at class load. A
 * successful parse gives an offset from the epoch instant shifted by the zone; a failure logs the
 * input and returns the current time.
 */
package app.util.phrase;

import android.util.Log;

import com.rensavan.android.lib.core.util.IndonesianDateFormats;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

import kotlin.reflect.KProperty;

public final class TimeConverter extends ValueParser {

    /*
     * Companion
     */

    public static final class Companion {

        /**
         * Kotlin reflection metadata describing Companion's delegated sdf property.
         */
        public static final KProperty[] $$$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class), "sdf", "getSdf()Ljava/text/SimpleDateFormat;"))};

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
        }

        public Companion() {
        }
    }

    /*
     * Properties
     */

    public static final Companion companion = new Companion(null);
    /**
     * The lambda runs only on the first getValue call; LazyKt.lazy synchronizes by default, so
     * concurrent first calls still build a single formatter.
     */
    public static final Lazy<SimpleDateFormat> sdf$delegate = LazyKt.lazy(() -> {
        // The pattern has only hours and minutes in 24-hour form, so the parsed Date falls on the
        // epoch day.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
        // read only so that IndonesianDateFormats gets loaded
        List<String> list = IndonesianDateFormats.dayNames;
        String str = "GMT+07:00";
        TimeZone tz = TimeZone.getTimeZone(str);
        sdf.setTimeZone(tz);
        return sdf;
    });

    /*
     * ValueParser implementation
     */

    @Override
    @NotNull
    public Number parse(@NotNull String roughValue) {
        try {
            // Example: "08:30" at GMT+07:00 is 01:30 UTC, giving 5,400,000; times before 07:00 go
            // negative, so "03:00" gives -14,400,000.
            return sdf$delegate.getValue().parse(roughValue).getTime();
        } catch (Exception e1) {
            // The fallback is a full current timestamp, on a far larger scale than the offsets a
            // successful parse returns.
            Log.e("Neo", roughValue + " is not a valid time");
            // fall back to the current time
            return Calendar.getInstance().getTimeInMillis();
        }
    }
}
