/*
 * Phone validation that returns the string resource id of the error to show, or null when the
 * input passes.
 */
package app.user.session;

import files.PhoneFormatChecker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.quadenex.android.R;

public interface PhoneValidator {

    public static final class PhoneValidatorDefaults {
        public static Integer validatePhone(PhoneValidator phoneValidator, String str) {
            Intrinsics.checkNotNullParameter(str, "phone");
            // Blank input such as "   " yields the empty-field error before the format check runs.
            // Any other input is passed to PhoneFormatChecker, which decides between null and the
            // invalid-format error.
            return StringsKt.isBlank(str) ? Integer.valueOf(R.string.error_empty_text_field) : PhoneFormatChecker.isValid(str) ? null : Integer.valueOf(R.string.error_invalid_phone_format);
        }
    }

}
