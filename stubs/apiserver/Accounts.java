/*
 * The API server's working replacement (stubs/apiserver): accounts. The OAuth token URL (public,
 * password with the OTP challenge, refresh), sign-up, the caller's profile, the forgotten-password
 * flow and the push-device registrations.
 */
package apiserver;

import apiserver.ApiServer.Access;
import apiserver.ApiServer.Answer;
import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Call;
import apiserver.Store.User;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.List;
import java.util.Map;

final class Accounts {
    private final Store store;

    Accounts(Store store) {
        this.store = store;
    }

    void register(ApiServer api) {
        api.route("POST", "/_exclusive/simple-users", Access.PUBLIC, this::signUp);
        api.route("GET", "/_exclusive/me", Access.USER, call -> me(call.user));
        api.route("GET", "/_exclusive/users/{username}/login", Access.PUBLIC, this::loginFlow);
        api.route("PATCH", "/_exclusive/users/passwords", Access.PUBLIC, this::resetPassword);
        api.route("PUT", "/_exclusive/notifications/devices", Access.USER, this::putDevice);
        api.route("DELETE", "/_exclusive/notifications/devices", Access.USER, this::deleteDevice);
    }

    /** The token URL answers OAuthResponse as it is (no envelope); a refusal also carries the envelope's errors. */
    static Answer tokenAnswer(Store store, Call call) {
        Map<String, String> form = call.form();
        String grant = form.getOrDefault("grant_type", "");
        switch (grant) {
            case "client_credentials":
                return new Answer(200, oauth(store.issueToken(null, "public"), null));
            case "password": {
                User user = store.userByPhone(form.get("username"));
                if (user == null || user.password == null || !user.password.equals(form.get("password"))) {
                    return oauthError(400, 10104, "Nomor HP atau password salah");
                }
                String code = call.header("Rensavan-OTP");
                String key = call.header("Rensavan-OTP-Key");
                if (code == null || code.isEmpty()) {
                    return otpChallenge(store, user.phone, "login", key).answer();
                }
                if (!store.checkOtp(key, code, user.phone, "login")) return oauthError(422, 10122, "Kode OTP salah atau sudah kedaluwarsa");
                user.lastLoginAt = Instant.now();
                return new Answer(200, oauth(store.issueToken(user, "public user store"), refresh(store, user)));
            }
            case "refresh_token": {
                User user = store.refreshTokens.remove(form.getOrDefault("refresh_token", ""));
                if (user == null) return oauthError(400, 10102, "Sesi berakhir, silakan masuk lagi");
                return new Answer(200, oauth(store.issueToken(user, "public user store"), refresh(store, user)));
            }
            default:
                return oauthError(400, 10400, "Jenis grant tidak dikenal");
        }
    }

    private static String refresh(Store store, User user) {
        String refresh = store.randomKey("ref-");
        store.refreshTokens.put(refresh, user);
        return refresh;
    }

    private static JsonObject oauth(Store.Token token, String refresh) {
        JsonObject o = Json.obj("access_token", token.value, "token_type", "Bearer", "scope", token.scope,
                "expires_in", token.expiresAt.getEpochSecond() - Instant.now().getEpochSecond(), "created_at", Instant.now().getEpochSecond());
        if (refresh != null) o.addProperty("refresh_token", refresh);
        return o;
    }

    private static Answer oauthError(int status, int code, String message) {
        JsonObject body = new ApiError(status, code, message).answer().body.getAsJsonObject();
        body.addProperty("error", "invalid_grant");
        body.addProperty("error_description", message);
        return new Answer(status, body);
    }

    /**
     * 401 with code 10101 and the otp_key of the code just sent: the app asks the user for it and sends the request again.
     * A live key of this phone and purpose (the OTP screen's own request, its resend) sends that challenge's code again.
     */
    static ApiError otpChallenge(Store store, String phone, String purpose, String key) {
        Store.Otp otp = store.sendOtp(phone, purpose, key);
        return new ApiError(401, 10101, "Masukkan kode OTP yang dikirim ke " + masked(phone), Json.obj("otp_key", otp.key));
    }

    static String masked(String phone) {
        return phone.length() < 8 ? phone : phone.substring(0, 4) + "****" + phone.substring(phone.length() - 4);
    }

