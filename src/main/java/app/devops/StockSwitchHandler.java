/*
 * A bound reference to EnvironmentPresenter.onSwitchStockChangeListener that takes a Boolean and
 * stores it as the feature stock flag. The presenter given to the constructor becomes the
 * reference's receiver, and invoke reads it back from there. Each switch change therefore lands on
 * the presenter that was current when the handler was built.
 */
package app.devops;

import kotlin.Unit;

import analytics.UserPreferences;

public final class StockSwitchHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public StockSwitchHandler(EnvironmentConfig.EnvironmentPresenter environmentPresenter) {
        super(1, environmentPresenter, EnvironmentConfig.EnvironmentPresenter.class, "onSwitchStockChangeListener", "onSwitchStockChangeListener(Z)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        // Unboxing throws on null, so the switch has to deliver a real Boolean.
        boolean booleanValue = (Boolean) o;
        EnvironmentConfig.EnvironmentPresenter environmentPresenter = (EnvironmentConfig.EnvironmentPresenter) receiver;
        // Updates the screen state and the stored preference with the same value.
        ((EnvironmentConfig.EnvironmentState) environmentPresenter.state).featureStockEnabled = booleanValue;
        UserPreferences userPreferences = environmentPresenter.appsPref;
        // Descriptor index 32 belongs to the feature stock preference; KycSwitchHandler uses 33
        // for the KYC preference, so each index must stay with its own delegate.
        userPreferences.isFeatureStockEnabled$delegate.setValue(userPreferences, UserPreferences.properties[32], booleanValue);
        return Unit.INSTANCE;
    }
}
