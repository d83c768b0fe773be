/*
 * Opens links from the app, either in the in-app BMoneyBrowserScreen or in outside viewers.
 * openUrl sends urls ending in .pdf to a web document viewer and all others to
 * openBrowser$default. That method fills the screen's Arguments with the user agent from
 * buildUserAgent and the headers from buildHeaders, runs an extras builder such as
 * OpenBrowserAction to add the url, then picks how to start the screen from the context and
 * extras. Agent and header data come from the UserPreferences given at construction and from the
 * shared config and auth holders.
 */
package app.browser.launch;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import aggregate.Api4Client;
import aggregate.ApiUrls;

import analytics.UserPreferences;

import app.gson.PreferencesConfig;
import app.gson.PreferencesHolder;

import com.quadenex.android.R;
import com.quadenex.android.base.browser.BMoneyBrowserScreen;
import com.rensavan.android.lib.api4.response.OAuthResponse;
import com.rensavan.android.lib.browser.BrowserListeners;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BrowserLauncher {
    /**
     * Each set mask bit replaces one argument with its default: bit 4 sets requestCode to 0, bit 8
     * drops extras, and bit 16 sets hideToolbar to false. The arguments are built before context
     * is checked, so a null context still reads preferences and auth state but starts nothing.
     */
    public static void openBrowser$default(BrowserLauncher browserLauncher, Context context, Function1 extrasBuilder, int requestCode, Bundle extras, boolean hideToolbar, int mask) {
        if ((mask & 4) != 0) {
            requestCode = 0;
        }
        if ((mask & 8) != 0) {
            extras = null;
        }
        if ((mask & 16) != 0) {
            hideToolbar = false;
        }
        Intrinsics.checkNotNullParameter(extrasBuilder, "extrasBuilder");
        BMoneyBrowserScreen.Arguments builder = new BMoneyBrowserScreen.Arguments();
        builder.userAgent = browserLauncher.buildUserAgent();
        builder.headers = browserLauncher.buildHeaders();
        builder.hideToolbar = hideToolbar;
        // The builder runs after the defaults above, so it may overwrite the user agent, headers
        // or toolbar flag.
        extrasBuilder.invoke(builder);
        BrowserListeners browserListeners = BrowserListeners.INSTANCE;
        if (context != null) {
            // a wrapper that is not an activity is unwrapped to its base context
            Context launchContext;
            if (context instanceof Activity || !(context instanceof ContextWrapper)) {
                launchContext = context;
            } else {
                launchContext = ((ContextWrapper) context).getBaseContext();
            }
            Intent parentIntent;
            if (extras == null) {
                parentIntent = null;
            } else {
                // Without extras, or without this entry, the browser starts alone; with it, the
                // branch below starts a two-screen stack.
                parentIntent = (Intent) extras.getParcelable("intent_taskstackbuilder");
            }
            Intent intent = new Intent(launchContext, BMoneyBrowserScreen.class);
            intent.putExtra("extras", builder);
            // isActivity is judged on the unwrapped context; setFlags on this fresh intent leaves
            // NEW_TASK as its only flag, which a non-activity context needs to start a screen.
            boolean isActivity = launchContext instanceof Activity;
            if (!isActivity) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            if (parentIntent != null) {
                // start the parent screen below the browser as a fresh task
                ArrayList<Intent> intentList = new ArrayList<>();
                intentList.add(parentIntent);
                intentList.add(intent);
                if (intentList.isEmpty()) {
                    throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
                }
                Intent[] intents = intentList.toArray(new Intent[intentList.size()]);
                // The flags go on a copy, so the parent intent held in extras stays unchanged;
                // startActivities is called on the original context, not the unwrapped one.
                intents[0] = new Intent(intents[0]).addFlags(268484608);
                context.startActivities(intents, null);
            } else if (isActivity && !Intrinsics.areEqual(launchContext.getClass().getName(), BMoneyBrowserScreen.class.getName())) {
                Activity activity = (Activity) launchContext;
                activity.startActivityForResult(intent, requestCode, extras);
            } else {
                launchContext.startActivity(intent, extras);
            }
        }
    }

    /**
     * Joins "bmoneyandroid/<version>", the extra agent when it is not blank, and the system
     * http.agent with single spaces, then percent-encodes characters outside the allowed set.
     * Version 120, extra "beta" and agent "Dalvik/2.1.0" give "bmoneyandroid/120 beta
     * Dalvik/2.1.0", which encoding leaves as it is.
     */
    public final String buildUserAgent() {
        String newUserAgent;
        String property = System.getProperty("http.agent");
        PreferencesConfig configurator = PreferencesHolder.configurator;
        // The configurator must be set before any browser opens; otherwise this throws before any
        // header or intent is made.
        if (configurator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("configurator");
            throw null;
        }
        int versionCode = configurator.getConfigSource().getVersion();
        String extraUserAgent = userPref.getExtraUserAgent();
        StringBuilder sb = new StringBuilder("bmoneyandroid/" + versionCode);
        if (!StringsKt.isBlank(extraUserAgent)) {
            sb.append(" " + extraUserAgent);
        }
        sb.append(" " + property);
        String encode = Uri.encode(sb.toString(), " @#&=*+-_.,:;!?()/~'%");
        Intrinsics.checkNotNullExpressionValue(encode, "encode(builder.toString(), AndroidUtils.ALLOWED_URI_CHARS_SPACE)");
        newUserAgent = encode;
        return newUserAgent;
    }
    /**
     * Merges three maps into a new one: version and ad id always, user id only when logged in, and
     * three auth headers only for a non-empty access token. The keys never overlap, so the putAll
     * order loses nothing; a logged-out user without a token gets just X-BL-Version and
     * X-Device-Ad-Id.
     */
    public final HashMap<String, String> buildHeaders() {
        HashMap<String, String> hashMap;
        HashMap<String, String> hashMap2;
        HashMap hashMapOf = MapsKt.hashMapOf(new Pair<>("X-BL-Version", String.valueOf(ApiUrls.retryCount)), new Pair<>("X-Device-Ad-Id", userPref.getDeviceAdId()));
        if (userPref.isLogin2()) {
            hashMap = MapsKt.hashMapOf(new Pair<>("X-BL-UserId", String.valueOf(userPref.getUserId())));
        } else {
            hashMap = new HashMap<>();
        }
        Api4Client.Companion companion = Api4Client.Companion;
        OAuthResponse response = companion.getAuthConfig().getOAuthResponse();
        String accessToken = response == null ? null : response.accessToken;
        if (accessToken != null && accessToken.length() != 0) {
            OAuthResponse authResponse = companion.getAuthConfig().getOAuthResponse();
            String authorization = "Bearer " + (authResponse == null ? null : authResponse.accessToken);
            OAuthResponse refreshResponse = companion.getAuthConfig().getOAuthResponse();
            String refreshToken = refreshResponse == null ? null : refreshResponse.refreshToken;
            // A missing refresh token or user token becomes an empty string, so all three auth
            // headers always appear together.
            Pair<String, String> refreshTokenPair = new Pair<>("X-BL-RefreshToken", refreshToken == null ? "" : refreshToken);
            OAuthResponse userResponse = companion.getAuthConfig().getOAuthResponse();
            String userToken = userResponse == null ? null : userResponse.accessToken;
            hashMap2 = MapsKt.hashMapOf(new Pair<>("Authorization", authorization),
                    refreshTokenPair, new Pair<>("X-BL-UserToken", userToken == null ? "" : userToken));
        } else {
            hashMap2 = new HashMap<>();
        }
        HashMap hashMap3 = new HashMap();
        hashMap3.putAll(hashMapOf);
        hashMap3.putAll(hashMap);
        hashMap3.putAll(hashMap2);
        return hashMap3;
    }

    /**
     * Sends the url to whatever app handles a view intent, with custom tab extras for a null
     * session binder, instant apps and a toolbar color of -1. A null context does nothing; when no
     * app handles the intent, an invalid-link toast is shown instead of a crash.
     */
    public final void openCustomTab(Context context, String url) {
        if (context == null) {
            return;
        }
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            Integer num = -1;
            // The intent is new, so hasExtra is false here and the session bundle is always added.
            Bundle bundle = intent.hasExtra("android.support.customtabs.extra.SESSION") ? null : new Bundle();
            if (bundle != null) {
                // CustomTabsIntent.EXTRA_SESSION
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(bundle);
            }
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            Bundle bundle1 = new Bundle();
            if (num != null) {
                // CustomTabsIntent.EXTRA_TOOLBAR_COLOR
                bundle1.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", num.intValue());
            }
            intent.putExtras(bundle1);
            // a non-activity context needs a new task to start an activity
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.setData(Uri.parse(url));
            context.startActivity(intent, null);
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(context, context.getString(R.string.invalid_link), Toast.LENGTH_SHORT).show();
        }
    }

    public BrowserLauncher(UserPreferences userPref) {
        this.userPref = userPref;

    }

    public final UserPreferences userPref;

    /**
     * Only mask bit 8 is read here, resetting the request code to 0. The .pdf test is case
     * sensitive: "a.pdf" goes to the docs viewer and "a.PDF" to the in-app browser, which gets
     * mask 16, so the toolbar is not hidden and no extras are passed.
     */
    public static void openUrl(BrowserLauncher browserLauncher, Context context, String url, Function1 openAction, int requestCode, Bundle extras, int mask) {
        int code = (mask & 8) != 0 ? 0 : requestCode;

        if (StringsKt.endsWith(url, ".pdf", false)) {
            browserLauncher.openInDocsViewer(context, url);
            return;
        }

        openBrowser$default(browserLauncher, context, new OpenBrowserAction(url, null), code, null, false, 16);
    }

    /** openUrl with its defaults (no action, request code 0, no extras), as the terms and privacy links call it. */
    public final void openUrl(Context context, String url) {
        // Mask 28 is bits 4, 8 and 16; only bit 8 acts in the static method, which gives request
        // code 0.
        openUrl(this, context, url, null, 0, null, 28);
    }

    /**
     * The url is appended to the viewer address as given and opened as text/html; a null context
     * starts nothing.
     */
    public final void openInDocsViewer(Context context, String url) {
        String viewerUrl = "https://docs.google.com/viewer?url=" + url;
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(Uri.parse(viewerUrl), "text/html");
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (context != null) {
            context.startActivity(intent);
        }
    }
}
