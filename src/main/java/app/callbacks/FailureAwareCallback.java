/*
 * Listens for both outcomes of a Play services task for one r1_2 request and forwards each to the
 * matching n4_2.a overload: the exception on failure, the Void result on success.
 */
package app.callbacks;

import bo.app.n4_2;
import bo.app.r1_2;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class FailureAwareCallback implements OnSuccessListener, OnFailureListener {
    public final r1_2 target;

    public FailureAwareCallback(r1_2 request, int typeDummy) {
        target = request;
    }

    @Override
    public void onFailure(Exception e) {
        n4_2.a(target, e);
    }

    @Override
    public void onSuccess(Object unused) {
        // The success value is cast to Void, so the task must complete with no result value.
        n4_2.a(target, (Void) unused);
    }
}
