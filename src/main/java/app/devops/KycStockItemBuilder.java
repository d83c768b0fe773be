/*
 * Fills an InfoBar state for the "KYC Stock" switch: its label, whether it starts checked and the
 * handler for changes. The starting value comes from the captured EnvironmentState. Changes go to
 * a KycSwitchHandler bound to the fragment's presenter, which writes both the screen state and the
 * stored preference.
 */
package app.devops;

import kotlin.Unit;

import app.util.AppUtils;

import app.ui.infobar.InfoBar;

public final class KycStockItemBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final EnvironmentConfig.EnvironmentState $state;
    public final EnvironmentConfig.DevOpsFragment $owner;

    public KycStockItemBuilder(EnvironmentConfig.EnvironmentState environmentState, EnvironmentConfig.DevOpsFragment devOpsFragment) {
        super(1);
        this.$state = environmentState;
        this.$owner = devOpsFragment;
    }

    @Override
    public Object invoke(Object o) {
        InfoBar.State state = (InfoBar.State) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$this$newItem");
        // The text is a delegated property, so it is written through its delegate with its first
        // property descriptor, not by plain assignment.
        AppUtils.setDelegateValue(state.text$delegate, InfoBar.State.$$delegatedProperties[0], "KYC Stock");
        state.footerState.checked = this.$state.kycStockEnabled;
        // The presenter is read on each invoke, so the handler binds the presenter the fragment
        // holds at that moment; a presenter of another type fails the cast.
        state.onCheckedChange = new KycSwitchHandler((EnvironmentConfig.EnvironmentPresenter) this.$owner.getPresenter());
        return Unit.INSTANCE;
    }
}
