/*
 * A bound reference to EnvironmentPresenter.onSwitchKYCStockChangeListener that takes a Boolean
 * and stores it as the KYC stock flag. The presenter given to the constructor becomes the
 * reference's receiver, and invoke reads it back from there. Each switch change therefore lands on
 * the presenter that was current when the handler was built.
 */
package app.devops;

import kotlin.Unit;

import analytics.UserPreferences;

public final class KycSwitchHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public KycSwitchHandler(EnvironmentConfig.EnvironmentPresenter environmentPresenter) {
        super(1, environmentPresenter, EnvironmentConfig.EnvironmentPresenter.class, "onSwitchKYCStockChangeListener", "onSwitchKYCStockChangeListener(Z)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        // Unboxing throws on null, so the switch has to deliver a real Boolean.
        boolean booleanValue = (Boolean) o;
        EnvironmentConfig.EnvironmentPresenter environmentPresenter = (EnvironmentConfig.EnvironmentPresenter) receiver;
        // Updates the screen state and the stored preference with the same value.
        ((EnvironmentConfig.EnvironmentState) environmentPresenter.state).kycStockEnabled = booleanValue;
        UserPreferences userPreferences = environmentPresenter.appsPref;
        // Descriptor index 33 belongs to the KYC stock preference; StockSwitchHandler uses 32 for
        // the feature stock preference, so the two must stay paired with their own delegates.
        userPreferences.isKYCStockEnabled$delegate.setValue(userPreferences, UserPreferences.properties[33], booleanValue);
        return Unit.INSTANCE;
    }
}
