/*
 * Shows the registration form as a recycler list that is rebuilt from a RegistrationState on every
 * state change. setState picks between four skeleton placeholder rows and the full form, and
 * addFormItems builds the form rows in a fixed order. Each row pairs a view factory with a binder
 * that copies state values and click or change handlers into the view, and an unbinder that clears
 * the view. onAttach must run before the screen is used: it builds screenProvider from the
 * application component and copies its services into the presenter, and onResume then reads
 * screenProvider's tracker.
 */
package app.registration

import android.content.Context
import android.text.InputType
import android.text.SpannableStringBuilder
import base.BaseFragment
import app.bmoney.api.BmoneyApi
import com.mikepenz.fastadapter.items.AbstractItem
import app.di.AppComponent
import app.di.ServiceProvider
import app.dropdown.CheckboxLabelView
import app.dropdown.TextFieldMV
import app.emptystate.EmptyStateView
import app.feedback.ProgressBannerView
import app.feedback.ValidatorView
import app.imageloader.getFastAdapter
import app.mvi.BaseMviFragment
import app.screens.RegistrationScreenProvider
import app.state.DataState
import skeleton.SkeletonView
import widgets.PrefixView
import app.ui.content.TitleTextView
import app.ui.Spacing
import app.ui.action.SingleActionView
import app.ui.block.TitleBlockView
import app.ui.button.ActionButtonView
import ui.recycler.MoleculeItemModel
import app.ui.selection.CheckboxItem
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import app.analytics.bmoney.BmoneyTracker
import domain.PrivacyPolicyUseCaseImpl
import domain.TnCUseCaseImpl
import kotlinx.android.synthetic.main.fragment_recycler_view.*

class RegistrationFormScreen : BaseFragment<RegistrationFormScreen, RegistrationFormActions, RegistrationState>() {

    // Assigned only in onAttach, so reading it earlier, as onResume does later in the lifecycle,
    // would throw for an uninitialized lateinit property.
    lateinit var screenProvider: RegistrationScreenProvider

    init {
        // Set in init so it is in place before the base class inflates the view; this layout
        // supplies the recyclerView used through the synthetic import.
        layoutResId = R.layout.fragment_recycler_view
    }

    // The presenter receives the current state, so its starting values come from that state.
    override fun createPresenter(state: RegistrationState): RegistrationFormActions =
            RegistrationFormActions(state)

    // A freshly constructed RegistrationState is the state the screen starts from.
    override fun createInitialState(): RegistrationState = RegistrationState()

    override fun setState(state: RegistrationState) {
        // Stores the state on the holder only when a holder exists; a null holder is skipped.
        viewModelHolder?.state = state

        val items = mutableListOf<MoleculeItemModel<*>>()

        // The full form shows when both documents are Success, or when neither is Idle. For
        // example, with terms Success and privacy policy Idle, neither condition holds and four
        // skeleton rows appear instead.
        if ((state.termsState is DataState.Success && state.privacyPolicyState is DataState.Success)
                || (state.termsState !is DataState.Idle && state.privacyPolicyState !is DataState.Idle)) {
            addFormItems(items, state)
        } else {
            // Skeleton placeholder rows
            repeat(4) { index ->
                items += MoleculeItemModel(index, ::SkeletonView)
            }
        }

        // Replaces the whole list on every call rather than patching it, so the list always
        // matches the latest state; the cast fits the adapter's item type.
        recyclerView.getFastAdapter().setNewList(items as List<AbstractItem<*, *>>)
    }