    /**
     * POST simple-users. The phone page sends the phone alone: with the OTP's code the number is
     * confirmed and free (no user yet). The account page sends phone, name and password, with the
     * confirming challenge's key (within 30 minutes) or a new OTP's code: the user is made and
     * signed in (its authentication is the user token).
     */
    private Object signUp(Call call) {
        JsonObject body = call.json();
        String phone = Store.normalizePhone(Json.str(body, "phone"));
        if (!phone.matches("08[0-9]{8,11}")) throw new ApiError(422, 10106, "Nomor HP tidak valid");
        if (store.userByPhone(phone) != null) throw new ApiError(422, 10202, "Nomor HP sudah terdaftar. Silakan masuk.");
        boolean account = Json.has(body, "name") || Json.has(body, "password");
        if (account && Json.str(body, "name", "").isBlank()) throw new ApiError(422, 10110, "Nama lengkap harus diisi");
        if (account) checkPassword(Json.str(body, "password", ""));
        String code = call.header("Rensavan-Phone-Token");
        if (code == null || code.isEmpty()) code = call.header("Rensavan-OTP");
        String key = call.header("Rensavan-OTP-Key");
        Store.Otp confirmed = key == null ? null : store.confirmedPhones.get(key);
        // The OTP screen keeps no key after a wrong code's answer: with none sent, the phone's latest confirmation stands.
        if (key == null || key.isEmpty()) for (Store.Otp sent : store.confirmedPhones.values()) if (sent.phone.equals(phone)) confirmed = sent;
        boolean phoneConfirmed = account && (code == null || code.isEmpty()) && confirmed != null
                && confirmed.phone.equals(phone) && confirmed.expiresAt.isAfter(Instant.now().minusSeconds(1800));
        if (!phoneConfirmed) {
            if (code == null || code.isEmpty()) throw otpChallenge(store, phone, "register", key);
            confirmed = store.takeOtp(key, code, phone, "register");
            if (confirmed == null) throw new ApiError(422, 10122, "Kode OTP salah atau sudah kedaluwarsa");
        }
        if (!account) {
            store.confirmedPhones.put(confirmed.key, confirmed);
            Store.log("phone " + phone + " confirmed for sign-up (otp_key " + confirmed.key + ")");
            return Json.obj("phone", phone, "phone_confirmed", true, "registered", false, "confirmed", false);
        }
        store.confirmedPhones.remove(confirmed.key);
        User user = new User();
        user.id = store.nextId();
        user.phone = phone;
        user.name = Json.str(body, "name", "Investor " + phone.substring(phone.length() - 4));
        user.username = "user" + user.id;
        user.email = Json.str(body, "email");
        user.password = Json.str(body, "password");
        user.joinedAt = Instant.now();
        user.lastLoginAt = user.joinedAt;
        user.referralCode = (user.name.replaceAll("[^A-Za-z]", "") + "XXXX").substring(0, 4).toUpperCase() + user.id;
        String referral = Json.str(body, "referral_code");
        for (User other : store.users) if (referral != null && referral.equalsIgnoreCase(other.referralCode)) user.referredBy = other.referralCode;
        store.users.add(user);
        Store.log("signed up user " + user.id + " (" + phone + ")");
        Store.Token token = store.issueToken(user, "public user store");
        JsonObject profile = me(user);
        profile.add("authentication", Json.obj("access_token", token.value, "refresh_token", refresh(store, user), "scope", token.scope,
                "expires_in", token.expiresAt.getEpochSecond() - Instant.now().getEpochSecond(), "token_type", "Bearer",
                "created_at", Instant.now().getEpochSecond()));
        return profile;
    }

    static JsonObject me(User user) {
        return Json.obj("id", user.id, "username", user.username, "name", user.name, "gender", user.gender, "email", user.email,
                "phone", user.phone, "verified", true, "phone_confirmed", true, "registered", true, "confirmed", user.confirmed, "official", false,
                "joined_at", user.joinedAt, "last_login_at", user.lastLoginAt, "avatar", Json.obj("id", 0, "url", ""),
                "role", "user", "seller", false, "banks", List.of(), "favorite_payment_types", List.of());
    }

    /** GET users/{phone}/login: the account that the forgotten-password screen goes on with. */
    private Object loginFlow(Call call) {
        User user = store.userByPhone(call.param(0));
        if (user == null) throw new ApiError(404, 10404, "Nomor HP belum terdaftar");
        return Json.obj("user_id", user.id, "avatar", "", "masked_phone", masked(user.phone), "fullname", user.name,
                "status_flow", "reset_password", "wa_available", false);
    }

    /** PATCH users/passwords?token=<phone>: after the OTP, the stored user's password is the new one. */
    private Object resetPassword(Call call) {
        User user = store.userByPhone(call.query("token"));
        if (user == null) throw new ApiError(404, 10404, "Nomor HP belum terdaftar");
        JsonObject body = call.json();
        String password = Json.str(body, "password", "");
        checkPassword(password);
        if (!password.equals(Json.str(body, "password_confirmation"))) throw new ApiError(422, 10109, "Konfirmasi password tidak sama");
        String code = call.header("Rensavan-OTP");
        if (code == null || code.isEmpty()) throw otpChallenge(store, user.phone, "reset_password", call.header("Rensavan-OTP-Key"));
        if (!store.checkOtp(call.header("Rensavan-OTP-Key"), code, user.phone, "reset_password")) {
            throw new ApiError(422, 10122, "Kode OTP salah atau sudah kedaluwarsa");
        }
        user.password = password;
        Store.log("password reset for user " + user.id);
        return new JsonObject();
    }

    private static void checkPassword(String password) {
        if (password.length() < 6 || !password.matches(".*[A-Za-z].*") || !password.matches(".*[0-9].*")) {
            throw new ApiError(422, 10108, "Password minimal 6 karakter dan terdiri dari huruf dan angka");
        }
    }

    private Object putDevice(Call call) {
        JsonObject body = call.json();
        String identity = call.header("Rensavan-Identity") == null ? "device" : call.header("Rensavan-Identity");
        JsonObject old = call.user.devices.get(identity);
        Instant now = Instant.now();
        JsonObject device = Json.obj("user_id", call.user.id, "identity", identity, "fcm_token", Json.str(body, "fcm_token", ""),
                "name", Json.str(body, "platform", ""), "registered", true, "app_version", call.header("Rensavan-App-Version"),
                "notification_permission", Json.str(body, "notification_permission", ""),
                "created_at", old == null ? Json.iso(now) : Json.str(old, "created_at"), "updated_at", now);
        call.user.devices.put(identity, device);
        return device;
    }

    private Object deleteDevice(Call call) {
        String identity = call.header("Rensavan-Identity") == null ? "device" : call.header("Rensavan-Identity");
        call.user.devices.remove(identity);
        return new JsonObject();
    }
}
