/*
 * Callback run for a network-state event. It treats the registered Subscriber as a
 * CallbackDispatcher and picks the host activity by its kind value. When the NetworkStateHolder
 * says the connection is not enabled, it shows a red snackbar with the offline message in that
 * activity's fragment container. invoke returns Unit so it fits the Function1 callbacks that
 * PostEventCoroutine calls.
 */
package app.eventbus;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.callbacks.CallbackDispatcher;
import app.container.ContainerActivity;
import app.network.NetworkStateHolder;
import app.screen.ScreenFragment;
import app.ui.SnackbarHelper;

import com.quadenex.android.R;
import com.rensavan.android.lib.ui.integrator.activityfactory.AtomicActivity;
import com.rensavan.android.lib.ui.integrator.activityfactory.ParallaxActivity;
import com.rensavan.android.lib.ui.integrator.activityfactory.ParallaxAppBarFragmentHostActivity;
import com.rensavan.android.lib.ui.integrator.persistentdialog.PerdiActivity;

import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class NoConnectionSnackbarAction extends kotlin.jvm.internal.Lambda implements Function1 {
    /**
     * The object this action was built for; showOfflineToast casts it to CallbackDispatcher, so
     * any other Subscriber type fails with ClassCastException.
     */
    public final Subscriber<Object> target;

    public NoConnectionSnackbarAction(Subscriber<Object> subscriber) {
        super(1);
        this.target = subscriber;
    }

    @Override
    public Object invoke(Object type) {
        Object obj = type;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "it");
        showOfflineToast(obj);
        return Unit.INSTANCE;
    }


    private void showOfflineToast(Object obj) {

        CallbackDispatcher callbackDispatcher = (CallbackDispatcher) this.target;
        SnackbarHelper.Style red = SnackbarHelper.Style.RED;

        // kind tells which host activity registered the callback
        switch (callbackDispatcher.kind) {
            // Kinds 20, 21 and 23 behave alike: they cast the target, then show the snackbar in
            // R.id.fragment_container when the connection is down.
            case 20: {
                d.f_2 intance = (AtomicActivity) callbackDispatcher.target;

                // The event must be a NetworkStateHolder; any other event type delivered to this
                // callback throws ClassCastException here.
                NetworkStateHolder networkStateHolder = (NetworkStateHolder) obj;
                Objects.requireNonNull(intance);
                // A connected state (enabled true) does nothing; only a lost connection shows the
                // snackbar.
                if (!networkStateHolder.enabled) {
                    View findViewById = intance.findViewById(R.id.fragment_container);
                    SnackbarHelper.Companion.show(findViewById, "Tidak Ada Koneksi Internet", red);
                }
                break;
            }
            case 21: {
                d.f_2 intance = (ParallaxActivity) callbackDispatcher.target;

                NetworkStateHolder networkStateHolder = (NetworkStateHolder) obj;
                Objects.requireNonNull(intance);
                if (!networkStateHolder.enabled) {
                    View findViewById = intance.findViewById(R.id.fragment_container);
                    SnackbarHelper.Companion.show(findViewById, "Tidak Ada Koneksi Internet", red);
                }
                break;
            }
            case 22: {
                d.f_2 intance1 = (ParallaxAppBarFragmentHostActivity) callbackDispatcher.target;

                NetworkStateHolder networkStateHolder = (NetworkStateHolder) obj;
                Objects.requireNonNull(intance1);
                if (!networkStateHolder.enabled) {
                    // This host keeps its fragments in R.id.my_fragment_container rather than
                    // fragment_container.
                    View findViewById = intance1.findViewById(R.id.my_fragment_container);
                    SnackbarHelper.Companion.show(findViewById, "Tidak Ada Koneksi Internet", red);
                }
                break;
            }
            case 23: {
                d.f_2 intance1 = (ContainerActivity) callbackDispatcher.target;

                NetworkStateHolder networkStateHolder = (NetworkStateHolder) obj;
                Objects.requireNonNull(intance1);
                if (!networkStateHolder.enabled) {
                    View findViewById = intance1.findViewById(R.id.fragment_container);
                    SnackbarHelper.Companion.show(findViewById, "Tidak Ada Koneksi Internet", red);
                }
                break;
            }
            // Every kind other than 20 to 23 is taken to be a PerdiActivity; a target of any other
            // type fails the cast.
            default: {
                PerdiActivity aktifitasFlutter = (PerdiActivity) callbackDispatcher.target;

                NetworkStateHolder networkStateHolder = (NetworkStateHolder) obj;
                Objects.requireNonNull(aktifitasFlutter);
                if (networkStateHolder.enabled == false) {

                    Fragment fragment = aktifitasFlutter.currentFragment;
                    // Here the snackbar appears only while the current fragment is a
                    // ScreenFragment; a null or other fragment shows nothing.
                    if (fragment != null && fragment instanceof ScreenFragment) {
                        View findViewById = aktifitasFlutter.findViewById(R.id.fragment_container);
                        SnackbarHelper.Companion.show(findViewById, "Tidak Ada Koneksi Internet", red);
                    }
                }
                break;
            }
        }
    }
}
