/*
 * Callback that, given the host FragmentActivity, starts RegisterInvestorAction as a coroutine in
 * the DocumentPhotoViewModel scope on the main dispatcher, with the activity as its context. It
 * returns Unit right away without waiting for the action to finish.
 */
package kyc;

import androidx.fragment.app.FragmentActivity;
import com.rensavan.android.lib.core.util.AppConstants;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class LaunchOnFragment extends Lambda implements Function1 {
    public final DocumentPhotoViewModel screen;

    public LaunchOnFragment(DocumentPhotoViewModel documentPhotoViewModel) {
        super(1);
        this.screen = documentPhotoViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        FragmentActivity activity = (FragmentActivity) obj;
        Intrinsics.checkNotNullParameter(activity, "it");
        DocumentPhotoViewModel documentPhotoViewModel = this.screen;
        Objects.requireNonNull(documentPhotoViewModel);
        // The same activity is checked twice, once as the callback argument and once as the
        // context passed on.
        Intrinsics.checkNotNullParameter(activity, "context");
        AppConstants appConstants = AppConstants.empty;
        // The default start mode schedules the coroutine at once on the main dispatcher.
        BuildersKt.launch(documentPhotoViewModel, MainDispatcherLoader.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new RegisterInvestorAction(documentPhotoViewModel, activity, null));
        return Unit.INSTANCE;
    }
}
