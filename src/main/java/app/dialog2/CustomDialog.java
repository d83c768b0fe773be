/*
 * Dialog whose content is a DialogView styled by the config's dialog type, with a primary and a
 * secondary button wired to actions from DialogConfig. The constructor colours the background
 * overlay and sets enter and exit interpolators on the frame. It then attaches
 * PrimaryButtonClickListener and SecondaryButtonClickListener, each of which runs its action or,
 * when none is set, dismisses the frame.
 */
package app.dialog2;

import android.content.Context;
import android.view.animation.Interpolator;

import app.util2.Interpolators;
import app.dialog.DialogBase;
import app.dialog.DialogContent;
import app.dialog.DialogFrame;
import app.theme.SemanticColors;
import app.ui.sheet.DialogView;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CustomDialog extends DialogBase {

    public abstract static class BaseConfig extends Config {
        /**
         * CONFIRMATION unless the caller sets another type before the dialog is built.
         */
        public DialogView.DialogType dialogType = DialogView.DialogType.CONFIRMATION;
    }

    public static final class DialogConfig extends BaseConfig {
        /**
         * Labels and actions for the two buttons. A null action makes its button only dismiss the
         * dialog.
         */
        public String primaryLabel;
        public Function1<? super CustomDialog, Unit> primaryAction;
        public String secondaryLabel;
        public Function1<? super CustomDialog, Unit> secondaryAction;
    }

    @Override
    public DialogContent createContent(Context context, Config config) {
        DialogView dialogView = new DialogView(context);
        BaseConfig baseConfig;
        // A config that is not a BaseConfig gets a DialogView with its default type.
        if (config instanceof BaseConfig) {
            baseConfig = (BaseConfig) config;
        } else {
            baseConfig = null;
        }
        if (baseConfig != null) {
            dialogView.setType(baseConfig.dialogType);
        }
        return dialogView;
    }

    @Override
    public int getThemeResId(boolean isLight) {
        // A phone not in night mode gets the light dialog theme, night mode the dark one.
        return isLight ? R.style.DialogTheme_Light : R.style.DialogTheme_Dark;
    }

    public CustomDialog(Context context, BaseConfig config, DefaultConstructorMarker marker) {
        super(context, config);
        DialogFrame dialogRoot = frame;
        int overlayColor = SemanticColors.INSTANCE.overlayColor();
        frame.findViewById(R.id.dialogBackground).setBackgroundColor(overlayColor);
        Interpolator enterInterpolator = Interpolators.enterInterpolator();
        Interpolator exitInterpolator = Interpolators.wrap(Interpolators.baseInterpolator());
        dialogRoot.enterInterpolator = enterInterpolator;
        dialogRoot.exitInterpolator = exitInterpolator;
        PrimaryButtonClickListener primaryBottonClickLister = new PrimaryButtonClickListener(config, this);
        SecondaryButtonClickListener secondBottonClickLister = new SecondaryButtonClickListener(config, this);
        // The config must be a DialogConfig, since both button labels are read from it through
        // this cast.
        String primaryLabel = ((DialogConfig) config).primaryLabel;
        dialogRoot.setPrimaryButton(primaryLabel, primaryBottonClickLister);
        String secondaryLabel = ((DialogConfig) config).secondaryLabel;
        // The secondary button goes on the content and is set only when the frame has content. The
        // primary button is set on the frame itself.
        DialogContent dialogContent = dialogRoot.content;
        if (dialogContent != null) {
            dialogContent.setSecondaryButton(secondaryLabel, secondBottonClickLister);
        }

    }
}
