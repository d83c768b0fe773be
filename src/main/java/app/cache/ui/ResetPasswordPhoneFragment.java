package app.cache.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.quadenex.android.R;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.dropdown.TextFieldMV;
import app.image.PlainTextWidget;
import app.imageloader.RecyclerViewStickyKt;
import app.notice.MessageView;
import app.ui.Spacing;
import base.BaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ui.recycler.MoleculeItemModel;

/**
 * First screen of the password reset (the deep link's reset route): the user's phone number and a
 * continue button. Continue asks the server how that number logs in (ContinueAction); a known
 * number goes on to the new-password screen, an unknown one shows the "account not found" callout
 * with the way to register.
 */
public final class ResetPasswordPhoneFragment extends BaseFragment<ResetPasswordPhoneFragment, ResetPasswordPhonePresenter, PhoneFormState> {

    public ResetPasswordPhoneFragment() {
        setLayoutResId(R.layout.fragment_recycler_view);
    }

    /**
     * The page's first row is its title, as the login form that opens it draws its own top row:
     * the shared toolbar, which would show nothing here (the page has no menu), is hidden.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hideToolbar(this);
    }

    static void hideToolbar(BaseFragment<?, ?, ?> page) {
        if (page.getToolbar() != null) page.getToolbar().setVisibility(View.GONE);
    }

    @Override
    protected PhoneFormState createInitialState() {
        return new PhoneFormState();
    }

    @Override
    protected ResetPasswordPhonePresenter createPresenter(PhoneFormState state) {
        return new ResetPasswordPhonePresenter(state);
    }

    /** Every render rebuilds the rows from the state. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public void setState(PhoneFormState state) {
        super.setState(state);
        List<AbstractItem<?, ?>> items = new ArrayList<>();
        items.add(new MoleculeItemModel(PlainTextWidget.class.hashCode(), (Function1<Context, PlainTextWidget>) ResetPasswordPhoneFragment::text)
                .withBinder(widget -> patch((PlainTextWidget) widget, new ResetTitleInit(this)))
                .withUnbinder(ResetPasswordPhoneFragment::clear));
        items.add(new MoleculeItemModel(TextFieldMV.class.hashCode(), (Function1<Context, TextFieldMV>) TextFieldMV::new)
                .withBinder(new ForwardAction(new PhoneInputFormBuilder(state, this)))
                .withUnbinder(ViewRefresher.INSTANCE));
        if (state.showCaptcha) {
            items.add(new MoleculeItemModel(MessageView.class.hashCode(), (Function1<Context, MessageView>) MessageView::new)
                    .withBinder(new ForwardAction(new AccountNotFoundAction(this)))
                    .withUnbinder(ViewRefresher.INSTANCE));
        }
        items.add(new MoleculeItemModel(app.ui.action.SingleActionView.class.hashCode(), new RepoBuilderFactory2())
                .withBinder(new ForwardAction(new ContinueButtonInit(this, state)))
                .withUnbinder(ViewRefresher.INSTANCE));
        RecyclerView recyclerView = requireView().findViewById(R.id.recyclerView);
        RecyclerViewStickyKt.getFastAdapter(recyclerView).setNewList(items);
    }

    /** A text row, 16 in from the sides as the fields below it. */
    static PlainTextWidget text(Context context) {
        PlainTextWidget widget = new PlainTextWidget(context);
        widget.setMargin(Spacing.x16, Spacing.x8);
        return widget;
    }

    /** A text row's unbinder clears its state, as the other rows' do. */
    static Unit clear(Object widget) {
        ((PlainTextWidget) widget).clearState();
        return Unit.INSTANCE;
    }

    /** A text row is a plain text atom, which patches its state rather than updating a container. */
    static Unit patch(PlainTextWidget widget, Function1<? super PlainTextWidget.PlainTextState, Unit> block) {
        widget.patchState(block);
        return Unit.INSTANCE;
    }
}
