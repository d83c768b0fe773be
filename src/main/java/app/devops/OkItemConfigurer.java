/*
 * Configures the "Ok" action row for a DevOpsPasswordFragment, attaching an OkClickHandler bound
 * to that fragment.
 */
package app.devops;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.action.SingleActionView;
import kotlin.jvm.internal.Intrinsics;

public final class OkItemConfigurer extends Lambda implements Function1 {

    public final DevOpsPasswordFragment owner;

    public OkItemConfigurer(DevOpsPasswordFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        SingleActionView.SingleActionState state = (SingleActionView.SingleActionState) obj;
        Intrinsics.checkNotNullParameter(state, "$this$newItem");
        state.title = "Ok";
        // The handler keeps the owner reference and reads its title only when clicked, not here.
        state.action = new OkClickHandler(owner);
        return Unit.INSTANCE;
    }
}
