/*
 * Pairs a field's string with one untyped finding and exposes both under several names. errorRes,
 * errorResId, status and resId are the same reference. getValue, getFilePath, getText and value()
 * all return the same string. Only getMessage maps null to empty. The static asJsonSource reads an
 * OkHttp request body into a string.
 */
package validation;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;

/**
 * A form field's value with what its check found: the error's string resource (an Integer) for a
 * text field, or the DropAreaStatus of an uploaded photo. The finding is read under the name each
 * caller uses (errorRes, errorResId, status); all three hold the same object.
 */
public final class FieldValidationResult {
    private final String value;
    public final Object errorRes;
    public final Object errorResId;
    public final Object status;
    public final Object resId;

    public FieldValidationResult(String value, Object finding) {
        this.value = value;
        this.errorRes = finding;
        this.errorResId = finding;
        this.status = finding;
        this.resId = finding;
    }

    public FieldValidationResult(String value) {
        this(value, null);
    }

    /**
     * Mask bit 1 leaves the value out (null), bit 2 the finding.
     */
    public FieldValidationResult(String value, Object finding, int defaultsMask) {
        // For example, mask 3 gives a result with both value and finding null, and mask 0 keeps
        // both.
        this((defaultsMask & 1) != 0 ? null : value, (defaultsMask & 2) != 0 ? null : finding);
    }

    public String getValue() {
        return value;
    }

    /**
     * The path of a photo field's file.
     */
    public String getFilePath() {
        return value;
    }

    /**
     * The field's text as a line of a label (the RDN terms checkbox); empty while the field is unset.
     */
    public String getMessage() {
        return value == null ? "" : value;
    }

    /**
     * The request's body as text, for parsing as JSON.
     */
    public static String asJsonSource(Request request) throws IOException {
        // A request without a body gives an empty string, because the buffer is read even when
        // nothing was written to it.
        RequestBody body = request.body();
        Buffer buffer = new Buffer();
        if (body != null) {
            body.writeTo(buffer);
        }
        return buffer.readUtf8();
    }

    /** The field's text, under the name the investor form's submit step reads it by. */
    public String getText() {
        return getValue();
    }

    /** getValue under the name the KYC payload builders read it by. */
    public String value() {
        return getValue();
    }
}
