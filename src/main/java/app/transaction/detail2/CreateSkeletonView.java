/*
 * A factory lambda that builds a new VirtualAccountInstructionScreen from a Context and returns it
 * with its concrete type.
 */
package app.transaction.detail2;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.transaction.timeline.VirtualAccountInstructionScreen;

public final class CreateSkeletonView extends Lambda<VirtualAccountInstructionScreen> implements Function1<Context, VirtualAccountInstructionScreen> {
    public CreateSkeletonView() {
        super(1);
    }

    @Override
    public final VirtualAccountInstructionScreen invoke(Context o) {
        Context context = (Context) o;
        // A null context throws here, before any view is built.
        Intrinsics.checkNotNullParameter(context, "context");
        return new VirtualAccountInstructionScreen(context);
    }
}
