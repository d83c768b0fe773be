/*
 * Turns a date string into a Date through one of four paths. A string containing "WIB", "WITA",
 * "WIT" or "GMT" (matched case-sensitively) is parsed with
 * IndonesianDateFormats.reversedFullDateFormat. A blank string gives the epoch, a string of digits
 * is read as epoch milliseconds, and anything else goes to Gson's ISO8601Utils, which throws
 * ParseException when it cannot parse the text.
 */
package com.rensavan.android.lib.core.util;

import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import com.google.gson.internal.bind.util.ISO8601Utils;
import kotlin.jvm.internal.Intrinsics;

public final class DateParser {
    public static final Date parseDate(String str) throws ParseException {
        Date parse;
        Intrinsics.checkNotNullParameter(str, "stringDate");
        // Any string containing "WITA" also contains "WIT", so the "WITA" test only repeats part
        // of the "WIT" one.
        if (!StringsKt.contains(str, "WIB", false) && !StringsKt.contains(str, "WITA", false) && !StringsKt.contains(str, "WIT", false) && !StringsKt.contains(str, "GMT", false)) {
            Intrinsics.checkNotNullParameter("[0-9]", "pattern");
            Pattern compile = Pattern.compile("[0-9]");
            Intrinsics.checkNotNullExpressionValue(compile, "Pattern.compile(pattern)");
            Intrinsics.checkNotNullParameter(compile, "nativePattern");
            if (StringsKt.isBlank(str)) {
                parse = new Date(0);
            } else {
                Intrinsics.checkNotNullParameter(str, "input");
                Intrinsics.checkNotNullParameter("", "replacement");
                String replaceAll = compile.matcher(str).replaceAll("");
                Intrinsics.checkNotNullExpressionValue(replaceAll, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
                // Nothing left after removing digits: treat the input as epoch milliseconds
                if (StringsKt.isBlank(replaceAll)) {
                    // Only digits were removed, so whitespace passes this test: "12345" becomes
                    // Date(12345), but "12 34" makes parseLong throw NumberFormatException. A
                    // leading minus leaves "-" behind and goes to the ISO path instead.
                    parse = new Date(Long.parseLong(str));
                } else {
                    // Parsing starts at index 0 with a fresh ParsePosition.
                    parse = ISO8601Utils.parse(str, new ParsePosition(0));
                    Intrinsics.checkNotNullExpressionValue(parse, "parse(stringDate, ParsePosition(0))");
                }
            }
        } else {
            parse = IndonesianDateFormats.reversedFullDateFormat.parse(str);
            Intrinsics.checkNotNullExpressionValue(parse, "{\n            reversedFullDateFormat.parse(stringDate)\n        }");
        }
        return parse;
    }
}
