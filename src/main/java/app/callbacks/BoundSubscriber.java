/*
 * Adapts three different event callbacks to the one IEventSubscriber interface. Each constructor
 * records a type code and two values. trigger() casts those values and the incoming event back to
 * their types and passes all three to the matching static handler. The event must be the type that
 * branch expects (a Throwable, a y0_2 or a FeedUpdatedEvent), or the cast throws
 * ClassCastException.
 */
package app.callbacks;

import android.widget.ListView;

import bo.app.c0_2;
import bo.app.e0_2;
import bo.app.r_2;
import bo.app.y0_2;

import com.appboy.events.FeedUpdatedEvent;
import com.appboy.events.IEventSubscriber;
import com.appboy.ui.AppboyFeedFragment;

import java.util.concurrent.Semaphore;

public final class BoundSubscriber implements IEventSubscriber {
    // Selects which handler receives the event together with the two bound values
    public final int type;
    public final Object first;
    public final Object second;

    public BoundSubscriber(c0_2 manager, Semaphore semaphore) {
        type = 0;
        first = manager;
        second = semaphore;
    }

    public BoundSubscriber(r_2 coordinator, e0_2 feedCache) {
        type = 1;
        first = coordinator;
        second = feedCache;
    }

    public BoundSubscriber(AppboyFeedFragment fragment, ListView listView) {
        type = 2;
        first = fragment;
        second = listView;
    }

    @Override
    public final void trigger(Object event) {
        switch (type) {
            case 0: c0_2.n((c0_2) first, (Semaphore) second, (Throwable) event); break;
            case 1: r_2.a((r_2) first, (e0_2) second, (y0_2) event); break;
            // Only the fragment constructor sets type 2, and it reaches this default branch, so
            // the event here must be a FeedUpdatedEvent.
            default: AppboyFeedFragment.J((AppboyFeedFragment) first, (ListView) second, (FeedUpdatedEvent) event);
        }
    }
}
