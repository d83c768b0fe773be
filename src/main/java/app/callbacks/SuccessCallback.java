/*
 * Forwards a Play services task success to one of two n4_2 handlers, together with the context and
 * list captured at construction. Code 0 picks n4_2.a, and any other code picks n4_2.b.
 */
package app.callbacks;

import android.content.Context;

import bo.app.n4_2;

import java.util.List;

import com.google.android.gms.tasks.OnSuccessListener;

public final class SuccessCallback implements OnSuccessListener {
    // Selects which success handler runs
    public final int type;
    public final Context context;
    public final List items;

    public SuccessCallback(Context context, List items, int callbackType) {
        type = callbackType;
        this.context = context;
        this.items = items;
    }

    @Override
    public final void onSuccess(Object unused) {
        switch (type) {
            case 0: n4_2.a(context, items, (Void) unused); break;
            default: n4_2.b(context, items, (Void) unused);
        }
    }
}
