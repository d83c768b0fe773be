/*
 * Declares three Retrofit form posts that obtain or renew OAuth tokens, each returning a Packet of
 * OAuthResponse. The endpoint comes from the @Url argument on each call, so the interface fixes no
 * path.
 */
package app.oauth.api;

import com.rensavan.android.lib.api4.response.OAuthResponse;
import com.rensavan.android.lib.api4.response.Packet;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * OAuth API
 */
public interface OAuthApi {
    /**
     * Sends only the client fields. grant_type and scope go out exactly as given, so the caller
     * chooses the grant.
     */
    @FormUrlEncoded
    @POST
    Packet<OAuthResponse> requestAccessToken(
            @Url final String url,
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret,
            @Field("grant_type") String grantType,
            @Field("scope") String scope
    );

    /**
     * Mixes headers and form fields. The one-time code, its delivery method, device fingerprint,
     * device id, key and web session id go as headers, while client data, user credentials,
     * provider and login method go in the form body.
     */
    @FormUrlEncoded
    @POST
    Packet<OAuthResponse> requestAccessTokenWithOtp(
            @Url final String url,
            @Header("Rensavan-OTP") String pin,
            @Header("Rensavan-OTP-Method") String methodSendPin,
            @Header("Rensavan-Device-Fingerprint") String deviceFingerPrint,
            @Header("Rensavan-OTP-Device-ID") String otpDeviceID,
            @Header("Rensavan-OTP-Key") String otpKey,
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret,
            @Field("grant_type") String grantType,
            @Field("scope") String scope,
            @Field("username") String username,
            @Field("password") String password,
            @Field("provider") String provider,
            @Field("login_method") String loginMethod,
            @Header("V-WebSessionID") String webSessionId
    );

    /**
     * Sends the refresh token as a form field, together with the same client fields as
     * requestAccessToken.
     */
    @FormUrlEncoded
    @POST
    Packet<OAuthResponse> refreshAccessToken(
            @Url final String url,
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret,
            @Field("grant_type") String grantType,
            @Field("scope") String scope,
            @Field("refresh_token") String refreshToken
    );
}
