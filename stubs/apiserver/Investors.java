/*
 * The API server's working replacement (stubs/apiserver): investors and what goes with them. The
 * KYC forms (both the two-page registration and the stock stepper, with their lists, addresses and
 * uploads; a complete submission is approved at once, standing in for the back office), the
 * registration from the partner app's KYC data, the risk profile from the answers' scores, pop-ups,
 * the campaign entry and claims, referral codes, the KYC promo, the feature toggles and configs, and
 * the terms and privacy links.
 */
package apiserver;

import apiserver.ApiServer.Access;
import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Call;
import apiserver.Store.User;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Investors {
    private static final String BASE = "/_exclusive/bmoney";
    private static final Set<String> FILE_TYPES = Set.of("identity-identity", "identity-selfie", "npwp-npwp", "identity-sign",
            "beneficiary-identity", "beneficiary-npwp");

    private final Store store;

    Investors(Store store) {
        this.store = store;
    }

    void register(ApiServer api) {
        api.route("GET", BASE + "/mutual-fund/investors/me", Access.USER, call -> profile(call.user));
        api.route("PATCH", BASE + "/mutual-fund/investors/me", Access.USER, this::patchProfile);
        api.route("PATCH", BASE + "/mutual-fund/investors/me/status", Access.USER, this::patchStatus);
        api.route("POST", BASE + "/mutual-fund/investors", Access.USER, this::registerInvestor);
        api.route("PUT", BASE + "/mutual-fund/investors", Access.USER, this::reviseInvestor);
        api.route("GET", BASE + "/mutual-fund/investors/registration-attributes", Access.PUBLIC, call -> registrationAttributes());
        api.route("GET", BASE + "/mutual-fund/investors/risk-profiles/questions", Access.USER, call -> questions());
        api.route("POST", BASE + "/mutual-fund/investors/risk-profiles/answers", Access.USER, this::answers);
        api.route("GET", BASE + "/mutual-fund/bukareksa/investors/inquiries", Access.USER, call -> partnerInquiry(call.user));
        api.route("GET", BASE + "/mutual-fund/bukareksa/investors/kyc-data", Access.USER, call -> partnerKyc(call.user, 404));
        api.route("POST", BASE + "/mutual-fund/bukareksa/investors", Access.USER, this::registerFromPartner);
        api.route("GET", BASE + "/kycs/investors", Access.USER, call -> kycDraft(call.user));
        api.route("POST", BASE + "/kycs/investors", Access.USER, this::submitKyc);
        api.route("POST", BASE + "/kycs/investors/files", Access.USER, this::uploadFile);
        api.route("GET", BASE + "/kycs/investors/attributes", Access.PUBLIC, call -> Json.objOf(store.data, "kyc_attributes"));
        api.route("GET", BASE + "/kycs/investors/address/attributes", Access.PUBLIC, this::addresses);
        api.route("GET", BASE + "/popups", Access.USER, this::popups);
        api.route("PATCH", BASE + "/popups/bulk-seen", Access.USER, this::seen);
        api.route("GET", BASE + "/mutual-fund/promos/partner/entry-point", Access.PUBLIC, call -> Json.objOf(store.data, "entry_point"));
        api.route("POST", BASE + "/mutual-fund/promos/claim", Access.USER, this::claim);
        api.route("GET", BASE + "/mutual-fund/promos/referrals/code", Access.USER, this::referral);
        api.route("GET", BASE + "/mutual-fund/promos/kycs", Access.USER, call -> Json.objOf(store.data, "promo_kyc"));
        api.route("GET", BASE + "/accounts/terms", Access.PUBLIC, call -> Json.obj("link", Json.str(Json.objOf(store.data, "links"), "terms")));
        api.route("GET", BASE + "/accounts/privacy-policies", Access.PUBLIC, call -> Json.obj("link", Json.str(Json.objOf(store.data, "links"), "privacy")));
        api.route("POST", "/_exclusive/neo/toggles", Access.PUBLIC, call -> byIds(call, "toggles"));
        api.route("POST", "/_exclusive/neo/configs", Access.PUBLIC, call -> byIds(call, "configs"));
    }

    // ---- the investor ----

    /** The user's investor, made in state "created" the first time it is asked for. */
    private JsonObject investor(User user) {
        if (user.investor == null) {
            Instant now = Instant.now();
            user.investor = Json.obj("id", store.nextId(), "state", "created", "name", user.name, "email", user.email,
                    "risk_profile", null, "risk_profile_rank", 0, "banks", new JsonArray(), "created_at", now, "updated_at", now);
        }
        return user.investor;
    }

    /**
     * BmoneyInvestorProfile with the onboarding card that shows until the investor is approved and
     * has a risk profile: its steps (account, personal data, verification, risk profile) from the
     * KYC state and the risk profile, and the next step's text and link, by the KYC state.
     */
    private JsonObject profile(User user) {
        JsonObject investor = investor(user).deepCopy();
        String state = Json.str(investor, "state");
        boolean approved = "approved".equals(state);
        boolean rejected = "rejected".equals(state);
        boolean riskSet = Json.has(investor, "risk_profile");
        JsonObject progress = Json.objOf(store.data, "profile_progress");
        JsonObject next = Json.objOf(progress, state);
        JsonArray names = Json.arrOf(progress, "steps");
        String[] states = {"done", "created".equals(state) ? "on_progress" : rejected ? "failed" : "done",
                approved ? "done" : rejected ? "failed" : "created".equals(state) ? "created" : "on_progress",
                riskSet ? "done" : approved ? "on_progress" : "created"};
        JsonArray steps = new JsonArray();
        for (int i = 0; i < names.size(); i++) steps.add(Json.obj("name", names.get(i), "state", states[Math.min(i, states.length - 1)]));
        investor.add("profile_progress", Json.obj("show", !approved || !riskSet, "body", Json.str(next, "body"), "button_text", Json.str(next, "button_text"),
                "button_link", Json.str(next, "button_link"), "steps", steps));
        investor.addProperty("active", approved);
        investor.addProperty("link_portfolio_bukareksa", user.bukareksaLinked);
        investor.addProperty("has_investor_bukareksa", false);
        if (!investor.has("subscription_above_profile_risk")) investor.addProperty("subscription_above_profile_risk", 0);
        investor.remove("identity_image");
        investor.remove("selfie_image");
        return investor;
    }

    private Object patchProfile(Call call) {
        JsonObject body = call.json();
        JsonObject investor = investor(call.user);
        if (Json.has(body, "risk_profile_rank")) {
            long rank = Json.lng(body, "risk_profile_rank");
            JsonObject risk = riskByRank(rank);
            if (risk == null) throw new ApiError(422, 10310, "Profil risiko tidak dikenal");
            investor.addProperty("risk_profile_rank", rank);
            investor.addProperty("risk_profile", Json.str(risk, "name"));
            investor.addProperty("subscription_above_profile_risk", Json.lng(investor, "subscription_above_profile_risk") + 1);
        }
        if (Json.has(body, "link_portfolio_bukareksa")) call.user.bukareksaLinked = Json.bool(body, "link_portfolio_bukareksa");
        if (Json.has(body, "revision_state")) investor.addProperty("revision_state", Json.str(body, "revision_state"));
        investor.addProperty("updated_at", Json.iso(Instant.now()));
        return profile(call.user);
    }

    private JsonObject riskByRank(long rank) {
        for (JsonElement r : Json.arrOf(store.data, "risks")) if (Json.lng(r.getAsJsonObject(), "rank") == rank) return r.getAsJsonObject();
        return null;
    }

    private Object patchStatus(Call call) {
        if (!"reset".equals(Json.str(call.json(), "status"))) throw new ApiError(422, 10311, "Status tidak dikenal");
        JsonObject investor = investor(call.user);
        investor.addProperty("state", "created");
        investor.addProperty("updated_at", Json.iso(Instant.now()));
        return profile(call.user);
    }

    /** The fields that a submission lacks: each named one blank or absent (dotted names reach into sections). */
    private static List<String> missing(JsonObject body, JsonArray required) {
        List<String> missing = new ArrayList<>();
        for (JsonElement r : required) {
            String name = r.getAsString();
            if (name.startsWith("file:")) continue;
            String value = Json.path(body, name);
            if (value == null || value.isBlank()) missing.add(name);
        }
        return missing;
    }

    private static ApiError incomplete(List<String> missing) {
        return new ApiError(422, 10312, "Data belum lengkap: " + String.join(", ", missing), Json.obj("fields", missing));
    }

    /** POST investors: a complete registration is verified at once (the back office's part) and approved. */
    private Object registerInvestor(Call call) {
        JsonObject body = call.json();
        List<String> missing = missing(body, Json.arrOf(Json.objOf(store.data, "kyc_required"), "registration"));
        if (!missing.isEmpty()) throw incomplete(missing);
        register(call.user, body);
        return profile(call.user);
    }

    /** The registration's data (its identity, bank and answers) made the user's investor, approved. */
    private void register(User user, JsonObject body) {
        checkIdentity(Json.str(body, "identity_number"), Json.str(body, "email"));
        JsonObject investor = investor(user);
        for (String key : List.of("identity_number", "email", "education", "income_level", "source_of_fund", "pep", "bo", "identity_file_name",
                "selfie_file_name", "identity_image", "selfie_image")) {
            if (body.has(key)) investor.add(key, body.get(key));
        }
        investor.addProperty("name", Json.str(body, "account_name"));
        investor.add("banks", bankOf(body));
        approve(user, investor);
    }

    // ---- registration from the partner app ----

    /**
     * Whether the user may register from the partner app: one who holds funds there and is not yet
     * an investor (none, or one still "created"), with those funds' value at the latest NAV.
     */
    private JsonObject partnerInquiry(User user) {
        JsonObject funds = store.partnerPart(user, p -> true);
        boolean investor = user.investor != null && !"created".equals(Json.str(user.investor, "state"));
        return Json.obj("available", funds != null && !investor, "portfolio_nominal", funds == null ? 0 : Json.num(funds, "current"));
    }

    /** The user's KYC data in the partner app; a user with none is refused with the status given. */
    private JsonObject partnerKyc(User user, int status) {
        if (user.partnerKyc == null) throw new ApiError(status, 10201, "Akun Bukareksa tidak ditemukan");
        return user.partnerKyc.deepCopy();
    }

    /** POST bukareksa/investors: the investor registered from the partner app's KYC data, as a native registration. */
    private Object registerFromPartner(Call call) {
        register(call.user, partnerKyc(call.user, 422));
        Store.log("user " + call.user.id + " registered from the partner app's KYC data");
        return profile(call.user);
    }

    private static void checkIdentity(String identityNumber, String email) {
        if (identityNumber == null || !identityNumber.matches("[0-9]{16}")) throw new ApiError(422, 10313, "Nomor KTP harus 16 angka");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(422, 10314, "Alamat email tidak valid");
    }

    private JsonArray bankOf(JsonObject body) {
        JsonArray banks = new JsonArray();
        banks.add(Json.obj("id", store.nextId(), "bank_name", Json.str(body, "bank_name"), "bank_branch", Json.str(body, "bank_branch", ""),
                "account_name", Json.str(body, "account_name"), "account_no", Json.str(body, "account_no")));
        return banks;
    }

    private void approve(User user, JsonObject investor) {
        investor.addProperty("state", "approved");
        investor.add("rejection", JsonNull.INSTANCE);
        investor.addProperty("updated_at", Json.iso(Instant.now()));
        if (Json.str(investor, "email") != null) user.email = Json.str(investor, "email");
        Store.log("investor " + Json.lng(investor, "id") + " of user " + user.id + " approved");
    }

    /** PUT investors: a revision replaces the bank and the photos it carries. */
    private Object reviseInvestor(Call call) {
        JsonObject body = call.json();
        JsonObject investor = investor(call.user);
        if (Json.has(body, "account_no")) {
            List<String> missing = new ArrayList<>();
            for (String key : List.of("account_name", "account_no", "bank_name")) if (Json.str(body, key, "").isBlank()) missing.add(key);
            if (!missing.isEmpty()) throw incomplete(missing);
            investor.add("banks", bankOf(body));
        }
        for (String key : List.of("identity_file_name", "identity_image", "selfie_file_name", "selfie_image")) if (Json.has(body, key)) investor.add(key, body.get(key));
        investor.addProperty("revision_state", "revised");
        approve(call.user, investor);
        return profile(call.user);
    }

    private JsonObject registrationAttributes() {
        JsonObject all = Json.objOf(store.data, "kyc_attributes");
        return Json.obj("source_of_funds", all.get("source_of_funds"), "income_levels", all.get("income_levels"), "educations", all.get("educations"),
                "banks", all.get("banks"));
    }

    // ---- risk profile ----

    private JsonObject questions() {
        JsonObject form = Json.objOf(store.data, "risk_profile");
        JsonArray questions = new JsonArray();
        for (JsonElement q : Json.arrOf(form, "questions")) {
            JsonArray options = new JsonArray();
            for (JsonElement o : Json.arrOf(q.getAsJsonObject(), "options")) options.add(Json.obj("id", o.getAsJsonArray().get(0), "text", o.getAsJsonArray().get(1)));
            questions.add(Json.obj("id", Json.lng(q.getAsJsonObject(), "id"), "text", Json.str(q.getAsJsonObject(), "text"), "options", options));
        }
        return Json.obj("form_id", Json.lng(form, "form_id"), "questions", questions);
    }

    /** The answers' scores added up give the profile: the first whose max_score the sum doesn't pass. */
    private Object answers(Call call) {
        JsonObject form = Json.objOf(store.data, "risk_profile");
        JsonObject body = call.json();
        if (Json.lng(body, "form_id") != Json.lng(form, "form_id")) throw new ApiError(422, 10315, "Formulir profil risiko sudah berubah, muat ulang");
        List<Long> answers = new ArrayList<>();
        for (JsonElement a : Json.arrOf(body, "answer_ids")) answers.add(a.getAsLong());
        Map<Long, Long> answered = new HashMap<>();
        long score = 0;
        for (JsonElement q : Json.arrOf(form, "questions")) {
            for (JsonElement o : Json.arrOf(q.getAsJsonObject(), "options")) {
                if (answers.contains(o.getAsJsonArray().get(0).getAsLong())) {
                    answered.merge(Json.lng(q.getAsJsonObject(), "id"), 1L, Long::sum);
                    score += o.getAsJsonArray().get(2).getAsLong();
                }
            }
        }
        int questionCount = Json.arrOf(form, "questions").size();
        if (answered.size() != questionCount || answers.size() != questionCount) throw new ApiError(422, 10316, "Jawab setiap pertanyaan dengan satu pilihan");
        String risk = null;
        for (JsonElement p : Json.arrOf(form, "profiles")) {
            if (risk == null && score <= Json.lng(p.getAsJsonObject(), "max_score")) risk = Json.str(p.getAsJsonObject(), "risk");
        }
        JsonObject investor = investor(call.user);
        investor.addProperty("risk_profile", risk);
        investor.addProperty("risk_profile_rank", Json.lng(store.risk(risk), "rank"));
        investor.addProperty("updated_at", Json.iso(Instant.now()));
        Store.log("risk profile of user " + call.user.id + ": score " + score + " -> " + risk);
        return profile(call.user);
    }

    // ---- the stock KYC stepper ----

    private JsonObject kycDraft(User user) {
        JsonObject draft = user.kycDraft.deepCopy();
        boolean approved = user.investor != null && "approved".equals(Json.str(user.investor, "state"));
        if (!draft.has("email") && user.email != null) draft.addProperty("email", user.email);
        JsonObject identity = Json.objOf(draft, "identity");
        identity.addProperty("identity_file", user.kycFiles.containsKey("identity-identity"));
        identity.addProperty("selfie_file", user.kycFiles.containsKey("identity-selfie"));
        identity.addProperty("sign_file", user.kycFiles.containsKey("identity-sign"));
        if (!identity.has("identity_number") && user.investor != null && Json.has(user.investor, "identity_number")) {
            identity.add("identity_number", user.investor.get("identity_number"));
        }
        draft.add("identity", identity);
        JsonObject npwp = Json.objOf(draft, "npwp");
        npwp.addProperty("npwp_file", user.kycFiles.containsKey("npwp-npwp"));
        draft.add("npwp", npwp);
        JsonObject shown = Json.obj("show", true, "disable", false);
        JsonObject fixed = Json.obj("show", true, "disable", approved);
        JsonObject fields = new JsonObject();
        for (String section : List.of("npwp", "correspondence", "heir", "mother", "email", "religion", "education", "marital_status", "occupation",
                "bank", "beneficiary")) {
            fields.add(section, shown);
        }
        fields.add("identity", Json.obj("identity_file", fixed, "selfie_file", fixed, "sign_file", shown, "identity_number", fixed));
        fields.add("investment", Json.obj("source_of_fund", shown, "income_level", shown, "investment_objective", shown, "investment_experience", shown));
        fields.add("detail_stock", Json.obj("rdn", shown, "fatca", shown, "info", shown));
        fields.add("detail_mutual_fund", Json.obj("info", shown));
        draft.add("fields", fields);
        return draft;
    }

    private Object uploadFile(Call call) {
        JsonObject body = call.json();
        String type = Json.str(body, "type", "");
        if (!FILE_TYPES.contains(type)) throw new ApiError(422, 10317, "Jenis dokumen tidak dikenal");
        String data = Json.str(body, "data", "");
        String base64 = data.startsWith("data:") ? data.substring(data.indexOf(',') + 1) : data;
        if (base64.length() < 16 || !base64.matches("[A-Za-z0-9+/=\\s]+")) throw new ApiError(422, 10318, "Foto dokumen tidak terbaca, unggah ulang");
        call.user.kycFiles.put(type, Json.obj("type", type, "name", Json.str(body, "name", ""), "data", data, "uploaded_at", Instant.now()));
        Store.log("KYC file " + type + " (" + Json.str(body, "name", "") + ", " + base64.length() + " base64 chars) from user " + call.user.id);
        return JsonNull.INSTANCE;
    }

    /** POST kycs/investors: the stepper's whole form; complete with its photos, it is approved at once. */
    private Object submitKyc(Call call) {
        JsonObject body = call.json();
        User user = call.user;
        for (Map.Entry<String, JsonElement> e : body.entrySet()) user.kycDraft.add(e.getKey(), e.getValue());
        JsonArray required = Json.arrOf(Json.objOf(store.data, "kyc_required"), "stock");
        List<String> missing = missing(user.kycDraft, required);
        for (JsonElement r : required) {
            String name = r.getAsString();
            if (name.startsWith("file:") && !user.kycFiles.containsKey(name.substring(5))) missing.add(name.substring(5));
        }
        if (!missing.isEmpty()) throw incomplete(missing);
        JsonObject draft = user.kycDraft;
        checkIdentity(Json.path(draft, "identity.identity_number"), Json.str(draft, "email"));
        JsonObject investor = investor(user);
        investor.addProperty("identity_number", Json.path(draft, "identity.identity_number"));
        investor.addProperty("email", Json.str(draft, "email"));
        investor.addProperty("income_level", Json.path(draft, "investment.income_level"));
        investor.addProperty("source_of_fund", Json.path(draft, "investment.source_of_fund"));
        investor.addProperty("education", Json.path(draft, "education.education"));
        investor.addProperty("religion", Json.path(draft, "religion.religion"));
        investor.addProperty("marital_status", Json.path(draft, "marital_status.marital_status"));
        investor.addProperty("occupation", Json.path(draft, "occupation.occupation"));
        investor.addProperty("name", Json.path(draft, "bank.account_name"));
        investor.add("banks", bankOf(Json.objOf(draft, "bank")));
        approve(user, investor);
        return Json.obj("message", Json.obj("title", "Data berhasil dikirim", "body", "Akunmu sudah terverifikasi. Kamu bisa mulai membeli reksa dana."));
    }

    private Object addresses(Call call) {
        JsonObject tree = Json.objOf(store.data, "addresses");
        JsonObject province = Json.objOf(tree, call.query("province") == null ? "" : call.query("province"));
        JsonObject city = Json.objOf(province, call.query("city") == null ? "" : call.query("city"));
        JsonObject district = Json.objOf(city, call.query("district") == null ? "" : call.query("district"));
        String subDistrict = call.query("sub_district") == null ? "" : call.query("sub_district");
        List<String> postalCodes = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : district.entrySet()) {
            if ((subDistrict.isEmpty() || subDistrict.equals(e.getKey())) && !postalCodes.contains(e.getValue().getAsString())) postalCodes.add(e.getValue().getAsString());
        }
        return Json.obj("provinces", new ArrayList<>(tree.keySet()), "cities", new ArrayList<>(province.keySet()),
                "districts", new ArrayList<>(city.keySet()), "sub_districts", new ArrayList<>(district.keySet()), "postal_codes", postalCodes);
    }

    // ---- pop-ups, campaigns, referral ----

    private Object popups(Call call) {
        JsonArray unseen = new JsonArray();
        for (JsonElement p : Json.arrOf(store.data, "popups")) if (!call.user.seenPopups.contains(Json.lng(p.getAsJsonObject(), "id"))) unseen.add(p);
        return Json.obj("popups", unseen);
    }

    private Object seen(Call call) {
        for (JsonElement id : Json.arrOf(call.json(), "ids")) call.user.seenPopups.add(id.getAsLong());
        return JsonNull.INSTANCE;
    }

    private Object claim(Call call) {
        String code = Json.str(call.json(), "code", "").trim();
        if (code.isEmpty()) throw new ApiError(422, 10320, "Masukkan kode bonus");
        boolean needKyc = call.user.investor == null || !"approved".equals(Json.str(call.user.investor, "state"));
        for (JsonElement c : Json.arrOf(store.data, "campaign_codes")) {
            JsonObject campaign = c.getAsJsonObject();
            if (!Json.str(campaign, "code").equalsIgnoreCase(code)) continue;
            if (!call.user.claimedCodes.add(Json.str(campaign, "code"))) {
                return Json.obj("success", false, "message", "Kode " + Json.str(campaign, "code") + " sudah kamu klaim", "need_kyc", needKyc);
            }
            Store.log("user " + call.user.id + " claimed " + Json.str(campaign, "code"));
            return Json.obj("success", !needKyc, "message", Json.str(campaign, "message"), "tracker", Json.str(campaign, "tracker"), "need_kyc", needKyc,
                    "pop_up_message", campaign.get("pop_up_message"), "bonus_items", campaign.get("bonus_items"));
        }
        return Json.obj("success", false, "message", "Kode bonus tidak ditemukan", "need_kyc", false);
    }

    /** The user's code and how many signed up with it (each counts once they bought a settled fund). */
    private Object referral(Call call) {
        JsonObject referral = Json.objOf(store.data, "referral");
        String code = call.user.referralCode;
        long count = 0;
        for (User other : store.users) {
            if (code.equals(other.referredBy) && store.transactions.stream().anyMatch(tx -> tx.user == other && tx.state.equals("settled"))) count++;
        }
        return Json.obj("code", code, "count_referred", count, "max_referred_count", Json.lng(referral, "max_referred_count"),
                "nominal_referred", count * Json.lng(referral, "bonus"), "share_text", String.format(Json.str(referral, "share_text"), code),
                "referral_bonus_notice", Json.str(referral, "notice"));
    }

    /** Neo toggles and configs: the data file's entries for the ids asked for (unknown ids keep the app's defaults). */
    private Object byIds(Call call, String kind) {
        JsonArray ids = Json.arrOf(call.json(), "id");
        JsonArray found = new JsonArray();
        for (JsonElement entry : Json.arrOf(store.data, kind)) if (ids.contains(entry.getAsJsonObject().get("id"))) found.add(entry);
        return found;
    }
}
