/*
 * Holds the messaging dependencies and sends token updates from a background coroutine, so the
 * caller's thread does not wait for the registration.
 */
package app.messaging;

import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class MessagingState {
    public NotificationManager2 notificationManager;
    /**
     * Kotlin's default lazy is synchronized, so getInstance runs once on the first read and every
     * later read gets the cached instance.
     */
    public final Lazy<FirebaseMessaging> firebaseMessaging = LazyKt.lazy(MessagingInstanceFactory.INSTANCE);

    /** Registers the messaging token with the backend through the manager, off the calling thread. */
    public void updateToken(String token) {
        // GlobalScope ties the job to no screen's lifetime. The notificationManager field is read
        // when the coroutine body starts, not when updateToken is called.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> new UpdateRegistrationInfoCoroutine(notificationManager, token).invoke(continuation));
    }
}
