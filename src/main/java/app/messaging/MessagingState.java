package app.messaging;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class MessagingState {
    public NotificationManager3 notificationManager;
    /**
     * Created on first access to get(), so FirebaseMessaging is not looked up until something
     * needs it.
     */
    public final Lazy firebaseMessaging = LazyKt.lazy(MessagingInstanceFactory.INSTANCE);
}
