/*
 * The API server's working replacement (stubs/apiserver): the fund catalogue and the home's
 * content. Products filtered, searched, sorted and paged; their returns and NAV charts computed
 * from each fund's NAV history; the filters with their keys; top performers, the home's sections,
 * menus, banners and articles.
 */
package apiserver;

import apiserver.ApiServer.Access;
import apiserver.ApiServer.Answer;
import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Call;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class Catalogue {
    private static final String BASE = "/_exclusive/bmoney/mutual-fund";
    /** The return periods that the history covers: name, days back (0 = since the year began), text. */
    private static final String[][] PERIODS = {
            {"one_day", "1", "1 Hari"}, {"one_month", "30", "1 Bulan"}, {"three_month", "90", "3 Bulan"},
            {"year_to_date", "0", "YTD"}, {"one_year", "365", "1 Tahun"}};

    private final Store store;

    Catalogue(Store store) {
        this.store = store;
    }

    void register(ApiServer api) {
        api.route("GET", BASE + "/products", Access.PUBLIC, this::products);
        api.route("GET", BASE + "/products/filters", Access.PUBLIC, this::filters);
        api.route("GET", BASE + "/products/filters/details", Access.PUBLIC, this::filterDetails);
        api.route("GET", BASE + "/products/top-performances", Access.PUBLIC, this::topPerformances);
        api.route("GET", BASE + "/products/home", Access.PUBLIC, call -> homeSections());
        api.route("GET", BASE + "/products/{id}", Access.PUBLIC, call -> detail(store.product(number(call.param(0))), call.user));
        api.route("GET", BASE + "/products/{id}/navs", Access.PUBLIC, this::navs);
        api.route("GET", BASE + "/products/{id}/informations", Access.PUBLIC, this::informations);
        api.route("GET", BASE + "/products/{id}/switching-products", Access.USER, this::switchingProducts);
        api.route("GET", BASE + "/home-menus", Access.PUBLIC, call -> Json.objOf(store.data, "home_menus").get(call.query("type") == null ? "homepage" : call.query("type")));
        api.route("GET", BASE + "/articles", Access.PUBLIC, call -> Json.arrOf(store.data, "articles"));
        api.route("GET", BASE + "/banners", Access.PUBLIC, this::banners);
    }

    static long number(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException notANumber) {
            throw new ApiError(404, 10201, "Data tidak ditemukan");
        }
    }

    // ---- one product ----

    /** BmoneyProduct: the catalogue's fund with its latest NAV and its returns. */
    JsonObject product(JsonObject p) {
        JsonObject manager = store.managers.get(Json.lng(p, "manager_id"));
        long managed = store.products.values().stream().filter(o -> Json.lng(o, "manager_id") == Json.lng(manager, "id")).count();
        Map.Entry<LocalDate, Double> nav = store.latestNav(p);
        JsonObject risk = store.risk(Json.str(p, "risk_profile"));
        JsonArray returns = returns(p);
        JsonObject defaultReturn = returns.size() == 0 ? null : returns.get(returns.size() - 1).getAsJsonObject();
        String web = Json.str(Json.objOf(store.data, "settings"), "web_base");
        String isin = Json.str(p, "isin_code");
        Instant cutOff = Store.nextCutOff();
        JsonArray instruments = Json.arrOf(p, "instruments");
        JsonArray institutions = new JsonArray();
        for (JsonElement name : Json.arrOf(p, "institutions")) institutions.add(Json.obj("name", name));
        return Json.obj("id", Json.lng(p, "id"), "isin_code", isin, "fund_name", Json.str(p, "fund_name"),
                "investment_manager", Json.obj("id", Json.lng(manager, "id"), "code", Json.str(manager, "code"), "name", Json.str(manager, "name"),
                        "full_name", Json.str(manager, "full_name"), "product_count", managed, "icon_url", Json.str(manager, "icon_url")),
                "nav", Json.obj("value", nav.getValue(), "date", nav.getKey()),
                "fund_type", Json.str(p, "fund_type"), "fund_type_text", Json.str(store.fundType(Json.str(p, "fund_type")), "text"),
                "prospectus_url", web + "/reksa/dokumen/" + isin + "/prospektus.pdf", "factsheet_url", web + "/reksa/dokumen/" + isin + "/fund-fact-sheet.pdf",
                "subscription_fee", Json.num(p, "subscription_fee"), "redemption_fee", Json.num(p, "redemption_fee"),
                "switching_out_fee", Json.num(p, "switching_out_fee"), "switching_in_fee", Json.num(p, "switching_in_fee"),
                "min_redemption", Json.num(p, "min_redemption"), "min_subsequent_subscription", Json.num(p, "min_subsequent_subscription"),
                "asset_under_management", Json.lng(p, "asset_under_management"), "min_switching", Json.lng(p, "min_switching"),
                "min_subscription", Json.num(p, "min_subscription"), "redemption_bank_transfer_fee", Json.lng(p, "redemption_bank_transfer_fee"),
                "switching_fee_charge_type", Json.str(p, "switching_fee_charge_type"),
                "risk_profile", Json.str(risk, "name"), "risk_profile_rank", Json.lng(risk, "rank"),
                "launch_date", Json.today().minusDays(Json.lng(p, "launch_date_days_ago")),
                "next_cut_off_time", cutOff, "near_cut_off_time", Duration.between(Instant.now(), cutOff).toMinutes() < 60,
                "tags", Json.arrOf(p, "tags"), "amount_suggestions", Json.arrOf(p, "amount_suggestions"),
                "return_infos", returns, "default_return", defaultReturn,
                "asset_allocation", Json.obj("updated_at", Instant.now().truncatedTo(ChronoUnit.DAYS), "institution_title", "Bank Kustodian",
                        "instruments", instruments, "institutions", institutions),
                "custodian_bank_name", Json.str(p, "custodian_bank_name"), "redemption_bank_name", Json.str(p, "redemption_bank_name"),
                "redemption_bank_transfer_info", "Dana dikirim ke rekening bankmu paling lambat 7 hari bursa.",
                "product_info_updated_at", nav.getKey().atStartOfDay().toInstant(java.time.ZoneOffset.UTC));
    }

    /** BmoneyProductDetail: the product and the least that this caller may buy now. */
    JsonObject detail(JsonObject p, Store.User user) {
        JsonObject detail = product(p);
        boolean holds = user != null && store.holdings(user).containsKey(Json.lng(p, "id"));
        detail.addProperty("current_min_subscription", Json.num(p, holds ? "min_subsequent_subscription" : "min_subscription"));
        return detail;
    }

    private JsonArray returns(JsonObject p) {
        Map.Entry<LocalDate, Double> latest = store.latestNav(p);
        JsonArray returns = new JsonArray();
        for (String[] period : PERIODS) {
            int days = Integer.parseInt(period[1]);
            LocalDate from = days == 0 ? latest.getKey().withDayOfYear(1) : latest.getKey().minusDays(days);
            double past = store.navOn(p, from);
            returns.add(Json.obj("amount", Json.round(latest.getValue() - past, 2), "percentage", Json.round(latest.getValue() / past - 1, 6),
                    "name_text", period[2], "name", period[0], "graph_text", "Kinerja " + period[2]));
        }
        return returns;
    }

    private double oneYearReturn(JsonObject p) {
        return store.latestNav(p).getValue() / store.navOn(p, store.latestNav(p).getKey().minusDays(365)) - 1;
    }

    // ---- the list ----

    /** The filter keys that a product answers to: its type, its risk, its tags and its manager. */
    private Set<String> keysOf(JsonObject p) {
        Set<String> keys = new LinkedHashSet<>();
        keys.add(Json.str(p, "fund_type"));
        keys.add(Json.str(store.risk(Json.str(p, "risk_profile")), "key"));
        for (JsonElement tag : Json.arrOf(p, "tags")) keys.add(tag.getAsString());
        keys.add(Json.str(store.managers.get(Json.lng(p, "manager_id")), "code").toLowerCase(Locale.ROOT));
        return keys;
    }

    private String categoryOf(String key) {
        for (JsonElement c : Json.arrOf(Json.objOf(store.data, "filters"), "categories")) {
            for (JsonElement k : Json.arrOf(c.getAsJsonObject(), "keys")) if (k.getAsString().equals(key)) return Json.str(c.getAsJsonObject(), "category_key");
        }
        return key;
    }

    /** The products that the call's filters, search words and sort choose, all of them (not paged). */
    List<JsonObject> select(Call call) {
        String words = call.query("keywords") == null ? "" : call.query("keywords").trim().toLowerCase(Locale.ROOT);
        List<String> types = call.queries("fund_types[]");
        List<String> risks = call.queries("risks[]");
        List<String> managerIds = call.queries("investment_manager_ids[]");
        List<String> tags = call.queries("tags[]");
        Map<String, Set<String>> byCategory = new LinkedHashMap<>();
        for (String key : call.queries("filters[]")) if (!key.isEmpty()) byCategory.computeIfAbsent(categoryOf(key), c -> new LinkedHashSet<>()).add(key);
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonObject p : store.products.values()) {
            JsonObject manager = store.managers.get(Json.lng(p, "manager_id"));
            String text = (Json.str(p, "fund_name") + " " + Json.str(manager, "name") + " " + Json.str(manager, "full_name")).toLowerCase(Locale.ROOT);
            Set<String> keys = keysOf(p);
            boolean matches = (words.isEmpty() || List.of(words.split("\\s+")).stream().allMatch(text::contains))
                    && (types.isEmpty() || types.contains(Json.str(p, "fund_type")))
                    && (risks.isEmpty() || risks.stream().anyMatch(r -> r.equalsIgnoreCase(Json.str(p, "risk_profile")) || keys.contains(r)))
                    && (managerIds.isEmpty() || managerIds.contains(String.valueOf(Json.lng(p, "manager_id"))))
                    && (tags.isEmpty() || tags.stream().anyMatch(keys::contains))
                    && byCategory.values().stream().allMatch(group -> group.stream().anyMatch(keys::contains));
            if (matches) chosen.add(p);
        }
        String field = call.query("sort_by");
        boolean ascending = "asc".equalsIgnoreCase(call.query("sort_type"));
        Comparator<JsonObject> order;
        // "net_asset_value" (the sheet's "Dana Kelolaan") and no field order by the fund's managed assets.
        if ("return".equals(field)) order = Comparator.comparingDouble(this::oneYearReturn);
        else order = Comparator.comparingLong(p -> Json.lng(p, "asset_under_management"));
        chosen.sort(field != null && ascending ? order : order.reversed());
        return chosen;
    }

    private static <T> List<T> page(List<T> all, Call call, long defaultLimit) {
        int offset = (int) Math.min(all.size(), Math.max(0, call.queryLong("offset", 0)));
        int limit = (int) Math.max(0, call.queryLong("limit", defaultLimit));
        return all.subList(offset, Math.min(all.size(), offset + limit));
    }

    private Object products(Call call) {
        List<JsonObject> all = select(call);
        JsonArray page = new JsonArray();
        for (JsonObject p : page(all, call, 10)) page.add(product(p));
        return Answer.ok(page, Json.obj("total", all.size(), "offset", call.queryLong("offset", 0), "limit", call.queryLong("limit", 10)));
    }

    /** BmoneyTopProductItem: the fund with its one-year return. */
    private JsonObject topItem(JsonObject p) {
        JsonObject full = product(p);
        JsonObject ret = full.getAsJsonObject("default_return");
        return Json.obj("return_text", Json.str(ret, "name_text"), "return_value", Json.num(ret, "percentage"), "id", Json.lng(p, "id"),
                "icon_url", Json.str(full.getAsJsonObject("investment_manager"), "icon_url"), "fund_name", Json.str(p, "fund_name"),
                "fund_type", Json.str(p, "fund_type"), "fund_type_text", Json.str(full, "fund_type_text"),
                "asset_under_management", Json.lng(p, "asset_under_management"), "tags", Json.arrOf(p, "tags"), "nav", full.get("nav"));
    }

    private Object topPerformances(Call call) {
        if (call.query("sort_by") == null) call.query.put("sort_by", List.of("return"));
        List<JsonObject> all = select(call);
        List<String> types = call.queries("fund_types[]");
        String title = types.size() == 1 ? Json.str(store.fundType(types.get(0)), "top_title") : "Reksa dana dengan imbal hasil tertinggi";
        JsonArray items = new JsonArray();
        for (JsonObject p : page(all, call, 10)) items.add(topItem(p));
        return Answer.ok(Json.obj("title", title, "products", items), Json.obj("total", all.size()));
    }

    private Object homeSections() {
        JsonArray sections = new JsonArray();
        String web = Json.str(Json.objOf(store.data, "settings"), "web_base");
        for (JsonElement s : Json.arrOf(store.data, "home_sections")) {
            JsonObject section = s.getAsJsonObject();
            String filter = Json.str(section, "filter", "");
            String fundType = Json.str(section, "fund_type", "");
            List<JsonObject> chosen = new ArrayList<>();
            for (JsonObject p : store.products.values()) {
                if ((filter.isEmpty() || keysOf(p).contains(filter)) && (fundType.isEmpty() || fundType.equals(Json.str(p, "fund_type")))) chosen.add(p);
            }
            chosen.sort(Comparator.comparingDouble(this::oneYearReturn).reversed());
            JsonArray items = new JsonArray();
            for (JsonObject p : chosen.subList(0, (int) Math.min(chosen.size(), Json.lng(section, "limit")))) items.add(topItem(p));
            sections.add(Json.obj("name", Json.str(section, "name"), "description", Json.str(section, "description"),
                    "icon_url", Json.str(section, "icon_url"),
                    "deeplink", web + "/reksa/products?filter_key=" + filter + "&type=asset_class&fund_type=" + fundType, "products", items));
        }
        return sections;
    }

    // ---- filters ----

    private Object filters(Call call) {
        JsonObject filters = Json.objOf(store.data, "filters");
        JsonObject keys = Json.objOf(filters, "keys");
        JsonArray wanted = Json.arrOf(Json.objOf(filters, "pages"), call.query("page") == null ? "" : call.query("page"));
        String web = Json.str(Json.objOf(store.data, "settings"), "web_base");
        JsonArray categories = new JsonArray();
        JsonArray descriptions = new JsonArray();
        for (JsonElement c : Json.arrOf(filters, "categories")) {
            JsonObject category = c.getAsJsonObject();
            if (wanted.size() > 0 && !wanted.contains(category.get("category_key"))) continue;
            JsonArray tags = new JsonArray();
            for (JsonElement k : Json.arrOf(category, "keys")) {
                JsonObject key = Json.objOf(keys, k.getAsString());
                tags.add(Json.obj("name", Json.str(key, "name"), "filter_key", k.getAsString()));
                if (!Json.str(key, "description", "").isEmpty()) descriptions.add(Json.obj("name", Json.str(key, "name"), "description", Json.str(key, "description")));
            }
            categories.add(Json.obj("list_type", Json.str(category, "list_type"), "category_name", Json.str(category, "category_name"),
                    "category_key", Json.str(category, "category_key"), "selection_type", Json.str(category, "selection_type"), "tags", tags));
        }
        JsonArray recommended = new JsonArray();
        for (JsonElement k : Json.arrOf(filters, "recommendation_tags")) {
            String key = k.getAsString();
            String fundType = store.products.values().stream().anyMatch(p -> key.equals(Json.str(p, "fund_type"))) ? key : "";
            recommended.add(Json.obj("name", Json.str(Json.objOf(keys, key), "name"), "filter_key", key,
                    "deeplink", web + "/reksa/products?filter_key=" + key + "&type=asset_class&fund_type=" + fundType));
        }
        return Json.obj("categories", categories, "recommendation_tags", recommended, "descriptions", descriptions);
    }

    private Object filterDetails(Call call) {
        JsonObject keys = Json.objOf(Json.objOf(store.data, "filters"), "keys");
        String key = call.query("filter_key") == null ? "" : call.query("filter_key");
        if (!keys.has(key)) throw new ApiError(404, 10201, "Filter tidak ditemukan");
        JsonObject filter = keys.getAsJsonObject(key);
        return Json.obj("name", Json.str(filter, "name"), "description", Json.str(filter, "description"), "icon_url", Json.str(filter, "icon_url"));
    }

    // ---- one product's extras ----

    private Object navs(Call call) {
        JsonObject p = store.product(number(call.param(0)));
        String period = call.query("period") == null || call.query("period").isEmpty() ? "one_year" : call.query("period");
        LocalDate latest = store.latestNav(p).getKey();
        LocalDate from = null;
        for (String[] known : PERIODS) {
            if (known[0].equals(period)) from = known[1].equals("0") ? latest.withDayOfYear(1) : latest.minusDays(Integer.parseInt(known[1]));
        }
        if (from == null) throw new ApiError(422, 10422, "Periode tidak dikenal");
        JsonArray points = new JsonArray();
        Map.Entry<LocalDate, Double> before = store.navs.get(Json.lng(p, "id")).floorEntry(from);
        if (before != null && before.getKey().isBefore(from)) points.add(Json.obj("value", before.getValue(), "date", before.getKey()));
        store.navs.get(Json.lng(p, "id")).tailMap(from, true).forEach((day, value) -> points.add(Json.obj("value", value, "date", day)));
        return points;
    }

    private Object informations(Call call) {
        JsonObject p = store.product(number(call.param(0)));
        JsonObject texts = Json.objOf(Json.objOf(store.data, "informations"), call.query("type") == null ? "" : call.query("type"));
        if (texts.size() == 0) throw new ApiError(422, 10422, "Jenis transaksi tidak dikenal");
        JsonObject answer = new JsonObject();
        for (Map.Entry<String, JsonElement> e : texts.entrySet()) {
            JsonObject text = e.getValue().getAsJsonObject();
            answer.add(e.getKey(), Json.obj("title", Json.str(text, "title"), "body", String.format(Json.str(text, "body"), Json.str(p, "fund_name"))));
        }
        return answer;
    }

    /** The funds that a held fund can be switched into: the same manager's others. */
    private Object switchingProducts(Call call) {
        JsonObject from = store.product(number(call.param(0)));
        List<JsonObject> others = new ArrayList<>();
        for (JsonObject p : store.products.values()) {
            if (p != from && Json.lng(p, "manager_id") == Json.lng(from, "manager_id")) others.add(p);
        }
        JsonArray page = new JsonArray();
        for (JsonObject p : page(others, call, 10)) page.add(product(p));
        return Answer.ok(page, Json.obj("total", others.size()));
    }

    private Object banners(Call call) {
        String type = call.query("type") == null ? "" : call.query("type");
        boolean promotedOnly = "true".equals(call.query("promoted"));
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonElement b : Json.arrOf(store.data, "banners")) {
            JsonObject banner = b.getAsJsonObject();
            if (type.equals(Json.str(banner, "type", "")) && (!promotedOnly || Json.bool(banner, "promoted"))) {
                chosen.add(Json.obj("name", Json.str(banner, "name"), "url", Json.str(banner, "url"), "image_url", Json.str(banner, "image_url")));
            }
        }
        return Answer.ok(Json.arr(page(chosen, call, chosen.size())), Json.obj("total", chosen.size()));
    }
}
