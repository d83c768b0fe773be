/*
 * Presenter for two yes/no funding-source answers that are kept both in the state and in user
 * preferences. loadFlags copies the two saved answers into the state without publishing, while
 * setFlagOne and setFlagTwo update the state, save the answer and publish. Each answer uses the
 * same preference delegate for reading and writing, so a value saved by a setter is the value
 * loadFlags later reads.
 */
package app.details;

import analytics.UserPreferences;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import app.ui2.BaseViewModel;

public final class KycFlagPresenter<S extends FundingSourceActions> extends BaseViewModel<S> {
    public final UserPreferences userPref;

    public KycFlagPresenter(UserPreferences userPreferences) {
        Intrinsics.checkNotNullParameter(userPreferences, "userPref");
        this.userPref = userPreferences;
    }

    /**
     * This method does not publish, so any view sees the loaded answers only on the next publish.
     */
    public final void loadFlags() {
        FundingSourceActions fundingSourceActions = (FundingSourceActions) getState();
        UserPreferences userPreferences = this.userPref;
        ReadWriteProperty prefProperty = userPreferences.fundSource1$delegate;
        KProperty[] kPropertyArr = UserPreferences.$$delegatedProperties;
        fundingSourceActions.setFundingSourceYes((Boolean) prefProperty.getValue(userPreferences, kPropertyArr[59]));
        UserPreferences userPreferences2 = this.userPref;
        fundingSourceActions.setSecondQuestionYes((Boolean) userPreferences2.fundSource2$delegate.getValue(userPreferences2, kPropertyArr[60]));
    }

    public final void setFlagOne(boolean z) {
        getState().setFundingSourceYes(z);
        UserPreferences userPreferences = this.userPref;
        userPreferences.fundSource1$delegate.setValue(userPreferences, UserPreferences.$$delegatedProperties[59], Boolean.valueOf(z));
        publish(getState());
    }

    public final void setFlagTwo(boolean z) {
        getState().setSecondQuestionYes(z);
        UserPreferences userPreferences = this.userPref;
        userPreferences.fundSource2$delegate.setValue(userPreferences, UserPreferences.$$delegatedProperties[60], Boolean.valueOf(z));
        publish(getState());
    }
}
