/*
 * Stores the device's push token and forwards device sync and registration to the repository as
 * suspend calls. registerDevice writes the token first and sends a register-or-update request only
 * for a logged-in user whose stored token is not blank. Both methods return the repository's
 * suspension marker unchanged and otherwise finish with Unit, dropping the repository's own return
 * value.
 */
package domain;

import analytics.UserPreferences;
import app.bmoney.api.DeviceRegistrationRepository;
import com.quadenex.android.lib.tungku.body.RegisterOrUpdateDeviceBody;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Objects;

public final class DeviceRegistrationService implements DeviceRegistrationApi {
    public final UserPreferences appPref;

    public final UserPreferences userPref;

    public final DeviceRegistrationRepository repository;

    @Override
    public Object syncDevice(Continuation<? super Unit> continuation) {
        Object obj = this.repository.syncDevice(continuation);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object registerDevice(String deviceId, Continuation<? super Unit> continuation) {
        UserPreferences prefs = this.appPref;
        Objects.requireNonNull(prefs);
        // A null id throws here, before any preference is written.
        Intrinsics.checkNotNullParameter(deviceId, "<set-?>");
        // The id is stored through the app preferences' delegated token property even when the
        // user is logged out or the request below is skipped.
        prefs.notificationToken$delegate.setValue(prefs, UserPreferences.$$delegatedProperties[28], deviceId);

        boolean isUserLoggedIn = this.userPref.isLogin();

        // The device is only registered for a logged-in user with a stored token.
        if (isUserLoggedIn && !StringsKt.isBlank(this.appPref.getNotificationToken())) {
            RegisterOrUpdateDeviceBody request = new RegisterOrUpdateDeviceBody();
            request.setFcmToken(deviceId);
            // Permission and platform are fixed values on every request; only the token varies.
            request.setNotificationPermission("authorized");
            request.setPlatform("bmoney_android");
            Object obj = this.repository.registerOrUpdateDevice(request, continuation);
            if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return obj;
            }
        }
        return Unit.INSTANCE;
    }

    public DeviceRegistrationService(UserPreferences appPref, UserPreferences userPref, DeviceRegistrationRepository repository) {
        Intrinsics.checkNotNullParameter(appPref, "appPref");
        Intrinsics.checkNotNullParameter(userPref, "userPref");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.appPref = appPref;
        this.userPref = userPref;
        this.repository = repository;
    }
}
