/*
 * Deferred action that, when invoked, asks the screen's browser view to start a file chooser and
 * then returns Unit. It passes on the captured context, the single-Uri and Uri-array callbacks,
 * and the flag. The browser view is looked up at invoke time, not at construction.
 */
package com.rensavan.android.lib.browser;

import android.content.Context;
import android.net.Uri;
import android.webkit.ValueCallback;

import kotlin.Unit;

import functions.Action;

import kotlin.jvm.internal.Lambda;

public final class FileChooserAction extends Lambda implements Action {
    public final BrowserScreen<BrowserScreen.BrowserExtras> screen;
    public final Context context;
    /**
     * Both callback forms are handed on as given; startFileChooser decides which one it uses.
     */
    public final ValueCallback<Uri> uploadCallback;
    public final ValueCallback<Uri[]> uploadCallbacks;
    public final boolean chooserFlag;

    public FileChooserAction(BrowserScreen<BrowserScreen.BrowserExtras> browserScreen, Context context, ValueCallback<Uri> valueCallback, ValueCallback<Uri[]> valueCallback2, boolean chooserFlag) {
        super(0);
        this.screen = browserScreen;
        this.context = context;
        this.uploadCallback = valueCallback;
        this.uploadCallbacks = valueCallback2;
        this.chooserFlag = chooserFlag;
    }

    @Override // lk.Action
    public Object invoke() {
        this.screen.getBrowserView().startFileChooser(this.context, this.uploadCallback, this.uploadCallbacks, this.chooserFlag);
        return Unit.INSTANCE;
    }
}
