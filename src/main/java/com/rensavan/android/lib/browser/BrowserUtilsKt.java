/*
 * Static browser helpers. Two lazily built values, one telling whether Espresso is on the
 * classpath and one a main-looper coroutine dispatcher, are each computed once on first getValue.
 * The helpers list a WebView's back-history URLs and check whether the activity behind a context
 * is gone.
 */
package com.rensavan.android.lib.browser;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

public final class BrowserUtilsKt {
    public static final Lazy isEspressoPresent = LazyKt.lazy(EspressoDetector.INSTANCE);
    public static final Lazy mainHandlerDispatcher = LazyKt.lazy(MainHandlerFactory.INSTANCE);

    /**
     * Walks the copied history from index 0 up to and including the current index, so forward
     * entries are left out. For example, with 4 entries and current index 2, it reads items 0, 1
     * and 2. An empty history has current index -1 and gives an empty list.
     */
    public static final List<String> getBackHistoryUrls(WebView webView) {
        ArrayList arrayList = new ArrayList();
        WebBackForwardList copyBackForwardList = webView.copyBackForwardList();
        Intrinsics.checkNotNullExpressionValue(copyBackForwardList, "this.copyBackForwardList()");
        int currentIndex = copyBackForwardList.getCurrentIndex();
        if (currentIndex >= 0) {
            int i = 0;
            while (true) {
                int next = i + 1;
                arrayList.add(copyBackForwardList.getItemAtIndex(i).getOriginalUrl());
                if (i == currentIndex) {
                    break;
                }
                i = next;
            }
        }
        // Entries whose original URL is null are dropped, so the result can be shorter than
        // currentIndex + 1.
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            if (((String) obj) != null) {
                arrayList2.add(obj);
            }
        }
        return arrayList2;
    }

    public static final boolean isActivityDestroyed(Context context) {
        // A null context counts as destroyed.
        if (context == null) {
            return true;
        }
        // A ContextWrapper is unwrapped one level only. If that still is not an Activity, the
        // result is false, because there is no activity to check.
        if (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            return false;
        }
        Activity activity = (Activity) context;
        return activity.isFinishing() || activity.isDestroyed();
    }
}
