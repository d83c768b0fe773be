/*
 * A one-argument click callback created by Coachmark.show(). It keeps the coachmark it was given,
 * and when invoked with a view it returns Unit without other effects.
 */
package app.coachmark;

import android.view.View;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class CoachmarkPrimaryClickListener extends Lambda<Unit> implements Function1<View, Unit> {

    public final Coachmark coachmark;

    public CoachmarkPrimaryClickListener(Coachmark coachmark) {
        super(1);
        this.coachmark = coachmark;
    }

    @Override
    public Unit invoke(View v) {
        return Unit.INSTANCE;
    }
}
