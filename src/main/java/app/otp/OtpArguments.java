/*
 * Mutable, serializable bundle of settings for an OTP request flow, compared field by field in
 * equals and hashCode. The full constructor takes a bit mask that resets chosen arguments to
 * defaults. The no-argument constructor passes 255, so every masked default applies: the method is
 * SMS and every other field is null or false.
 */
package app.otp;

import kotlin.jvm.internal.Intrinsics;
import app.otp.model.OtpMethod;
import request.OtpRequest;
import java.io.Serializable;

public final class OtpArguments implements Serializable {
    public OtpRequest otpType;
    public boolean isAlreadyRequestOtp;
    public String manualPhone;
    public boolean forAgentCustomer;
    public OtpMethod otpMethod;
    public String maskedPhoneNumber;
    public Boolean isWaAvailable;
    public OtpMethod forcedOtpMethod;

    public OtpArguments(OtpRequest otpType, boolean isAlreadyRequestOtp, String manualPhone, boolean forAgentCustomer, OtpMethod otpMethod, String maskedPhoneNumber, Boolean isWaAvailable, OtpMethod forcedOtpMethod, int defaultsMask) {
        // Only the masked defaults are applied; the remaining fields start out empty.
        OtpMethod method = (defaultsMask & 0x10) != 0 ? OtpMethod.SMS : otpMethod;
        OtpRequest type = (defaultsMask & 1) != 0 ? null : otpType;
        boolean alreadyRequested = (defaultsMask & 2) != 0 ? false : isAlreadyRequestOtp;
        boolean agentCustomer = (defaultsMask & 8) != 0 ? false : forAgentCustomer;
        this.otpType = type;
        this.isAlreadyRequestOtp = alreadyRequested;
        // manualPhone, maskedPhoneNumber, isWaAvailable and forcedOtpMethod start null whatever
        // the mask and arguments. A value for them takes effect only when it is assigned to the
        // public field after construction.
        this.manualPhone = null;
        this.forAgentCustomer = agentCustomer;
        this.otpMethod = method;
        this.maskedPhoneNumber = null;
        this.isWaAvailable = null;
        this.forcedOtpMethod = null;
    }

    public OtpArguments() {
        this((OtpRequest) null, false, (String) null, false, (OtpMethod) null, (String) null, (Boolean) null, (OtpMethod) null, 255);
    }

    /**
     * Enums are compared by identity and the other fields by null-aware equality. Keep the set of
     * fields here in step with hashCode so that equal objects hash alike.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OtpArguments)) {
            return false;
        } else {
            OtpArguments arguments = (OtpArguments) other;
            if (!Intrinsics.areEqual(this.otpType, arguments.otpType)) {
                return false;
            } else if (this.isAlreadyRequestOtp != arguments.isAlreadyRequestOtp) {
                return false;
            } else if (!Intrinsics.areEqual(this.manualPhone, arguments.manualPhone)) {
                return false;
            } else if (this.forAgentCustomer != arguments.forAgentCustomer) {
                return false;
            } else if (this.otpMethod != arguments.otpMethod) {
                return false;
            } else if (!Intrinsics.areEqual(this.maskedPhoneNumber, arguments.maskedPhoneNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isWaAvailable, arguments.isWaAvailable)) {
                return false;
            } else {
                return this.forcedOtpMethod == arguments.forcedOtpMethod;
            }
        }
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over the same eight fields that equals compares, with null counting
        // as 0 and booleans as 1 or 0. For example, an instance with every field null or false
        // hashes to 0.
        int result = (this.otpType == null ? 0 : this.otpType.hashCode()) * 31;
        result = (result + (this.isAlreadyRequestOtp ? 1 : 0)) * 31;
        result = (result + (this.manualPhone == null ? 0 : this.manualPhone.hashCode())) * 31;
        result = (result + (this.forAgentCustomer ? 1 : 0)) * 31;
        result = (result + (this.otpMethod == null ? 0 : this.otpMethod.hashCode())) * 31;
        result = (result + (this.maskedPhoneNumber == null ? 0 : this.maskedPhoneNumber.hashCode())) * 31;
        result = (result + (this.isWaAvailable == null ? 0 : this.isWaAvailable.hashCode())) * 31;
        return result + (this.forcedOtpMethod != null ? this.forcedOtpMethod.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The label is spelled OTPArguments, so log searches must use that spelling rather than
        // the class name.
        return "OTPArguments(otpType=" + this.otpType + ", isAlreadyRequestOtp=" + this.isAlreadyRequestOtp + ", manualPhone=" + this.manualPhone + ", " + "forAgentCustomer=" + this.forAgentCustomer + ", otpMethod=" + this.otpMethod + ", maskedPhoneNumber=" + this.maskedPhoneNumber + ", isWaAvailable=" + this.isWaAvailable + ", forcedOtpMethod=" + this.forcedOtpMethod + ')';
    }
}
