package app.analytics2;

import app.state.ScreenProvider;
import app.text.StringTemplates;
import kotlin.text.StringsKt;
import app.text.ranges.StringSearch;

public final class TrackingUrls {

    public static ScreenProvider state = new ScreenProvider(9);

    /**
     * Cuts url before the first "&param=", and empties it when it starts with "param=". Example:
     * "a=1&b=2" with "b" gives "a=1".
     */
    public static final String stripQueryParam(String url, String param) {
        if (StringsKt.startsWith(url, param + "=", false)) {
            url = "";
        }
        return StringSearch.contains(url, StringTemplates.concat("&", param, "="), false, 2) ? StringSearch.substringBefore(url, StringTemplates.concat("&", param, "="), null, 2) : url;
    }
}
