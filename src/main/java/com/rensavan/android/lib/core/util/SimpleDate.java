/*
 * A serializable year-month-day value whose month is 1-based, since toDate subtracts one for
 * Calendar. Equality and hashing use all three fields. toDate turns the value into a Date at
 * 00:00:00 in the default Calendar's time zone.
 */
package com.rensavan.android.lib.core.util;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.TimeZone;

public final class SimpleDate implements Serializable {
    public int year;
    public int month;
    public int day;

    /**
     * All three fields start at 0.
     */
    public SimpleDate() {
        this.year = 0;
        this.month = 0;
        this.day = 0;
    }

    public SimpleDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (!(obj instanceof SimpleDate)) {
            return false;
        }

        SimpleDate simpleDate = (SimpleDate) obj;
        if (this.year != simpleDate.year) {
            return false;
        }
        if (this.month != simpleDate.month) {
            return false;
        }
        return this.day == simpleDate.day;
    }

    @Override
    public int hashCode() {
        // Each field is weighted by 31 in turn, so year 1, month 2, day 3 hashes to (1*31+2)*31+3
        // = 1026.
        return (((this.year * 31) + this.month) * 31) + this.day;
    }

    public Date toDate() {
        return toDate$default(this, null, 0);
    }

    // timeZone and mask are not used; the default calendar time zone applies
    public static Date toDate$default(SimpleDate simpleDate, TimeZone timeZone, int mask) {
        // A null date fails here with NullPointerException before any calendar work.
        Objects.requireNonNull(simpleDate);
        Calendar calendar = Calendar.getInstance();
        // Calendar months run from 0, hence month - 1. The default calendar is lenient, so
        // out-of-range values roll over: month 13 becomes January of the next year.
        calendar.set(simpleDate.year, simpleDate.month - 1, simpleDate.day, 0, 0, 0);
        Date time = calendar.getTime();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(time, "calendar.time");
        return time;
    }

    /** The form the Java callers use: the same as toDate$default. */
    public static Date toDate(SimpleDate simpleDate, TimeZone timeZone, int mask) {
        return toDate$default(simpleDate, timeZone, mask);
    }
}
