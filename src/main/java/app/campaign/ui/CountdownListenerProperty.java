/*
 * Bound mutable property over the countdownListener function of the
 * CountdownState.CountdownViewState given as receiver; get and set cast and forward, and
 * CampaignBonusState exposes it as countdownListenerBinding.
 */
package app.campaign.ui;

import app.countdown.CountdownState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class CountdownListenerProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((CountdownState.CountdownViewState) this.receiver).countdownListener;
    }

    @Override
    public void set(Object obj) {
        ((CountdownState.CountdownViewState) this.receiver).countdownListener = (Function1) obj;
    }

    public CountdownListenerProperty(Object obj) {
        super(obj, CountdownState.CountdownViewState.class, "countdownListener", "getCountdownListener()Lkotlin/jvm/functions/Function1;", 0);
    }
}
