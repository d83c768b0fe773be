package app.oauth.api;

import com.rensavan.android.lib.api4.response.OAuthResponse;
import com.rensavan.android.lib.api4.response.Packet;

import wn.c_2;
import wn.e_2;
import wn.i_2;
import wn.o_2;
import wn.y_2;

/**
 * OAuth API
 */
public interface OAuthApi {
    /**
     * Every request here is a form-encoded post to a full url given per call, not a fixed path.
     */
    @e_2
    @o_2
    Packet<OAuthResponse> requestAccessToken(
            @y_2 final String url,
            @c_2("client_id") String clientId,
            @c_2("client_secret") String clientSecret,
            @c_2("grant_type") String grantType,
            @c_2("scope") String scope
    );

    /**
     * The OTP, device and web-session values travel as headers, while the credentials go in the
     * form body.
     */
    @e_2
    @o_2
    Packet<OAuthResponse> requestAccessTokenWithOtp(
            @y_2 final String url,
            @i_2("Rensavan-OTP") String pin,
            @i_2("Rensavan-OTP-Method") String methodSendPin,
            @i_2("Rensavan-Device-Fingerprint") String deviceFingerPrint,
            @i_2("Rensavan-OTP-Device-ID") String otpDeviceID,
            @i_2("Rensavan-OTP-Key") String otpKey,
            @c_2("client_id") String clientId,
            @c_2("client_secret") String clientSecret,
            @c_2("grant_type") String grantType,
            @c_2("scope") String scope,
            @c_2("username") String username,
            @c_2("password") String password,
            @c_2("provider") String provider,
            @c_2("login_method") String loginMethod,
            @i_2("V-WebSessionID") String webSessionId
    );

    /**
     * Exchanges a refresh token for a new access token; the grant type is supplied by the caller.
     */
    @e_2
    @o_2
    Packet<OAuthResponse> refreshAccessToken(
            @y_2 final String url,
            @c_2("client_id") String clientId,
            @c_2("client_secret") String clientSecret,
            @c_2("grant_type") String grantType,
            @c_2("scope") String scope,
            @c_2("refresh_token") String refreshToken
    );
}
