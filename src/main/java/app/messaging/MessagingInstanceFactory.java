/*
 * Zero-argument Kotlin function object that returns the default FirebaseMessaging instance.
 * MessagingState passes its shared INSTANCE to lazy, so the lookup runs only when the value is
 * first read.
 */
package app.messaging;

import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MessagingInstanceFactory extends Lambda implements Function0 {
    public static final MessagingInstanceFactory INSTANCE = new MessagingInstanceFactory();

    public MessagingInstanceFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return FirebaseMessaging.getInstance();
    }
}
