/*
 * Mutable holder for the values sent with an OTP verification step, including a device identifier
 * resolved on demand. The constructor applies a bit mask of defaults. Bit 16 starts a lookup
 * chain: the Android ID first, then the app id from the shared PreferencesHolder configurator, and
 * finally a random UUID that is reported back. The no-argument constructor passes 31, so all five
 * defaults apply, and the configurator must be initialised before it runs or construction throws.
 */
package app.otp;

import android.provider.Settings;
import app.gson.PreferencesConfig;
import app.gson.PreferencesHolder;
import kotlin.jvm.internal.Intrinsics;
import app.otp.model.OtpMethod;
import kotlin.text.StringsKt;
import java.util.UUID;

public final class OtpTypeArguments {
    public String otpCode;
    public OtpMethod otpMethod;
    public boolean requestOtp;
    public String otpKey;
    public String deviceId;

    public OtpTypeArguments(String otpCode, OtpMethod otpMethod, boolean requestOtp, String otpKey, String deviceId, int defaultsMask) {
        // The passed device id is not used; it is only resolved when its default is requested.
        String resolvedDeviceId = null;
        // Bits 1, 2, 4 and 8 reset otpCode, otpMethod, requestOtp and otpKey respectively. For
        // example, mask 5 clears the code and requestOtp but keeps the passed method and key.
        if ((defaultsMask & 1) != 0) {
            otpCode = null;
        }

        if ((defaultsMask & 2) != 0) {
            otpMethod = null;
        }

        if ((defaultsMask & 4) != 0) {
            requestOtp = false;
        }

        if ((defaultsMask & 8) != 0) {
            otpKey = null;
        }

        // Without bit 16, deviceId stays null.
        if ((defaultsMask & 16) != 0) {
            PreferencesConfig configurator = PreferencesHolder.configurator;
            // A null configurator raises Kotlin's uninitialized-property exception. That call
            // always throws, so the throw null after it is never reached.
            if (configurator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("configurator");
                throw null;
            }
            // The Settings.Secure android_id is the first choice. A null or blank result falls
            // through to the configurator's app id.
            resolvedDeviceId = Settings.Secure.getString(configurator.getContext().getContentResolver(), "android_id");
            if (resolvedDeviceId == null || StringsKt.isBlank(resolvedDeviceId)) {
                PreferencesConfig storedConfig = PreferencesHolder.configurator;
                if (storedConfig == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("configurator");
                    throw null;
                }
                resolvedDeviceId = storedConfig.getAppId();
                // Only when both earlier sources are blank is a new random UUID generated. It is
                // handed to the configurator's reportKey before being stored as deviceId.
                if (StringsKt.isBlank(resolvedDeviceId)) {
                    resolvedDeviceId = UUID.randomUUID().toString();
                    Intrinsics.checkNotNullExpressionValue(resolvedDeviceId, "randomUUID().toString()");
                    PreferencesConfig targetConfig = PreferencesHolder.configurator;
                    if (targetConfig == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("configurator");
                        throw null;
                    }
                    targetConfig.reportKey(resolvedDeviceId);
                }
            }
        }

        this.otpCode = otpCode;
        this.otpMethod = otpMethod;
        this.requestOtp = requestOtp;
        this.otpKey = otpKey;
        this.deviceId = resolvedDeviceId;
    }

    public OtpTypeArguments() {
        this((String) null, (OtpMethod) null, false, (String) null, (String) null, 31);
    }

    /**
     * Null-aware comparison of the same five fields that hashCode folds, with the enum method
     * compared by identity.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OtpTypeArguments)) {
            return false;
        } else {
            OtpTypeArguments otpArguments = (OtpTypeArguments) other;
            if (!Intrinsics.areEqual(this.otpCode, otpArguments.otpCode)) {
                return false;
            } else if (this.otpMethod != otpArguments.otpMethod) {
                return false;
            } else if (this.requestOtp != otpArguments.requestOtp) {
                return false;
            } else if (!Intrinsics.areEqual(this.otpKey, otpArguments.otpKey)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.deviceId, otpArguments.deviceId);
            }
        }
    }

    @Override
    public int hashCode() {
        // A 31-based fold over the five fields, where null contributes 0 and requestOtp
        // contributes 1 or 0.
        int result = (this.otpCode == null ? 0 : this.otpCode.hashCode()) * 31;
        result = (result + (this.otpMethod == null ? 0 : this.otpMethod.hashCode())) * 31;
        result = (result + (this.requestOtp ? 1 : 0)) * 31;
        result = (result + (this.otpKey == null ? 0 : this.otpKey.hashCode())) * 31;
        return result + (this.deviceId != null ? this.deviceId.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OtpTypeArguments(otpCode=");
        sb.append(this.otpCode);
        sb.append(", otpMethod=");
        sb.append(this.otpMethod);
        sb.append(", requestOtp=");
        sb.append(this.requestOtp);
        sb.append(", otpKey=");
        sb.append(this.otpKey);
        sb.append(", deviceId=");
        sb.append(this.deviceId);
        sb.append(')');
        return sb.toString();
    }
}
