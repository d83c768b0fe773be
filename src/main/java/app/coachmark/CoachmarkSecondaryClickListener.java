package app.coachmark;

import android.view.View;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Set on the positive button: a tap closes the owning Coachmark, reporting its dismiss type
 * to onDismiss.
 */
public final class CoachmarkSecondaryClickListener extends Lambda<Unit> implements Function1<View, Unit> {

    public final Coachmark coachmark;

    public CoachmarkSecondaryClickListener(Coachmark coachmark) {
        super(1);
        this.coachmark = coachmark;
    }

    @Override
    public Unit invoke(View v) {
        coachmark.view.dismiss(coachmark.dismissType);
        return Unit.INSTANCE;
    }
}
