/*
 * Gson-mapped body of an OAuth token endpoint, carrying tokens, OTP details and an error pair.
 * @Keep stops code shrinking from renaming it, and Serializable lets instances be written by Java
 * serialization. getErrors adapts the error description into the FailableResponse form, so callers
 * can treat OAuth and regular API responses alike.
 */
package com.rensavan.android.lib.api4.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@Keep
public class OAuthResponse implements FailableResponse, Serializable {

    /**
     * Fixed code given to every error built from errorDescription.
     */
    private static final int OAUTH_ERROR = 40400;

    @SerializedName("access_token")
    public String accessToken;

    @SerializedName("token_type")
    public String tokenType;

    @SerializedName("scope")
    public String scope;

    @SerializedName("refresh_token")
    public String refreshToken;

    @SerializedName("otp_key")
    public String otpKey;

    @SerializedName("otp_expiration_time")
    public String otpExpired;

    @SerializedName("error_description")
    public String errorDescription;

    @SerializedName("error")
    public String error;

    @SerializedName("client_saved_date")
    public Date clientSavedDate;

    @SerializedName("expires_in")
    public Long expiresIn;

    @SerializedName("v4_confirmation_token")
    public String confirmationToken;

    @Override
    public List<ErrorApiException> getErrors() {
        // Only errorDescription decides failure: a null description gives an empty list even if
        // error is set. Otherwise exactly one ErrorApiException carries the description.
        if (errorDescription == null) {
            return new ArrayList<>();
        }
        ErrorApi errorApi = new ErrorApi();
        errorApi.setCode(OAUTH_ERROR);
        errorApi.setMessage(errorDescription);
        return Collections.singletonList(new ErrorApiException(errorApi));
    }
}
