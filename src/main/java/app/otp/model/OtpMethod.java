/*
 * Has one constant whose value is fixed at construction, so SMS.value is always "sms".
 */
package app.otp.model;

/**
 * How the OTP code is sent to the user; value is what the requests send in the OTP-method header.
 */
public enum OtpMethod {
    SMS("sms");

    public final String value;

    OtpMethod(String value) {
        this.value = value;
    }
}
