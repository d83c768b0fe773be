/*
 * Zero-argument action that restarts navigation at the main screen. It prepares the context with
 * ContextUtils and builds a launcher for a new MainNavigationFragment with task flags. It then
 * shows that screen and finishes the current activity.
 */
package app.cache.ui;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Lambda;
import app.fragment.MessageDisplays;
import app.home.MainNavigationFragment;
import com.rensavan.android.lib.core.util.ContextUtils;
import functions.Action;
import kotlin.Unit;
import screens.ComponentFactory;

public final class ExitAppAction extends Lambda implements Action {

    public final ResetPasswordConfirmationFragment fragment;

    public ExitAppAction(ResetPasswordConfirmationFragment resetPasswordConfirmationFragment) {
        super(0);
        this.fragment = resetPasswordConfirmationFragment;
    }

    @Override
    public Object invoke() {
        // requireActivity throws if the fragment is detached, so in that case nothing is launched
        // or finished. The activity is fetched up front because it is finished only after the new
        // screen is shown.
        Activity activity = this.fragment.requireActivity();
        Fragment fragment = this.fragment;
        ContextUtils.prepare(fragment.requireContext());
        MessageDisplays.Launcher builder = ComponentFactory.create(fragment.requireContext(), new MainNavigationFragment());
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        builder.flags = 268468224;
        MessageDisplays.show$default(builder, null, 1, null);
        activity.finish();
        return Unit.INSTANCE;
    }
}
