/*
 * Writes the application context and its resources into static holders that other code reads
 * without a context.
 */
package com.rensavan.android.lib.core.util;

import android.content.Context;

import app.ui.AppContext;
import resource.ResourceHelper;

/**
 * Readies the app-wide context holders before the main screen is started afresh: the application
 * context and its resources, which the views and resource lookups read statically.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static void prepare(Context context) {
        // The application context is stored, not the passed one, so the static fields never hold
        // an activity alive. The resources come from that same context.
        Context app = context.getApplicationContext();
        AppContext.context = app;
        ResourceHelper.context = app;
        ResourceHelper.resources = app.getResources();
    }
}