    // Rows are added in this order: title, spacer, read-only first-name field, spacer, name field,
    // spacer, password field, optional rule hints, spacer, consent checkbox, spacer, register
    // button.
    fun addFormItems(items: MutableList<MoleculeItemModel<*>>, state: RegistrationState) {
        items += MoleculeItemModel(
                TitleBlockView::class.java.hashCode(),
                { context ->
                    TitleBlockView(context, ::TitleTextView)
                }
        ).apply {
            // The binder writes values when a view is bound, and the unbinder clears the view so a
            // reused view keeps none of this row's values.
            binder = {
                it.updateItem {
                    text = getString(R.string.title_register_form_screen)
                }
            }
            withUnbinder { it.clearState() }
        }

        // Spacer rows all use the same class hash as their first argument and differ only in the
        // spacing they set.
        items += MoleculeItemModel(EmptyStateView::class.java.hashCode(), { context ->
            EmptyStateView(context)
        }).apply {
            binder = {
                it.updateItem {
                    setSpacing(Spacing.x16)
                }
            }
            withUnbinder { it.clearState() }
        }

        items += MoleculeItemModel(TextFieldMV::class.java.hashCode(),
                { context -> TextFieldMV(context) }).apply {
            binder = {
                it.updateItem {
                    // Turned off so this field only displays state.firstName and cannot be edited.
                    setEnabled(false)
                    setText(state.firstName)
                }
            }
            withUnbinder { it.clearState() }
        }

        items += MoleculeItemModel(EmptyStateView::class.java.hashCode(), { context ->
            EmptyStateView(context)
        }).apply {
            binder = {
                it.updateItem {
                    setSpacing(Spacing.x16)
                }
            }
            withUnbinder { it.clearState() }
        }

        items += MoleculeItemModel(TextFieldMV::class.java.hashCode(),
                { context -> TextFieldMV(context) }).apply {
            binder = {
                it.updateItem {
                    setLabel(getString(R.string.label_name))
                    setPlaceholder(getString(R.string.placeholder_name))
                    setText(state.lastName)
                    // Each text change creates a new NameInputChangeListener for this screen and
                    // forwards the change to it.
                    onTextChanged = { c, v -> NameInputChangeListener(this@RegistrationFormScreen).invoke(c, v) }
                }
            }
            withUnbinder { it.clearState() }
            // This editable field gets a fixed stable id of 1, and the password field gets 2, so
            // the two have separate ids.
            stableId = 1L
        }

        items += MoleculeItemModel(EmptyStateView::class.java.hashCode(), { context ->
            EmptyStateView(context)
        }).apply {
            binder = {
                it.updateItem {
                    setSpacing(Spacing.x16)
                }
            }
            withUnbinder { it.clearState() }
        }

        items += MoleculeItemModel(TextFieldMV::class.java.hashCode(),
                { context -> TextFieldMV(context) }).apply {
            binder = {
                it.updateItem {
                    setLabel(getString(R.string.label_password))
                    setPlaceholder(getString(R.string.placeholder_set_password))
                    setText(state.email)
                    // A null errorMessageRes passes null, and no resource string is looked up.
                    setDraftText(state.errorMessageRes?.let { getString(it) })
                    setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                    // Each password edit is forwarded to a new PasswordInputChangeListener.
                    onTextChanged = { c, v -> PasswordInputChangeListener(this@RegistrationFormScreen).invoke(c, v) }
                }
            }
            withUnbinder { it.clearState() }
            stableId = 2L
        }

        // Password rule hints appear only once a password has been typed
        presenter.state.email?.let { password ->
            if (password.isNotEmpty()) {
                // The check above reads presenter.state, while the rule rows inside take
                // passwordRules from the state parameter.
                items += MoleculeItemModel(
                        ValidatorView::class.java.hashCode(),
                        { context ->
                            ValidatorView(context).also {
                                // Margins are set once when the view is created, not in the
                                // binder, so rebinding does not reapply them.
                                it.view.updateMargins(
                                        start = Spacing.x16,
                                        top = Spacing.x8,
                                        end = Spacing.x16,
                                        bottom = Spacing.x0
                                )
                            }
                        }
                ).apply {
                    binder = {
                        it.updateItem {
                            // Builds one nested ProgressBannerView row per password rule; an empty
                            // rule list yields a validator with no banners.
                            validatorState::items.set(state.passwordRules.map { label ->
                                MoleculeItemModel(
                                        ProgressBannerView::class.java.hashCode(),
                                        ::ProgressBannerView).apply {
                                    // Each banner's state is filled by a LabelBinder created for
                                    // that rule's label.
                                    withBinder { b -> b.updateState { LabelBinder(this@RegistrationFormScreen, label).invoke(it) } }
                                    withUnbinder(ClearActionFour.INSTANCE)
                                }
                            })
                        }
                    }
                    withUnbinder { it.clearState() }
                }
            }
        }

        items += MoleculeItemModel(EmptyStateView::class.java.hashCode(), { context ->
            EmptyStateView(context)
        }).apply {
            binder = {
                it.updateItem {
                    setSpacing(Spacing.x16)
                }
            }
            withUnbinder { it.clearState() }
        }

        items += MoleculeItemModel(CheckboxLabelView::class.java.hashCode(),
                { context -> CheckboxLabelView(context) }).apply {
            binder = {
                it.updateItem {
                    // The checkbox reflects state.termsAccepted each time the row is bound.
                    checked = state.termsAccepted
                    mode = CheckboxItem.CheckboxMode.checkboxOnly
                    // The consent sentence is built from the first string resource, a terms link,
                    // a joining word, a privacy policy link, and the second string resource. Each
                    // link captures the state from this build.
                    text = SpannableStringBuilder(getString(R.string.label_registration_user_consent_1)).apply {
                        append(
                                PrefixView.linkSpan(
                                        getString(R.string.label_hyperlink_rule_of_using),
                                        { v -> TermsClickHandler(state, this@RegistrationFormScreen).invoke(v) })
                        )

                        // This separator is a string literal, unlike the rest of the sentence,
                        // which comes from string resources.
                        append(" dan ")

                        append(
                                PrefixView.linkSpan(
                                        getString(R.string.label_hyperlink_privacy_term),
                                        { v -> PrivacyPolicyClickListener(state, this@RegistrationFormScreen).invoke(v) })
                        )

                        append(getString(R.string.label_registration_user_consent_2))
                    }
                    enabled = true
                    // Check changes go to TermsCheckedListener, which is given both the view and
                    // the new checked value.
                    onCheckedChange = { v, c -> TermsCheckedListener(this@RegistrationFormScreen).invoke(v, c) }
                }
            }
            withUnbinder { it.clearState() }
        }

        items += MoleculeItemModel(EmptyStateView::class.java.hashCode(), { context ->
            EmptyStateView(context)
        }).apply {
            binder = {
                it.updateItem {
                    setSpacing(Spacing.x4)
                }
            }
            withUnbinder { it.clearState() }
        }

        items += MoleculeItemModel(SingleActionView::class.java.hashCode(),
                { context ->
                    SingleActionView(
                            context,
                            ::ActionButtonView
                    )
                }).apply {
            binder = {
                it.updateItem {
                    title = getString(R.string.action_register)
                    // Button availability follows submitEnabled, and its loading indicator follows
                    // submitted, so both change only through a new state.
                    enabled = state.submitEnabled
                    loading = state.submitted
                    // Taps create a SubmitRegistrationClick for this screen and pass it the tapped
                    // view.
                    action = { v -> SubmitRegistrationClick(this@RegistrationFormScreen).invoke(v) }
                }
            }
            withUnbinder { it.clearState() }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The application's component is cast to AppComponent, so any other component type fails
        // here with a ClassCastException.
        val component = BMoneyApplication.component() as AppComponent
        // The two BmoneyApi instances share a client service but are built with different numeric
        // arguments; one backs the terms use case and the other the privacy policy use case.
        screenProvider = RegistrationScreenProvider(
                AppComponent.appsPreferences(component),
                component.userPreferences(),
                component.tracker(),
                component.provideDeviceRegistrationService(),
                TnCUseCaseImpl(BmoneyApi(ServiceProvider.provideClientService(component.applicationModule), 13)),
                PrivacyPolicyUseCaseImpl(BmoneyApi(ServiceProvider.provideClientService(component.applicationModule),
                        1)), component.provideHelper())
        // The presenter's dependencies are copied from screenProvider right after it is built.
        presenter.apply {
            appsPref = screenProvider.appsPref
            userPref = screenProvider.userPref
            tracker = screenProvider.tracker
            notificationUseCase = screenProvider.notificationApi
            tncUseCase = screenProvider.tncApi
            privacyPolicyUseCase = screenProvider.privacyApi
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so each return to the screen logs this path again.
        screenProvider.tracker.trackScreen("/bmoney/registration_form")
    }

}
