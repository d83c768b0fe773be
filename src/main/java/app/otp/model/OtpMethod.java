package app.otp.model;

/**
 * How the OTP code is sent to the user.
 */
public enum OtpMethod {
    SMS
}
