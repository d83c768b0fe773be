package app.cache.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.quadenex.android.BMoneyApplication;
import com.quadenex.android.R;

import java.util.ArrayList;
import java.util.List;

import app.di.AppComponent;
import app.dialog.ConfirmationDialog;
import app.dropdown.TextFieldMV;
import app.image.PlainTextWidget;
import app.imageloader.RecyclerViewStickyKt;
import app.layout.CoachDialog;
import app.notice.MessageView;
import app.otp.OtpHelper;
import base.BaseFragment;
import kotlin.jvm.functions.Function1;
import ui.recycler.MoleculeItemModel;

/**
 * Second screen of the password reset, opened by the phone screen with the phone number in its
 * state: the new password twice, the password rules and a save button. Save checks the rules,
 * sends the reset request (PasswordSaveAction) and verifies it by SMS; once verified, a dialog says
 * so and its button starts the app's main screen afresh.
 */
public final class ResetPasswordConfirmationFragment extends BaseFragment<ResetPasswordConfirmationFragment, LinkAccountPresenter, PasswordFormState> {

    public ResetPasswordConfirmationFragment() {
        setLayoutResId(R.layout.fragment_recycler_view);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        AppComponent component = BMoneyApplication.getAppComponent();
        LinkAccountPresenter presenter = getPresenter();
        presenter.otpUtils = (OtpHelper) component.appsTokenAuthenticatorProvider.get();
        presenter.appsPref = AppComponent.provideAppsUserPreferences(component);
    }

    /** Its title and subtitle rows head the page: the shared toolbar is hidden, as on the phone page. */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ResetPasswordPhoneFragment.hideToolbar(this);
    }

    @Override
    protected PasswordFormState createInitialState() {
        return new PasswordFormState();
    }

    @Override
    protected LinkAccountPresenter createPresenter(PasswordFormState state) {
        return new LinkAccountPresenter(state);
    }

    /** Every render rebuilds the rows from the state. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public void setState(PasswordFormState state) {
        super.setState(state);
        List<AbstractItem<?, ?>> items = new ArrayList<>();
        items.add(new MoleculeItemModel(PlainTextWidget.class.hashCode(), (Function1<Context, PlainTextWidget>) ResetPasswordPhoneFragment::text)
                .withBinder(widget -> ResetPasswordPhoneFragment.patch((PlainTextWidget) widget, new CreateTitleInit(this)))
                .withUnbinder(ResetPasswordPhoneFragment::clear));
        items.add(new MoleculeItemModel(PlainTextWidget.class.hashCode(), (Function1<Context, PlainTextWidget>) ResetPasswordPhoneFragment::text)
                .withBinder(widget -> ResetPasswordPhoneFragment.patch((PlainTextWidget) widget, new CreateSubtitleInit(this)))
                .withUnbinder(ResetPasswordPhoneFragment::clear));
        items.add(new MoleculeItemModel(TextFieldMV.class.hashCode(), (Function1<Context, TextFieldMV>) TextFieldMV::new)
                .withBinder(new ForwardAction(new PasswordScreenBuilder(this, state)))
                .withUnbinder(ViewRefresher.INSTANCE));
        items.add(new MoleculeItemModel(TextFieldMV.class.hashCode(), (Function1<Context, TextFieldMV>) TextFieldMV::new)
                .withBinder(new ForwardAction(new ConfirmPasswordItemInit(this, state)))
                .withUnbinder(ViewRefresher.INSTANCE));
        items.add(new MoleculeItemModel(MessageView.class.hashCode(), (Function1<Context, MessageView>) MessageView::new)
                .withBinder(new ForwardAction(new RequirementsInit(this)))
                .withUnbinder(ViewRefresher.INSTANCE));
        items.add(new MoleculeItemModel(app.ui.action.SingleActionView.class.hashCode(), new RepoBuilderFactory2())
                .withBinder(new ForwardAction(new SaveButtonInit(this, state)))
                .withUnbinder(ViewRefresher.INSTANCE));
        RecyclerView recyclerView = requireView().findViewById(R.id.recyclerView);
        RecyclerViewStickyKt.getFastAdapter(recyclerView).setNewList(items);
    }

    /** Tells the user the password has changed; its button goes on (handleContinue). */
    public final void showSuccessDialog() {
        CoachDialog.SingleButtonConfig config = new CoachDialog.SingleButtonConfig();
        config.setTitle(getString(R.string.title_reset_password_success));
        config.setMessage(getString(R.string.message_reset_password_success));
        config.title = getString(R.string.action_login);
        config.type = ConfirmationDialog.ConfirmationType.ACKNOWLEDGMENT;
        config.cancelable = false;
        config.positiveListener = new RetryListener(this);
        new CoachDialog(requireActivity(), config, null).dialog.show();
    }

    /** After the reset the app starts again from its main screen (ExitAppAction). */
    public static void handleContinue(ResetPasswordConfirmationFragment fragment) {
        new ExitAppAction(fragment).invoke();
    }
}
