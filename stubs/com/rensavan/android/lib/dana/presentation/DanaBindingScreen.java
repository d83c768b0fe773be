// Stand-in for the DANA wallet SDK's web container screen (an outside payment service, not rebuilt):
// it opens no DANA page; it tells its listener the user canceled and closes, so the binding flow
// that started it reports "canceled".
package com.rensavan.android.lib.dana.presentation;

import android.app.Activity;
import android.os.Bundle;

import java.io.Serializable;

public abstract class DanaBindingScreen<T extends DanaBindingScreen.Arguments> extends Activity {

    public static class Arguments implements Serializable {
    }

    public interface Listener<T> {
        void onEvent(T e, String trackerEvent);

        void onBound(T e);

        void onSuccess(T e);

        void onCancel(T e);

        void onFailure(T e, String message);
    }

    public abstract Listener<T> getListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getListener().onCancel(null);
        finish();
    }
}
