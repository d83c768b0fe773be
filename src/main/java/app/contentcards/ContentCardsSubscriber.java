/*
 * Routes SDK events to a content cards fragment. One subscriber class serves two kinds of event,
 * and the eventType chosen at construction picks which static fragment handler receives each
 * triggered event.
 */
package app.contentcards;

import com.appboy.events.IEventSubscriber;
import com.braze.events.ContentCardsUpdatedEvent;
import com.braze.events.SdkDataWipeEvent;
import com.braze.ui.contentcards.ContentCardsFragment;

public final class ContentCardsSubscriber implements IEventSubscriber {
    public final int eventType;
    public final ContentCardsFragment fragment;

    public ContentCardsSubscriber(ContentCardsFragment contentCardsFragment, int eventType) {
        this.eventType = eventType;
        this.fragment = contentCardsFragment;
    }

    @Override
    public final void trigger(Object obj) {
        // eventType 0 casts the event to ContentCardsUpdatedEvent. Any other value casts it to
        // SdkDataWipeEvent, so an event of the other type throws ClassCastException here.
        switch (this.eventType) {
            case 0:
                ContentCardsFragment.I(this.fragment, (ContentCardsUpdatedEvent) obj);
                return;
            default:
                ContentCardsFragment.J(this.fragment, (SdkDataWipeEvent) obj);
                return;
        }
    }
}
