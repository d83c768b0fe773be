package domain;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspend contracts for syncing the device and for registering or updating it with a token.
 */
public interface DeviceRegistrationApi {
    /**
     * Suspends to sync device registration.
     */
    Object syncDevice(Continuation<? super Unit> continuation);

    /**
     * Suspends to register/update device.
     */
    Object registerDevice(String deviceToken, Continuation<? super Unit> continuation);
}
