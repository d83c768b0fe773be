/*
 * The API server's working replacement (stubs/apiserver): its in-memory state. It starts from
 * data.json (the fund catalogue with its NAV history, the forms' lists, the content, the seeded
 * users with their investors, past transactions and partner-app holdings) and grows by the app's
 * calls: users, tokens, OTP challenges, investors, transactions, invoices, devices, events.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;

final class Store {
    /** A signed-up user and what the server keeps for them. */
    static final class User {
        long id;
        String name;
        String username;
        String phone;
        String email;
        String password;
        String gender;
        String referralCode;
        String referredBy;
        Instant joinedAt;
        Instant lastLoginAt;
        /** The mutual-fund investor (BmoneyInvestorProfile fields), null until the user has one. */
        JsonObject investor;
        /** The stock KYC draft as the stepper saved it, and its uploaded files by type. */
        JsonObject kycDraft = new JsonObject();
        final Map<String, JsonObject> kycFiles = new LinkedHashMap<>();
        final Set<Long> seenPopups = new HashSet<>();
        final Set<String> claimedCodes = new HashSet<>();
        final Map<String, JsonObject> devices = new LinkedHashMap<>();
        boolean bukareksaLinked;
        /** False for an account not yet confirmed (the portfolio's B-Money part then asks to verify the number). */
        boolean confirmed = true;
        /** What the user holds in the partner app, by product id: its units and what they cost. */
        final Map<Long, Holding> partner = new TreeMap<>();
        /** The user's KYC data in the partner app (BmoneyBukareksaInvestorKycData fields), null if there is none. */
        JsonObject partnerKyc;
    }

    static final class Token {
        final String value;
        final User user;
        final String scope;
        final Instant expiresAt;

        Token(String value, User user, String scope, Instant expiresAt) {
            this.value = value;
            this.user = user;
            this.scope = scope;
            this.expiresAt = expiresAt;
        }
    }

    /** An OTP sent (to the log, standing in for the SMS gateway) for one phone and purpose. */
    static final class Otp {
        final String key;
        final String phone;
        final String purpose;
        final String code;
        final Instant expiresAt;

        Otp(String key, String phone, String purpose, String code, Instant expiresAt) {
            this.key = key;
            this.phone = phone;
            this.purpose = purpose;
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    /** A mutual-fund transaction: subscription, redemption, switching-out or switching-in. */
    static final class Tx {
        long id;
        User user;
        String type;
        JsonObject product;
        double nominal;
        double feePercent;
        double fee;
        double unit;
        boolean allUnit;
        String state;
        Instant createdAt;
        Instant settledAt;
        double navValue;
        LocalDate navDate;
        Invoice invoice;
        Tx partner;
        boolean directCashback;
    }

    static final class Invoice {
        long id;
        User user;
        String paymentId;
        String paymentType;
        String bank;
        String vaNumber;
        String voucherCode;
        long discount;
        long total;
        String state;
        Instant createdAt;
        Instant expiresAt;
        Instant paidAt;
        final List<Tx> transactions = new ArrayList<>();
    }

    final JsonObject data;
    final Map<Long, JsonObject> products = new TreeMap<>();
    final Map<Long, JsonObject> managers = new TreeMap<>();
    /** NAV history per product id: date → value, oldest first. */
    final Map<Long, TreeMap<LocalDate, Double>> navs = new LinkedHashMap<>();
    final List<User> users = new ArrayList<>();
    final Map<String, Token> tokens = new LinkedHashMap<>();
    final Map<String, User> refreshTokens = new LinkedHashMap<>();
    final Map<String, Otp> otps = new LinkedHashMap<>();
    /** Phones confirmed by sign-up's phone page, by the key of the challenge that confirmed them. */
    final Map<String, Otp> confirmedPhones = new LinkedHashMap<>();
    final List<Tx> transactions = new ArrayList<>();
    final List<Invoice> invoices = new ArrayList<>();
    final List<JsonElement> events = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 1000;

    private Store(JsonObject data) {
        this.data = data;
        LocalDate today = Json.today();
        for (JsonElement m : Json.arrOf(data, "managers")) managers.put(Json.lng(m.getAsJsonObject(), "id"), m.getAsJsonObject());
        for (JsonElement p : Json.arrOf(data, "products")) {
            JsonObject product = p.getAsJsonObject();
            long id = Json.lng(product, "id");
            products.put(id, product);
            TreeMap<LocalDate, Double> history = new TreeMap<>();
            for (JsonElement point : Json.arrOf(product, "navs")) {
                JsonArray pair = point.getAsJsonArray();
                // Each NAV point is a pair of days before today and a value, so the history moves
                // with the clock: a pair [3, 1500.0] is dated three days before the day
                // Json.today() gives at load time.
                history.put(today.minusDays(pair.get(0).getAsLong()), pair.get(1).getAsDouble());
            }
            navs.put(id, history);
        }
        for (JsonElement u : Json.arrOf(data, "users")) seedUser(u.getAsJsonObject());
    }

    static Store load(Path file) throws IOException {
        return new Store(JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject());
    }

    static void log(String line) {
        System.out.println("[api] " + line);
        System.out.flush();
    }

    /** A data file's user: their investor, their past transactions (settled at the NAV of their day) and partner-app holdings. */
    private void seedUser(JsonObject seed) {
        User user = new User();
        user.id = Json.lng(seed, "id");
        user.name = Json.str(seed, "name");
        user.username = Json.str(seed, "username");
        user.phone = Json.str(seed, "phone");
        user.email = Json.str(seed, "email");
        user.password = Json.str(seed, "password");
        user.gender = Json.str(seed, "gender");
        user.referralCode = Json.str(seed, "referral_code");
        // Seeded times are offsets from the moment of loading, so a user with joined_days_ago 30
        // always appears to have joined thirty days before the server started.
        user.joinedAt = Instant.now().minus(Json.lng(seed, "joined_days_ago"), ChronoUnit.DAYS);
        user.confirmed = !seed.has("confirmed") || Json.bool(seed, "confirmed");
        for (JsonElement p : Json.arrOf(seed, "partner_portfolio")) {
            Holding part = new Holding(product(Json.lng(p.getAsJsonObject(), "product_id")));
            part.unit = Json.num(p.getAsJsonObject(), "unit");
            part.cost = Json.round(part.unit * navOn(part.product, Json.today().minusDays(Json.lng(p.getAsJsonObject(), "days_ago"))), 0);
            user.partner.put(id(part.product), part);
        }
        if (Json.has(seed, "partner_kyc")) user.partnerKyc = seed.getAsJsonObject("partner_kyc").deepCopy();
        if (Json.has(seed, "investor")) {
            user.investor = seed.getAsJsonObject("investor").deepCopy();
            user.investor.addProperty("created_at", Json.iso(user.joinedAt));
            user.investor.addProperty("updated_at", Json.iso(user.joinedAt));
        }
        users.add(user);
        for (JsonElement t : Json.arrOf(seed, "transactions")) {
            JsonObject past = t.getAsJsonObject();
            Tx tx = newTx(user, Json.str(past, "type"), product(Json.lng(past, "product_id")), Json.num(past, "nominal"));
            // Past transactions go through the same newTx, newInvoice and settle steps as live
            // calls. They also take ids from the same counter, so seeded and new records never
            // share an id.
            tx.createdAt = Instant.now().minus(Json.lng(past, "days_ago"), ChronoUnit.DAYS);
            LocalDate day = tx.createdAt.atZone(ZoneOffset.UTC).toLocalDate();
            if ("subscription".equals(tx.type)) {
                Invoice invoice = newInvoice(user, "virtual_account", Json.str(past, "bank"), List.of(tx), null, 0);
                invoice.createdAt = tx.createdAt;
                invoice.expiresAt = tx.createdAt.plus(1, ChronoUnit.DAYS);
                settle(invoice, tx.createdAt, day);
            } else {
                // A non-subscription seed gives its nominal in money, and it is turned into units
                // at that day's NAV. For example, 300000 at a NAV of 1500 gives 200 units, left
                // unrounded here.
                tx.unit = tx.nominal / navOn(tx.product, day);
                settle(tx, tx.createdAt, day);
            }
        }
    }

    long nextId() {
        return ++nextId;
    }

    String randomDigits(int n) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < n; i++) s.append(random.nextInt(10));
        return s.toString();
    }

    String randomKey(String prefix) {
        return prefix + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
    }

    // ---- users and tokens ----

    User userByPhone(String phone) {
        String wanted = normalizePhone(phone);
        for (User u : users) if (normalizePhone(u.phone).equals(wanted)) return u;
        return null;
    }

    /** 0812…, 62812… and +62812… are one number. */
    static String normalizePhone(String phone) {
        String digits = phone == null ? "" : phone.replaceAll("[^0-9]", "");
        if (digits.startsWith("62")) digits = "0" + digits.substring(2);
        return digits;
    }

    Token token(String value) {
        Token token = tokens.get(value);
        if (token == null || token.expiresAt.isBefore(Instant.now())) return null;
        return token;
    }

    Token issueToken(User user, String scope) {
        long ttl = Json.lng(Json.objOf(data, "settings"), user == null ? "public_token_ttl" : "user_token_ttl");
        Token token = new Token(randomKey(user == null ? "pub-" : "usr-"), user, scope, Instant.now().plusSeconds(ttl));
        tokens.put(token.value, token);
        return token;
    }

    /**
     * Makes an OTP for the phone and "sends" it: the log line stands in for the SMS gateway. A live
     * challenge of this key, phone and purpose is sent again, its key and code kept and its time renewed.
     */
    Otp sendOtp(String phone, String purpose, String key) {
        long ttl = Json.lng(Json.objOf(data, "settings"), "otp_ttl");
        Otp live = key == null ? null : otps.get(key);
        boolean again = live != null && live.expiresAt.isAfter(Instant.now()) && live.purpose.equals(purpose) && live.phone.equals(normalizePhone(phone));
        // A repeated send for a live challenge keeps its key and code, so a code the user already
        // received still works. Otherwise a fresh key and a five-digit code are made.
        Otp otp = new Otp(again ? live.key : randomKey("otp-"), normalizePhone(phone), purpose, again ? live.code : randomDigits(5), Instant.now().plusSeconds(ttl));
        otps.put(otp.key, otp);
        log("SMS to " + phone + ": kode OTP " + otp.code + " (" + purpose + ", otp_key " + otp.key + (again ? ", sent again)" : ")"));
        return otp;
    }

    /**
     * True when the code answers a live challenge of this key (or, when no key is sent, the phone's
     * latest one) for this phone and purpose; it is then used up.
     */
    boolean checkOtp(String key, String code, String phone, String purpose) {
        return takeOtp(key, code, phone, purpose) != null;
    }

    /** The challenge that the code answers (used up), or null. */
    Otp takeOtp(String key, String code, String phone, String purpose) {
        Otp otp = null;
        if (key != null && !key.isEmpty()) otp = otps.get(key);
        else for (Otp sent : otps.values()) if (sent.phone.equals(normalizePhone(phone)) && sent.purpose.equals(purpose)) otp = sent;
        if (otp != null) key = otp.key;
        if (otp == null || otp.expiresAt.isBefore(Instant.now()) || !otp.purpose.equals(purpose)
                || !otp.phone.equals(normalizePhone(phone)) || !otp.code.equals(code)) return null;
        otps.remove(key);
        return otp;
    }

    // ---- catalogue ----

    JsonObject product(long id) {
        JsonObject product = products.get(id);
        if (product == null) throw new ApiServer.ApiError(404, 10201, "Reksa dana tidak ditemukan");
        return product;
    }

    JsonObject productByIsin(String isin) {
        for (JsonObject p : products.values()) if (isin.equals(Json.str(p, "isin_code"))) return p;
        throw new ApiServer.ApiError(404, 10201, "Reksa dana tidak ditemukan");
    }

    long id(JsonObject product) {
        return Json.lng(product, "id");
    }

    Map.Entry<LocalDate, Double> latestNav(JsonObject product) {
        return navs.get(id(product)).lastEntry();
    }

    /** The NAV in force on the day: the last one published on or before it (the first one before the history). */
    double navOn(JsonObject product, LocalDate day) {
        TreeMap<LocalDate, Double> history = navs.get(id(product));
        Map.Entry<LocalDate, Double> e = history.floorEntry(day);
        return (e == null ? history.firstEntry() : e).getValue();
    }

    JsonObject fundType(String type) {
        for (JsonElement t : Json.arrOf(data, "fund_types")) if (type.equals(Json.str(t.getAsJsonObject(), "type"))) return t.getAsJsonObject();
        return Json.obj("type", type, "text", type);
    }

    JsonObject risk(String name) {
        for (JsonElement r : Json.arrOf(data, "risks")) if (name.equalsIgnoreCase(Json.str(r.getAsJsonObject(), "name"))) return r.getAsJsonObject();
        return Json.obj("name", name, "rank", 0, "key", "");
    }

    // ---- transactions, invoices, holdings ----

    Tx newTx(User user, String type, JsonObject product, double nominal) {
        Tx tx = new Tx();
        tx.id = nextId();
        tx.user = user;
        tx.type = type;
        tx.product = product;
        tx.nominal = nominal;
        tx.state = type.equals("subscription") ? "pending" : "processing";
        tx.createdAt = Instant.now();
        transactions.add(tx);
        return tx;
    }

    Invoice newInvoice(User user, String paymentType, String bank, List<Tx> txs, String voucherCode, long discount) {
        Invoice invoice = new Invoice();
        invoice.id = nextId();
        invoice.user = user;
        invoice.paymentId = "PAY-" + invoice.id;
        invoice.paymentType = paymentType;
        invoice.bank = bank == null ? "" : bank;
        JsonObject vaBank = vaBank(invoice.bank);
        // The VA number is the bank's prefix followed by the invoice id padded to ten digits, so
        // invoice 1001 gets the prefix plus 0000001001. A bank not in va_banks gives an empty
        // number.
        invoice.vaNumber = vaBank == null ? "" : Json.str(vaBank, "prefix") + String.format("%010d", invoice.id);
        invoice.voucherCode = voucherCode;
        invoice.discount = discount;
        long total = 0;
        for (Tx tx : txs) total += Math.round(tx.nominal + tx.fee);
        invoice.total = Math.max(0, total - discount);
        invoice.state = "pending";
        invoice.createdAt = Instant.now();
        invoice.expiresAt = invoice.createdAt.plus(Json.lng(Json.objOf(data, "settings"), "invoice_ttl_hours"), ChronoUnit.HOURS);
        invoice.transactions.addAll(txs);
        for (Tx tx : txs) tx.invoice = invoice;
        invoices.add(invoice);
        return invoice;
    }

    JsonObject vaBank(String bank) {
        for (JsonElement b : Json.arrOf(data, "va_banks")) if (b.getAsJsonObject().get("bank").getAsString().equalsIgnoreCase(bank)) return b.getAsJsonObject();
        return null;
    }

    /** An unpaid invoice past its time expires, and so do its subscriptions. */
    void expireInvoices() {
        Instant now = Instant.now();
        for (Invoice invoice : invoices) {
            if (invoice.state.equals("pending") && invoice.expiresAt.isBefore(now)) {
                invoice.state = "expired";
                for (Tx tx : invoice.transactions) if (tx.state.equals("pending")) tx.state = "expired";
            }
        }
    }

    /** The bank has the money: the invoice is paid and its subscriptions get their units at the day's NAV. */
    void settle(Invoice invoice, Instant at, LocalDate navDay) {
        invoice.state = "paid";
        invoice.paidAt = at;
        for (Tx tx : invoice.transactions) {
            tx.unit = Json.round(tx.nominal / navOn(tx.product, navDay), 4);
            settle(tx, at, navDay);
        }
    }

    void settle(Tx tx, Instant at, LocalDate navDay) {
        tx.state = "settled";
        tx.settledAt = at;
        // navDate is the date of the NAV actually used. When navDay falls before the history,
        // navOn takes the first NAV while the date stays navDay.
        tx.navDate = navs.get(id(tx.product)).floorKey(navDay) == null ? navDay : navs.get(id(tx.product)).floorKey(navDay);
        tx.navValue = navOn(tx.product, navDay);
    }

    /** What the user holds of one fund, from the settled transactions, and what is still on its way. */
    static final class Holding {
        final JsonObject product;
        double unit;
        double cost;
        double pendingNominal;
        double pendingUnit;

        Holding(JsonObject product) {
            this.product = product;
        }
    }

    Map<Long, Holding> holdings(User user) {
        expireInvoices();
        Map<Long, Holding> held = new TreeMap<>();
        List<Tx> mine = new ArrayList<>();
        for (Tx tx : transactions) if (tx.user == user) mine.add(tx);
        // Settled transactions are ordered by settlement time and others by creation time. This
        // means a redemption only reduces what was held before it. For example, 10 units costing
        // 100000 followed by a redemption of 4 removes 40% of the cost, leaving 6 units costing
        // 60000.
        mine.sort((a, b) -> (a.settledAt == null ? a.createdAt : a.settledAt).compareTo(b.settledAt == null ? b.createdAt : b.settledAt));
        for (Tx tx : mine) {
            Holding h = held.computeIfAbsent(id(tx.product), k -> new Holding(tx.product));
            boolean in = tx.type.equals("subscription") || tx.type.equals("switching-in");
            if (tx.state.equals("settled")) {
                if (in) {
                    h.unit += tx.unit;
                    h.cost += tx.type.equals("subscription") ? tx.nominal : tx.unit * tx.navValue;
                } else {
                    double share = h.unit <= 0 ? 0 : Math.min(1, tx.unit / h.unit);
                    h.cost -= h.cost * share;
                    h.unit = Math.max(0, h.unit - tx.unit);
                }
            } else if (tx.state.equals("pending") || tx.state.equals("processing")) {
                if (in) h.pendingNominal += tx.nominal;
                else h.pendingUnit += tx.unit;
            }
        }
        // The 0.00005 floor drops holdings whose units round to zero at four decimals and that
        // have nothing pending.
        held.values().removeIf(h -> h.unit < 0.00005 && h.pendingNominal == 0 && h.pendingUnit == 0);
        return held;
    }

    /**
     * A portfolio answer with the user's part in the partner app put in, valued at the latest NAV:
     * a fund's (an answer with a product), or the summary's whole and each fund type's, with
     * whether the user has linked it. An answer that the partner part has nothing of is left as it is.
     */
    JsonObject withPartner(User user, JsonObject answer) {
        if (answer.has("product")) {
            JsonObject part = partnerPart(user, p -> id(p) == Json.lng(answer.getAsJsonObject("product"), "id"));
            if (part != null) answer.add("bukareksa", part);
            return answer;
        }
        JsonObject whole = partnerPart(user, p -> true);
        if (whole == null) return answer;
        whole.addProperty("all_portfolio_included", user.bukareksaLinked);
        answer.add("bukareksa", whole);
        for (JsonElement g : Json.arrOf(answer, "groups")) {
            JsonObject part = partnerPart(user, p -> Json.str(g.getAsJsonObject(), "type").equals(Json.str(p, "fund_type")));
            if (part != null) g.getAsJsonObject().add("bukareksa", part);
        }
        return answer;
    }

    JsonObject partnerPart(User user, Predicate<JsonObject> funds) {
        double initial = 0;
        double current = 0;
        double unit = 0;
        boolean any = false;
        for (Holding h : user.partner.values()) {
            if (!funds.test(h.product)) continue;
            any = true;
            initial += h.cost;
            current += h.unit * latestNav(h.product).getValue();
            unit += h.unit;
        }
        return !any ? null : Json.obj("initial", Json.round(initial, 0), "current", Json.round(current, 0), "growth", Json.round(current - initial, 0),
                "growth_percentage", initial == 0 ? 0 : Json.round(current / initial - 1, 6), "unit", Json.round(unit, 4));
    }

    /** The next cut-off: 13.00 WIB (06.00 UTC) today, or tomorrow once passed. */
    static Instant nextCutOff() {
        Instant today = Json.today().atTime(LocalTime.of(6, 0)).toInstant(ZoneOffset.UTC);
        // If the request comes after 06.00 UTC, the cut-off moves to the same time on the next
        // day.
        return today.isAfter(Instant.now()) ? today : today.plus(1, ChronoUnit.DAYS);
    }
}
