package com.rensavan.android.lib.core.util;

import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;
import java.util.regex.Pattern;

import app.text.ranges.j_2;
import app.text.ranges.n_2;
import com.google.gson.internal.bind.util.ISO8601Utils;
import rg.f_2;

public final class DateParser {
    public static final Date parseDate(String str) throws ParseException {
        Date parse;
        f_2.k(str, "stringDate");
        // Strings mentioning WIB, WITA, WIT or GMT go to the full Indonesian date format, and
        // anything unparseable there throws ParseException.
        if (!n_2.Q(str, "WIB", false, 2) && !n_2.Q(str, "WITA", false, 2) && !n_2.Q(str, "WIT", false, 2) && !n_2.Q(str, "GMT", false, 2)) {
            f_2.k("[0-9]", "pattern");
            Pattern compile = Pattern.compile("[0-9]");
            f_2.i(compile, "Pattern.compile(pattern)");
            f_2.k(compile, "nativePattern");
            // Blank input yields the epoch rather than an error.
            if (j_2.J(str)) {
                parse = new Date(0);
            } else {
                f_2.k(str, "input");
                f_2.k("", "replacement");
                String replaceAll = compile.matcher(str).replaceAll("");
                f_2.i(replaceAll, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
                // Nothing left after removing digits: treat the input as epoch milliseconds
                if (j_2.J(replaceAll)) {
                    // A long value beyond range here throws NumberFormatException, not
                    // ParseException.
                    parse = new Date(Long.parseLong(str));
                } else {
                    // Parsing starts at position 0.
                    parse = ISO8601Utils.parse(str, new ParsePosition(0));
                    f_2.i(parse, "parse(stringDate, ParsePosition(0))");
                }
            }
        } else {
            parse = IndonesianDateFormats.reversedFullDateFormat.parse(str);
            f_2.i(parse, "{\n            reversedFullDateFormat.parse(stringDate)\n        }");
        }
        return parse;
    }
}
