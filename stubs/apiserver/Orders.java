/*
 * The API server's working replacement (stubs/apiserver): buying, selling and switching funds, and
 * what follows from them. Subscription builds and subscriptions, invoices with a virtual-account
 * number, voucher checks, the bank's side of a virtual-account payment (one call, which settles
 * the invoice and allots the units), redemptions and switches against the held units, the
 * transactions, and the portfolio valued at the latest NAVs. DANA can't be linked here.
 */
package apiserver;

import apiserver.ApiServer.Access;
import apiserver.ApiServer.Answer;
import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Call;
import apiserver.Store.Holding;
import apiserver.Store.Invoice;
import apiserver.Store.Tx;
import apiserver.Store.User;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Orders {
    private static final String BASE = "/_exclusive/bmoney/mutual-fund";
    private static final DateTimeFormatter WIB = DateTimeFormatter.ofPattern("d MMM yyyy HH:mm", new Locale("id", "ID")).withZone(ZoneId.of("Asia/Jakarta"));

    private final Store store;
    private final Catalogue catalogue;

    Orders(Store store) {
        this.store = store;
        this.catalogue = new Catalogue(store);
    }

    void register(ApiServer api) {
        api.route("GET", BASE + "/transactions", Access.USER, this::transactions);
        api.route("GET", BASE + "/transactions/constants", Access.PUBLIC, call -> Json.objOf(store.data, "transaction_constants"));
        api.route("GET", BASE + "/transactions/{id}", Access.USER, call -> txJson(mine(call.user, Catalogue.number(call.param(0))), true));
        api.route("POST", BASE + "/transactions/subscriptions/builds", Access.USER, this::build);
        api.route("POST", BASE + "/transactions/subscriptions", Access.USER, call -> txJson(subscribe(call.user, call.json(), false), true));
        api.route("POST", BASE + "/transactions/redemptions", Access.USER, this::redeem);
        api.route("POST", BASE + "/transactions/switches/checks", Access.USER, call -> switchCheck(call.user, call.json()));
        api.route("POST", BASE + "/transactions/switches", Access.USER, this::switchFund);
        api.route("POST", BASE + "/promos/direct-cashback/transactions", Access.USER, this::directCashback);
        api.route("GET", BASE + "/promos/direct-cashback/transactions", Access.USER, this::directCashbacks);
        api.route("GET", BASE + "/portfolios/summaries", Access.USER, call -> store.withPartner(call.user, summaries(call.user)));
        api.route("GET", BASE + "/portfolios", Access.USER, this::portfolios);
        api.route("GET", BASE + "/portfolios/{isin}", Access.USER, this::portfolioDetail);
        api.route("GET", "/_exclusive/bmoney/portfolios-summaries", Access.USER, this::generalSummaries);
        api.route("POST", "/invoices", Access.USER, this::invoice);
        api.route("GET", "/_exclusive/info/payments/virtual-accounts", Access.PUBLIC, this::vaBanks);
        api.route("GET", "/_exclusive/users/infos/virtual-accounts", Access.USER, this::userVa);
        api.route("GET", "/_exclusive/payments/virtual-accounts/{payment_id}", Access.USER, this::vaPayment);
        api.route("GET", "/info/payments/availabilities", Access.PUBLIC, call -> Json.arrOf(store.data, "payment_types"));
        api.route("POST", "/vouchers/validations", Access.USER, this::validateVoucher);
        api.route("POST", "/_bank/virtual-accounts/{number}/payments", Access.PUBLIC, this::bankPays);
        api.route("GET", "/_exclusive/e-wallets/dana/profile", Access.USER, call -> {
            throw new ApiError(404, 10201, "Akun DANA belum terhubung");
        });
        api.route("POST", "/_exclusive/e-wallets/dana/registrations", Access.USER, this::danaRegistration);
        api.route("GET", "/_exclusive/payments/{payment_id}/dana", Access.USER, this::danaDetails);
        api.route("POST", "/_exclusive/payments/{payment_id}/dana", Access.USER, this::danaPay);
    }

    static String rupiah(double amount) {
        DecimalFormatSymbols dots = new DecimalFormatSymbols(Locale.ROOT);
        dots.setGroupingSeparator('.');
        dots.setDecimalSeparator(',');
        return (amount < 0 ? "-Rp" : "Rp") + new DecimalFormat("#,##0", dots).format(Math.abs(Math.round(amount)));
    }

    private JsonObject approvedInvestor(User user) {
        if (user.investor == null || !"approved".equals(Json.str(user.investor, "state"))) {
            throw new ApiError(422, 10301, "Lengkapi dan verifikasi data dirimu dulu untuk bertransaksi");
        }
        return user.investor;
    }

    private Tx mine(User user, long id) {
        store.expireInvoices();
        for (Tx tx : store.transactions) if (tx.id == id && tx.user == user) return tx;
        throw new ApiError(404, 10201, "Transaksi tidak ditemukan");
    }

    // ---- transactions ----

    private static String stateText(Tx tx) {
        switch (tx.state) {
            case "pending": return "Menunggu Pembayaran";
            case "processing": return "Sedang Diproses";
            case "settled": return "Berhasil";
            case "expired": return "Kedaluwarsa";
            default: return tx.state;
        }
    }

    private JsonObject invoiceOfTx(Invoice invoice) {
        if (invoice == null) return null;
        JsonObject bank = store.vaBank(invoice.bank);
        return Json.obj("payment_id", invoice.paymentId, "expiration_time", invoice.expiresAt, "state", invoice.state, "nominal", invoice.total,
                "payment_type", invoice.paymentType, "payment_bank", invoice.bank, "payment_name", bank == null ? invoice.paymentType : Json.str(bank, "name"));
    }

    private JsonObject txBase(Tx tx) {
        // A purchase or switch-in not yet allotted shows its estimate, the units at the latest NAV.
        boolean estimate = tx.settledAt == null && (tx.type.equals("subscription") || tx.type.equals("switching-in"));
        double unit = estimate ? tx.nominal / store.latestNav(tx.product).getValue() : tx.unit;
        return Json.obj("id", tx.id, "type", tx.type, "nominal", Json.round(tx.nominal, 0), "fee", Json.round(tx.fee, 0), "fee_percent", tx.feePercent,
                "total_nominal", Json.round(tx.nominal + (tx.type.equals("subscription") ? tx.fee : -tx.fee), 0),
                "transaction_id", "BMF" + tx.createdAt.atZone(ZoneId.of("Asia/Jakarta")).toLocalDate().toString().replace("-", "") + tx.id,
                "invoice_id", tx.invoice == null ? null : tx.invoice.id, "state", tx.state, "payment_id", tx.invoice == null ? null : tx.invoice.paymentId,
                "state_desc", stateText(tx), "state_text", stateText(tx), "state_style", tx.state.equals("settled") ? 1 : tx.state.equals("expired") ? 2 : 0,
                "nav_value", tx.settledAt == null ? null : tx.navValue, "nav_date", tx.navDate, "unit", Json.round(unit, 4),
                "remote_type", tx.type, "product", catalogue.product(tx.product), "invoice", invoiceOfTx(tx.invoice), "date", tx.createdAt);
    }

    /** BmoneyTransaction, or BmoneyTransactionDetail with its steps and the payout bank. */
    JsonObject txJson(Tx tx, boolean detail) {
        JsonObject json = txBase(tx);
        if (tx.partner != null) json.add("switching_in", txBase(tx.partner));
        if (!detail) return json;
        boolean settled = tx.state.equals("settled");
        String when = WIB.format(tx.createdAt) + " WIB";
        List<JsonObject> steps = new ArrayList<>();
        if (tx.type.equals("subscription")) {
            // The detail reads its first step as the current one: waiting for payment leads while it lasts.
            if (!tx.state.equals("pending")) steps.add(step("Pesanan dibuat", when, "done"));
            if (tx.state.equals("expired")) steps.add(step("Pembayaran kedaluwarsa", "Batas bayar " + WIB.format(tx.invoice.expiresAt) + " WIB", "failed"));
            else if (settled) steps.add(step("Pembayaran diterima", WIB.format(tx.settledAt) + " WIB", "done"));
            else steps.add(step("Menunggu pembayaran", tx.invoice == null ? "Pilih metode pembayaran"
                    : "Bayar " + rupiah(tx.invoice.total) + " sebelum " + WIB.format(tx.invoice.expiresAt) + " WIB", "on_progress"));
            steps.add(step("Unit dialokasikan", settled ? String.format(Locale.ROOT, "%.4f unit pada NAB %s", tx.unit, rupiah(tx.navValue)) : "Setelah pembayaran diterima",
                    settled ? "done" : "created"));
        } else {
            steps.add(step(tx.type.equals("redemption") ? "Penjualan diajukan" : "Pengalihan diajukan", when, "done"));
            steps.add(step("Diproses manajer investasi", "Dengan NAB hari bursa pengajuan", settled ? "done" : "on_progress"));
            steps.add(step(tx.type.equals("redemption") ? "Dana dikirim ke rekeningmu" : "Unit masuk ke reksa dana tujuan", "Paling lambat 7 hari bursa",
                    settled ? "done" : "created"));
        }
        json.add("progress", Json.obj("steps", steps));
        JsonArray banks = tx.user.investor == null ? new JsonArray() : Json.arrOf(tx.user.investor, "banks");
        JsonObject bank = banks.size() == 0 ? new JsonObject() : banks.get(0).getAsJsonObject();
        json.addProperty("bank_transfer_fee", Json.lng(tx.product, "redemption_bank_transfer_fee"));
        json.addProperty("bank_name", Json.str(bank, "bank_name", ""));
        json.addProperty("bank_account_name", Json.str(bank, "account_name", ""));
        json.addProperty("bank_account_no", Json.str(bank, "account_no", ""));
        if (tx.invoice != null && tx.invoice.voucherCode != null) {
            json.add("voucher_detail", Json.obj("label", "Voucher " + tx.invoice.voucherCode, "value", "-" + rupiah(tx.invoice.discount)));
        }
        json.addProperty("help_url", Json.str(Json.objOf(store.data, "links"), "help"));
        return json;
    }

    private static JsonObject step(String title, String body, String state) {
        return Json.obj("title", title, "body", body, "state", state);
    }

    private Object transactions(Call call) {
        store.expireInvoices();
        String type = call.query("types") == null ? "subscription" : call.query("types");
        List<String> states = call.queries("states[]");
        List<Tx> chosen = new ArrayList<>();
        for (Tx tx : store.transactions) {
            if (tx.user == call.user && tx.type.equals(type) && (states.isEmpty() || states.contains(tx.state))) chosen.add(tx);
        }
        chosen.sort(Comparator.comparing((Tx tx) -> tx.createdAt).reversed());
        int offset = (int) Math.min(chosen.size(), call.queryLong("offset", 0));
        int end = (int) Math.min(chosen.size(), offset + call.queryLong("limit", 10));
        JsonArray page = new JsonArray();
        for (Tx tx : chosen.subList(offset, end)) page.add(txJson(tx, false));
        return Answer.ok(page, Json.obj("total", chosen.size()));
    }

    // ---- buying ----

    private double minimumFor(User user, JsonObject product) {
        boolean holds = store.holdings(user).containsKey(store.id(product));
        return Json.num(product, holds ? "min_subsequent_subscription" : "min_subscription");
    }

    /** Prices a subscription without making it: the fee, the total and the units at the latest NAV. */
    private Object build(Call call) {
        JsonObject body = call.json();
        JsonObject product = store.product(Json.lng(body, "product_id"));
        double nominal = Json.num(body, "nominal");
        if (nominal < minimumFor(call.user, product)) throw new ApiError(422, 10302, "Minimal pembelian " + rupiah(minimumFor(call.user, product)));
        double feePercent = Json.num(product, "subscription_fee");
        double fee = Math.round(nominal * feePercent);
        double nav = store.latestNav(product).getValue();
        return Json.obj("product_id", store.id(product), "amount", Math.round(nominal + fee), "nominal", Math.round(nominal), "fee", fee,
                "fee_percent", feePercent, "total_nominal", Math.round(nominal + fee), "unit", Json.round(nominal / nav, 4), "nav_value", nav);
    }

    Tx subscribe(User user, JsonObject body, boolean directCashback) {
        approvedInvestor(user);
        JsonObject product = store.product(Json.lng(body, "product_id"));
        double nominal = Json.num(body, "nominal");
        double minimum = minimumFor(user, product);
        if (nominal < minimum) throw new ApiError(422, 10302, "Minimal pembelian " + Json.str(product, "fund_name") + " " + rupiah(minimum));
        Tx tx = store.newTx(user, "subscription", product, nominal);
        tx.feePercent = Json.num(product, "subscription_fee");
        tx.fee = Math.round(nominal * tx.feePercent);
        tx.directCashback = directCashback;
        Store.log("subscription " + tx.id + ": user " + user.id + " buys " + rupiah(nominal) + " of " + Json.str(product, "fund_name"));
        return tx;
    }

    private Object directCashback(Call call) {
        JsonObject campaign = Json.objOf(store.data, "direct_cashback");
        List<Tx> made = new ArrayList<>();
        for (JsonElement t : Json.arrOf(call.json(), "transactions")) made.add(subscribe(call.user, t.getAsJsonObject(), true));
        if (made.isEmpty()) throw new ApiError(422, 10422, "Tidak ada transaksi");
        return cashbackJson(campaign, made);
    }

    private JsonObject cashbackJson(JsonObject campaign, List<Tx> txs) {
        double initial = 0;
        JsonArray refs = new JsonArray();
        for (Tx tx : txs) {
            initial += tx.nominal;
            refs.add(Json.obj("remote_type", tx.type, "remote_id", tx.id));
        }
        double reward = Json.num(campaign, "reward_percentage");
        Instant start = txs.get(0).createdAt;
        boolean settled = txs.stream().allMatch(tx -> tx.state.equals("settled"));
        return Json.obj("transactions", refs, "return_text", Json.str(campaign, "return_text"), "return_tooltip", Json.str(campaign, "return_tooltip"),
                "logo_url", Json.str(campaign, "logo_url"), "name", Json.str(campaign, "name"), "type", Json.str(campaign, "type"),
                "start_date", Json.iso(start), "end_date", Json.iso(start.plus(Json.lng(campaign, "days"), ChronoUnit.DAYS)),
                "initial", initial, "expected_growth", Math.round(initial * reward), "expected_growth_percentage", reward, "reward_percentage", reward,
                "state", settled ? "approved" : "queued");
    }

    private Object directCashbacks(Call call) {
        store.expireInvoices();
        List<String> states = call.queries("states[]");
        JsonArray entries = new JsonArray();
        for (Tx tx : store.transactions) {
            if (tx.user != call.user || !tx.directCashback || tx.state.equals("expired")) continue;
            JsonObject entry = cashbackJson(Json.objOf(store.data, "direct_cashback"), List.of(tx));
            if (states.isEmpty() || states.contains(Json.str(entry, "state"))) entries.add(entry);
        }
        return entries;
    }

    // ---- selling and switching ----

    private double available(User user, JsonObject product) {
        Holding held = store.holdings(user).get(store.id(product));
        return held == null ? 0 : Math.max(0, held.unit - held.pendingUnit);
    }

    private Object redeem(Call call) {
        approvedInvestor(call.user);
        JsonObject body = call.json();
        JsonObject product = store.product(Json.lng(body, "product_id"));
        double nav = store.latestNav(product).getValue();
        double available = available(call.user, product);
        boolean all = Json.bool(body, "all_unit");
        double units = all ? available : Json.num(body, "nominal") / nav;
        if (available <= 0) throw new ApiError(422, 10303, "Kamu tidak memiliki unit " + Json.str(product, "fund_name"));
        if (units > available + 0.00005) throw new ApiError(422, 10304, "Unit tidak mencukupi. Maksimal " + rupiah(available * nav));
        if (!all && Json.num(body, "nominal") < Json.num(product, "min_redemption")) {
            throw new ApiError(422, 10305, "Minimal penjualan " + rupiah(Json.num(product, "min_redemption")));
        }
        Tx tx = store.newTx(call.user, "redemption", product, units * nav);
        tx.unit = Json.round(units, 4);
        tx.allUnit = all;
        tx.feePercent = Json.num(product, "redemption_fee");
        tx.fee = Math.round(tx.nominal * tx.feePercent);
        Store.log("redemption " + tx.id + ": user " + call.user.id + " sells " + tx.unit + " units of " + Json.str(product, "fund_name"));
        return txJson(tx, true);
    }

    /**
     * Checks a switch: same manager, enough units, the minimum; answers the rows of the estimate. Before a target
     * is picked (no in_product_id) only the source fund is checked, held units to switch, with no rows.
     */
    private JsonObject switchCheck(User user, JsonObject body) {
        approvedInvestor(user);
        JsonObject out = store.product(Json.lng(body, "out_product_id"));
        if (!Json.has(body, "in_product_id")) {
            if (available(user, out) <= 0) throw new ApiError(422, 10303, "Kamu tidak memiliki unit " + Json.str(out, "fund_name"));
            return Json.obj("result_details", new JsonArray());
        }
        JsonObject in = store.product(Json.lng(body, "in_product_id"));
        if (in == out || Json.lng(in, "manager_id") != Json.lng(out, "manager_id")) {
            throw new ApiError(422, 10307, "Pengalihan hanya ke reksa dana lain dari manajer investasi yang sama");
        }
        double nav = store.latestNav(out).getValue();
        double available = available(user, out);
        boolean all = Json.bool(body, "all_unit");
        double nominal = all ? available * nav : Json.num(body, "nominal");
        if (available <= 0 || nominal / nav > available + 0.00005) throw new ApiError(422, 10304, "Unit tidak mencukupi. Maksimal " + rupiah(available * nav));
        if (!all && nominal < Json.num(out, "min_switching")) throw new ApiError(422, 10305, "Minimal pengalihan " + rupiah(Json.num(out, "min_switching")));
        double feePercent = Json.num(out, "switching_out_fee");
        double fee = Math.round(nominal * feePercent);
        double inNav = store.latestNav(in).getValue();
        JsonArray rows = new JsonArray();
        rows.add(Json.obj("label", "Nilai pengalihan", "type", "element", "value", rupiah(nominal)));
        rows.add(Json.obj("label", String.format(Locale.ROOT, "Biaya pengalihan (%.2f%%)", feePercent * 100), "type", "element", "value", rupiah(fee),
                "tooltip", "Biaya dipotong dari nilai pengalihan"));
        rows.add(Json.obj("type", "line"));
        rows.add(Json.obj("label", "Estimasi unit " + Json.str(in, "fund_name"), "type", "element",
                "value", String.format(Locale.ROOT, "%.4f unit", (nominal - fee) / inNav)));
        return Json.obj("result_details", rows, "attributes", Json.obj("fee_percent", feePercent, "fee_charge_type", Json.str(out, "switching_fee_charge_type")));
    }

    private Object switchFund(Call call) {
        JsonObject body = call.json();
        switchCheck(call.user, body);
        JsonObject out = store.product(Json.lng(body, "out_product_id"));
        JsonObject in = store.product(Json.lng(body, "in_product_id"));
        double nav = store.latestNav(out).getValue();
        double units = Json.bool(body, "all_unit") ? available(call.user, out) : Json.num(body, "nominal") / nav;
        Tx tx = store.newTx(call.user, "switching-out", out, units * nav);
        tx.unit = Json.round(units, 4);
        tx.allUnit = Json.bool(body, "all_unit");
        tx.feePercent = Json.num(out, "switching_out_fee");
        tx.fee = Math.round(tx.nominal * tx.feePercent);
        Tx into = store.newTx(call.user, "switching-in", in, tx.nominal - tx.fee);
        into.state = "processing";
        tx.partner = into;
        Store.log("switch " + tx.id + ": user " + call.user.id + " moves " + tx.unit + " units of " + Json.str(out, "fund_name") + " to " + Json.str(in, "fund_name"));
        return txJson(tx, true);
    }

    // ---- portfolio ----

    private JsonObject holdingJson(Holding h, boolean detail, User user) {
        double nav = store.latestNav(h.product).getValue();
        double current = h.unit * nav;
        double available = Math.max(0, h.unit - h.pendingUnit);
        return Json.obj("product", detail ? catalogue.detail(h.product, user) : catalogue.product(h.product), "unit", Json.round(h.unit, 4),
                "current", Json.round(current, 0), "initial", Json.round(h.cost, 0), "growth", Json.round(current - h.cost, 0),
                "growth_percentage", h.cost == 0 ? 0 : Json.round(current / h.cost - 1, 6), "available_unit", Json.round(available, 4),
                "max_nominal_all_unit", Json.round(available * nav, 0), "outstanding_nominal", Math.round(h.pendingNominal),
                "outstanding_unit", Json.round(h.pendingUnit, 4), "nav_per_unit", h.unit == 0 ? 0 : Json.round(h.cost / h.unit, 4));
    }

    private JsonObject summaries(User user) {
        Map<Long, Holding> held = store.holdings(user);
        double initial = 0;
        double current = 0;
        List<String> types = new ArrayList<>();
        for (JsonElement t : Json.arrOf(store.data, "fund_types")) types.add(Json.str(t.getAsJsonObject(), "type"));
        for (Holding h : held.values()) {
            initial += h.cost;
            current += h.unit * store.latestNav(h.product).getValue();
            if (h.unit > 0 && !types.contains(Json.str(h.product, "fund_type"))) types.add(Json.str(h.product, "fund_type"));
        }
        JsonArray groups = new JsonArray();
        for (String type : types) {
            double gInitial = 0;
            double gCurrent = 0;
            int count = 0;
            for (Holding h : held.values()) {
                if (!type.equals(Json.str(h.product, "fund_type")) || h.unit <= 0) continue;
                gInitial += h.cost;
                gCurrent += h.unit * store.latestNav(h.product).getValue();
                count++;
            }
            groups.add(Json.obj("type", type, "type_text", Json.str(store.fundType(type), "text"), "products_count", count,
                    "initial", Json.round(gInitial, 0), "current", Json.round(gCurrent, 0), "growth", Json.round(gCurrent - gInitial, 0),
                    "growth_percentage", gInitial == 0 ? 0 : Json.round(gCurrent / gInitial - 1, 6),
                    "portfolio_percentage", current == 0 ? 0 : Json.round(gCurrent / current, 6)));
        }
        return Json.obj("initial", Json.round(initial, 0), "current", Json.round(current, 0), "growth", Json.round(current - initial, 0),
                "growth_percentage", initial == 0 ? 0 : Json.round(current / initial - 1, 6), "groups", groups);
    }

    private Object portfolios(Call call) {
        String type = call.query("fund_type") == null ? "" : call.query("fund_type");
        JsonArray list = new JsonArray();
        for (Holding h : store.holdings(call.user).values()) {
            if (type.isEmpty() || type.equals(Json.str(h.product, "fund_type"))) list.add(store.withPartner(call.user, holdingJson(h, false, call.user)));
        }
        return list;
    }

    private Object portfolioDetail(Call call) {
        JsonObject product = store.productByIsin(call.param(0));
        Holding h = store.holdings(call.user).get(store.id(product));
        if (h == null) throw new ApiError(404, 10201, "Kamu tidak memiliki " + Json.str(product, "fund_name"));
        return holdingJson(h, true, call.user);
    }

    private Object generalSummaries(Call call) {
        JsonObject mf = summaries(call.user);
        boolean kyc = call.user.investor != null && "approved".equals(Json.str(call.user.investor, "state"));
        JsonArray lines = new JsonArray();
        lines.add(Json.obj("title", "Reksa Dana", "icon_url", "", "initial", mf.get("initial"), "current", mf.get("current"), "growth", mf.get("growth"),
                "growth_percentage", mf.get("growth_percentage"), "have_kyc", kyc));
        return Json.obj("total_initial", mf.get("initial"), "total_current", mf.get("current"), "total_growth", mf.get("growth"),
                "total_growth_percentage", mf.get("growth_percentage"), "portofolios", lines);
    }

    // ---- invoices and payment ----

    private Object invoice(Call call) {
        JsonObject body = call.json();
        List<Tx> txs = new ArrayList<>();
        for (JsonElement t : Json.arrOf(body, "transactions")) {
            Tx tx = mine(call.user, Json.lng(t.getAsJsonObject(), "id"));
            if (!tx.type.equals("subscription") || !tx.state.equals("pending") || tx.invoice != null) {
                throw new ApiError(422, 10401, "Transaksi " + tx.id + " tidak dapat dibayar");
            }
            txs.add(tx);
        }
        if (txs.isEmpty()) throw new ApiError(422, 10401, "Tidak ada transaksi untuk dibayar");
        String type = Json.str(body, "payment_type", "");
        String bank = Json.str(body, "virtual_account_bank", "");
        if (type.equals("dana")) throw new ApiError(422, 10402, "Akun DANA belum terhubung");
        if (!type.equals("virtual_account")) throw new ApiError(422, 10402, "Metode pembayaran tidak tersedia");
        JsonObject vaBank = store.vaBank(bank);
        if (vaBank == null) throw new ApiError(422, 10403, "Bank virtual account tidak tersedia");
        String code = Json.str(body, "voucher_code");
        if ((code == null || code.isEmpty()) && Json.arrOf(body, "voucher_codes").size() > 0) code = Json.arrOf(body, "voucher_codes").get(0).getAsString();
        long discount = 0;
        double amount = txs.stream().mapToDouble(tx -> tx.nominal + tx.fee).sum();
        if (code != null && !code.isEmpty()) {
            JsonObject voucher = voucher(code);
            String refusal = refusal(voucher, amount, txs.get(0).product, "virtual_account", bank);
            if (refusal != null) throw new ApiError(422, 10404, refusal);
            discount = discount(voucher, amount);
            code = Json.str(voucher, "code");
        } else {
            code = null;
        }
        double total = amount - discount;
        if (total < Json.num(vaBank, "min") || total > Json.num(vaBank, "max")) {
            throw new ApiError(422, 10405, "Pembayaran " + Json.str(vaBank, "name") + " virtual account " + rupiah(Json.num(vaBank, "min")) + " - " + rupiah(Json.num(vaBank, "max")));
        }
        Invoice invoice = store.newInvoice(call.user, type, Json.str(vaBank, "bank"), txs, code, discount);
        Store.log("invoice " + invoice.id + " (" + invoice.paymentId + "): pay " + rupiah(invoice.total) + " to " + Json.str(vaBank, "name")
                + " virtual account " + invoice.vaNumber + " before " + WIB.format(invoice.expiresAt) + " WIB");
        return invoiceJson(invoice);
    }

    private JsonObject invoiceJson(Invoice invoice) {
        JsonArray txs = new JsonArray();
        long sum = 0;
        for (Tx tx : invoice.transactions) {
            txs.add(Json.obj("type", tx.type, "id", tx.id));
            sum += Math.round(tx.nominal + tx.fee);
        }
        return Json.obj("id", invoice.id, "voucher_id", 0, "payment_id", invoice.paymentId, "state", invoice.state,
                "state_changed_at", Json.obj("pending_at", invoice.createdAt, "paid_at", invoice.paidAt,
                        "expired_at", invoice.state.equals("expired") ? invoice.expiresAt : null),
                "transactions", txs, "amount", Json.obj("total", invoice.total, "details", Json.obj("voucher", -invoice.discount, "buffer", 0,
                        "priority_buyer", 0, "payment", 0, "partner_reductions", 0, "transactions", sum, "wallet", 0, "promo_payment", 0, "dana_voucher", 0)),
                "payment_type", invoice.paymentType, "payment_status", Json.obj("editable", false, "resumable", invoice.state.equals("pending")),
                "voucher_code", invoice.voucherCode == null ? "" : invoice.voucherCode, "expiration_time", invoice.expiresAt,
                "created_at", invoice.createdAt, "updated_at", invoice.paidAt == null ? invoice.createdAt : invoice.paidAt,
                "virtual_account", Json.obj("bank", invoice.bank, "number", invoice.vaNumber));
    }

    private Object vaBanks(Call call) {
        JsonArray banks = new JsonArray();
        if (!Json.str(store.data, "va_company").equals(call.query("company"))) return banks;
        for (JsonElement b : Json.arrOf(store.data, "va_banks")) {
            JsonObject bank = b.getAsJsonObject();
            banks.add(Json.obj("bank", Json.str(bank, "bank"), "name", Json.str(bank, "name"), "logo", Json.str(bank, "logo"),
                    "transaction_limit", Json.obj("min", Json.lng(bank, "min"), "max", Json.lng(bank, "max")),
                    "fee", Json.obj("amount", Json.lng(bank, "fee"), "percentage", 0.0), "policy", Json.str(bank, "policy"),
                    "app_policy", Json.str(bank, "policy"), "tipping_policy", "", "mix_payment", false, "use_dana", false, "support_dana", false));
        }
        return banks;
    }

    /** Whether the user may pay with this bank's virtual account now: not while another one is unpaid. */
    private Object userVa(Call call) {
        store.expireInvoices();
        String bank = call.query("bank") == null ? "" : call.query("bank");
        for (Invoice invoice : store.invoices) {
            if (invoice.user == call.user && invoice.state.equals("pending") && invoice.bank.equalsIgnoreCase(bank)) {
                return Json.obj("status", "pending", "title", "Selesaikan pembayaran sebelumnya",
                        "description", "Masih ada tagihan " + rupiah(invoice.total) + " di virtual account " + invoice.vaNumber
                                + " sampai " + WIB.format(invoice.expiresAt) + " WIB. Bayar atau tunggu sampai kedaluwarsa.");
            }
        }
        return Json.obj("status", "clear", "title", "", "description", "");
    }

    private Invoice invoiceOf(User user, String paymentId) {
        store.expireInvoices();
        for (Invoice invoice : store.invoices) if (invoice.paymentId.equals(paymentId) && invoice.user == user) return invoice;
        throw new ApiError(404, 10201, "Pembayaran tidak ditemukan");
    }

    private Object vaPayment(Call call) {
        Invoice invoice = invoiceOf(call.user, call.param(0));
        JsonObject bank = store.vaBank(invoice.bank);
        if (bank == null) throw new ApiError(404, 10201, "Pembayaran ini bukan dengan virtual account");
        String attention = invoice.state.equals("pending") ? "Bayar " + rupiah(invoice.total) + " sebelum " + WIB.format(invoice.expiresAt) + " WIB"
                : invoice.state.equals("paid") ? "Pembayaran sudah diterima" : "Virtual account sudah kedaluwarsa";
        return Json.obj("bank_key", Json.str(bank, "bank"), "bank_name", Json.str(bank, "name"), "number", invoice.vaNumber,
                "logo_url", Json.str(bank, "logo"), "attention", attention, "instruction", Json.arrOf(bank, "instruction"));
    }

    /** The bank's side: money reached the virtual account; the invoice is paid and its units allotted. */
    private Object bankPays(Call call) {
        store.expireInvoices();
        String number = call.param(0);
        for (Invoice invoice : store.invoices) {
            if (!invoice.vaNumber.equals(number)) continue;
            if (invoice.state.equals("paid")) throw new ApiError(422, 10406, "Virtual account sudah dibayar");
            if (invoice.state.equals("expired")) throw new ApiError(422, 10407, "Virtual account sudah kedaluwarsa");
            JsonObject body = call.json();
            if (Json.has(body, "amount") && Json.lng(body, "amount") != invoice.total) {
                throw new ApiError(422, 10408, "Jumlah harus tepat " + rupiah(invoice.total));
            }
            store.settle(invoice, Instant.now(), Json.today());
            for (Tx tx : invoice.transactions) {
                Store.log("paid " + invoice.paymentId + ": subscription " + tx.id + " gets " + tx.unit + " units of " + Json.str(tx.product, "fund_name")
                        + " at NAV " + tx.navValue);
            }
            return invoiceJson(invoice);
        }
        throw new ApiError(404, 10201, "Virtual account tidak ditemukan");
    }

    // ---- vouchers ----

    private JsonObject voucher(String code) {
        for (JsonElement v : Json.arrOf(store.data, "vouchers")) if (Json.str(v.getAsJsonObject(), "code").equalsIgnoreCase(code.trim())) return v.getAsJsonObject();
        return null;
    }

    private Instant expiry(JsonObject voucher) {
        return Json.today().plusDays(Json.lng(voucher, "expires_days")).atStartOfDay(ZoneId.of("UTC")).toInstant();
    }

    /** Why the voucher can't be used on this purchase, or null when it can; a null method or bank isn't checked. */
    private String refusal(JsonObject voucher, double amount, JsonObject product, String method, String bank) {
        if (voucher == null) return "Kode voucher tidak ditemukan";
        if (expiry(voucher).isBefore(Instant.now())) return "Voucher sudah kedaluwarsa";
        if (amount < Json.num(voucher, "min_amount")) return "Minimal pembelian " + rupiah(Json.num(voucher, "min_amount")) + " untuk voucher ini";
        JsonArray types = Json.arrOf(voucher, "fund_types");
        if (product != null && types.size() > 0 && !types.contains(product.get("fund_type"))) return "Voucher tidak berlaku untuk reksa dana ini";
        if (method != null && !method.isEmpty() && !Json.arrOf(voucher, "payment_methods").toString().contains("\"" + method + "\"")) {
            return "Voucher tidak berlaku untuk metode pembayaran ini";
        }
        JsonArray banks = Json.arrOf(voucher, "banks");
        if (bank != null && !bank.isEmpty() && banks.size() > 0 && !banks.toString().toLowerCase(Locale.ROOT).contains("\"" + bank.toLowerCase(Locale.ROOT) + "\"")) {
            return "Voucher tidak berlaku untuk bank ini";
        }
        return null;
    }

    private long discount(JsonObject voucher, double amount) {
        if (Json.has(voucher, "amount")) return Math.min(Json.lng(voucher, "amount"), Math.round(amount));
        return Math.min(Json.lng(voucher, "max_discount"), Math.round(amount * Json.num(voucher, "percent")));
    }

    private Object validateVoucher(Call call) {
        JsonObject body = call.json();
        JsonArray codes = Json.arrOf(body, "voucher_codes");
        String code = codes.size() == 0 || codes.get(0).isJsonNull() ? "" : codes.get(0).getAsString();
        JsonArray txs = Json.arrOf(body, "transactions");
        JsonObject details = txs.size() == 0 ? new JsonObject() : Json.objOf(txs.get(0).getAsJsonObject(), "bmoney_details");
        double amount = Json.num(details, "amount");
        JsonObject product = Json.has(details, "product_id") ? store.products.get(Json.lng(details, "product_id")) : null;
        JsonObject payment = Json.objOf(body, "payment_details");
        boolean skip = Json.bool(body, "skip_payment_validation");
        JsonArray methods = Json.arrOf(payment, "types");
        String method = skip || methods.size() == 0 || methods.get(0).isJsonNull() ? null : methods.get(0).getAsString();
        String bank = skip ? null : Json.str(payment, "virtual_account_type");
        JsonObject voucher = voucher(code);
        String refusal = refusal(voucher, amount, product, method, bank);
        if (refusal != null) {
            JsonArray ineligible = new JsonArray();
            ineligible.add(Json.obj("voucher_code", code, "message", refusal, "discount", 0, "seller", Json.obj("id", 0)));
            return Answer.ok(Json.obj("ineligible_voucher", ineligible, "combinable_promos", new JsonArray()), Json.obj("message", refusal));
        }
        JsonArray benefits = new JsonArray();
        benefits.add(Json.obj("payment_methods", Json.arrOf(voucher, "payment_methods"), "bins", new JsonArray(), "expired_at", expiry(voucher),
                "message", Json.str(voucher, "message"), "voucher_code", Json.str(voucher, "code"), "shipping", 0, "cashback", 0, "seller", Json.obj("id", 0),
                "discount", discount(voucher, amount), "auto_apply", false, "installment_type", new JsonArray(), "virtual_account_types", Json.arrOf(voucher, "banks")));
        return Answer.ok(Json.obj("benefits", benefits, "combinable_promos", new JsonArray()), Json.obj("message", Json.str(voucher, "message")));
    }

    // ---- DANA (an outside e-wallet: its binding never completes here, so no account is linked) ----

    private Object danaRegistration(Call call) {
        String code = call.header("Rensavan-OTP");
        if (code == null || code.isEmpty()) throw Accounts.otpChallenge(store, call.user.phone, "dana", call.header("Rensavan-OTP-Key"));
        if (!store.checkOtp(call.header("Rensavan-OTP-Key"), code, call.user.phone, "dana")) throw new ApiError(422, 10122, "Kode OTP salah atau sudah kedaluwarsa");
        String web = Json.str(Json.objOf(store.data, "settings"), "web_base");
        return Json.obj("redirect_url", web + "/dana/binding?user=" + call.user.id, "finish_url", web + "/dana/binding/finish");
    }

    private Object danaDetails(Call call) {
        Invoice invoice = invoiceOf(call.user, call.param(0));
        return Json.obj("id", invoice.id, "order_id", invoice.paymentId, "order_status", invoice.state, "payment_method", invoice.paymentType,
                "sdk_response", "", "bukadana", false, "expected_coupon_code", invoice.voucherCode == null ? "" : invoice.voucherCode,
                "expected_coupon_name", "", "expected_coupon_amount", invoice.discount, "coupon_amount", invoice.discount);
    }

    private Object danaPay(Call call) {
        invoiceOf(call.user, call.param(0));
        String code = call.header("Rensavan-OTP");
        if (code == null || code.isEmpty()) throw Accounts.otpChallenge(store, call.user.phone, "dana", call.header("Rensavan-OTP-Key"));
        throw new ApiError(422, 10402, "Akun DANA belum terhubung");
    }
}
