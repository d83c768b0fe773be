/*
 * Bound mutable property over the countdown value of a CountdownState.CountdownViewState, exposed
 * by CampaignBonusState as countdownBinding.
 */
package app.campaign.ui;

import app.countdown.CountdownState;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class CountdownProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((CountdownState.CountdownViewState) this.receiver).countdown;
    }

    public CountdownProperty(Object obj) {
        super(obj, CountdownState.CountdownViewState.class, "countdown", "getCountdown()J", 0);
    }

    /**
     * Accepts any boxed Number and stores its long value, so Integer 60 becomes 60L.
     */
    @Override
    public void set(Object obj) {
        ((CountdownState.CountdownViewState) this.receiver).countdown = ((Number) obj).longValue();
    }
}
