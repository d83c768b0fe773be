/*
 * Builds the bank-details section of a registration form as list items: a rich-text title with an
 * info icon, a callout, a spacer, a bank-name dropdown and three text fields. Each item pairs a
 * view factory that runs with a Context, a binder that passes a config lambda to
 * StatefulContainerComponent.configure, and an unbinder that calls clearState. The config lambdas
 * copy values and error resource ids from the form model into view state and attach listeners that
 * send edits back to the presenter held by this builder. The order of the adds in buildItems sets
 * the row order. Five rows get fixed ids from 21 to 25; the title and the spacer get none.
 */
package app.details;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

import androidx.recyclerview.widget.RecyclerView;

import com.quadenex.android.R;

import app.callout.CalloutViewFactory;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Lambda;
import app.dropdown.DropdownLayout;
import app.dropdown.TextFieldBase;
import app.dropdown.TextFieldMV;
import app.feedback.CalloutView;
import kotlin.jvm.functions.Function1;
import app.image.TextWidget;
import app.information.TextFieldFactory;
import com.mikepenz.fastadapter.items.AbstractItem;
import lists.ListFactory;
import app.notice.MessageView;
import app.theme.TextStyle;
import app.ui.Component;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.ui.block.RichTextBlock;
import app.ui.sheet.EmptyView;
import app.ui2.ErrorFragment;
import kotlin.Pair;
import kotlin.Unit;
import ui.recycler.MoleculeItemModel;

import java.util.List;

/**
 * Passes the presenter to ErrorFragment and also keeps it in actions, where BankNameChangeListener
 * reads it to update state, save preferences and render.
 */
public final class BankSectionBuilder<S extends RegistrationFormModel> extends ErrorFragment<S> {
   public final BankSelectorPresenter<S> actions;
   /**
    * Holds the info icon span for the title. It stays null until the title is first configured,
    * and that one span is reused on every later configure.
    */
   public ImageSpan iconSpanInfo;

   public BankSectionBuilder(BankSelectorPresenter<S> actions) {
      super(actions);
      this.actions = actions;
   }

   /**
    * Appends seven items to items in display order. The form, the view and the context are
    * captured by the config lambdas, so the form values are read only when those lambdas run, not
    * here. The adds are unconditional, so a second call on the same list adds a second set of rows
    * with the same ids.
    */
   public final void buildItems(RegistrationFormModel form, List<AbstractItem<?, ?>> items, RecyclerView view, Context context) {
      // Config for the title row. It captures context and the enclosing builder, so it can fill
      // and reuse the cached icon span.
      final class BankInfoItemConfig extends Lambda implements Function1 {
         @Override
         public Object invoke(Object o) {
            TextWidget.TextState state = (RichTextBlock.RichTextBlockState) o;
            String string = context.getString(R.string.label_section_bank_info);
            // For a title of 12 characters, start is 11 and both spans cover the range 11 to 12.
            // An empty title would give start -1, and SpannableStringBuilder.setSpan rejects a
            // negative start.
            int length = string.length();
            BankInfoTooltipSpan clickSpan = new BankInfoTooltipSpan(context);
            SpannableStringBuilder builder = new SpannableStringBuilder(string);
            if (BankSectionBuilder.this.iconSpanInfo == null) {
               // The third argument, 1, is ImageSpan.ALIGN_BASELINE. The span is created only on
               // the first configure.
               BankSectionBuilder.this.iconSpanInfo = new ImageSpan(context, R.drawable.icon_info_small, 1);
            }
            ImageSpan iconSpan = BankSectionBuilder.this.iconSpanInfo;
            // The info icon and its click target cover the last character of the title
            int start = length - 1;
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the
            // range does not join the span.
            builder.setSpan(iconSpan, start, length, 33);
            // The click span shares the icon's exact range, so the icon is the only tap target for
            // BankInfoTooltipSpan.
            builder.setSpan(clickSpan, start, length, 33);
            state.text = builder;
            state.setFont(TextStyle.subheading20);
            return Unit.INSTANCE;
         }

         public BankInfoItemConfig() {
            super(1);
         }
      }
      BankInfoItemConfig titleConfig = new BankInfoItemConfig();
      // The first argument is the hash of the view class that the paired factory builds. The
      // account, owner and branch rows all pass TextFieldMV's hash.
      int titleHash = RichTextBlock.class.hashCode();
      MoleculeItemModel titleItem = new MoleculeItemModel<>(titleHash, new RichTextFactory());
      // The binder hands titleConfig to the component's configure, and the unbinder clears that
      // state again.
      titleItem.binder = new RichTextBinder(titleConfig);
      titleItem.withUnbinder(RichTextUnbinder.INSTANCE);
      items.add(titleItem);
      CalloutConfig calloutConfig = new CalloutConfig(context);
      int calloutHash = CalloutView.class.hashCode();
      MoleculeItemModel calloutItem = new MoleculeItemModel<>(calloutHash, new CalloutFactory());
      calloutItem.binder = new CalloutBinder(calloutConfig);
      calloutItem.withUnbinder(CalloutUnbinder.INSTANCE);
      // The callout gets id 25 even though it is added before the rows with ids 21 to 24, so the
      // ids do not follow list position.
      calloutItem.setId(25L);
      items.add(calloutItem);
      // The spacer uses the shared singleton config because it captures nothing.
      SpacerConfig spacerConfig = SpacerConfig.INSTANCE;
      int spacerHash = EmptyView.class.hashCode();
      MoleculeItemModel spacerItem = new MoleculeItemModel<>(spacerHash, new SpacerFactory());
      spacerItem.binder = new SpacerBinder(spacerConfig);
      spacerItem.withUnbinder(SpacerUnbinder.INSTANCE);
      items.add(spacerItem);
      // The dropdown config gets this builder, so the click handler it creates on each configure
      // can reach it.
      BankNameConfig bankNameConfig = new BankNameConfig(context, form, this);
      int bankNameHash = DropdownLayout.class.hashCode();
      MoleculeItemModel bankNameItem = new MoleculeItemModel<>(bankNameHash, new BankNameFieldFactory());
      bankNameItem.binder = new BankNameBinder(bankNameConfig);
      bankNameItem.withUnbinder(BankNameUnbinder.INSTANCE);
      bankNameItem.setId(21L);
      items.add(bankNameItem);
      // The text-field configs also get the RecyclerView. The account row's BankNameChangeListener
      // uses it to ignore edits made while layout is being computed.
      AccountConfig accountConfig = new AccountConfig(context, form, view, this);
      int accountHash = TextFieldMV.class.hashCode();
      MoleculeItemModel accountItem = new MoleculeItemModel<>(accountHash, new AccountFieldFactory());
      accountItem.binder = new AccountBinder(accountConfig);
      accountItem.withUnbinder(AccountUnbinder.INSTANCE);
      accountItem.setId(22L);
      items.add(accountItem);
      // The owner row follows the account row's pattern, but with its own config and id 23.
      OwnerConfig ownerConfig = new OwnerConfig(context, form, view, this);
      int ownerHash = TextFieldMV.class.hashCode();
      MoleculeItemModel ownerItem = new MoleculeItemModel<>(ownerHash, new OwnerFieldFactory());
      ownerItem.binder = new OwnerBinder(ownerConfig);
      ownerItem.withUnbinder(OwnerUnbinder.INSTANCE);
      ownerItem.setId(23L);
      items.add(ownerItem);
      // The branch row is added last, with id 24.
      BranchConfig branchConfig = new BranchConfig(context, form, view, this);
      int branchHash = TextFieldMV.class.hashCode();
      MoleculeItemModel branchItem = new MoleculeItemModel<>(branchHash, new BranchFieldFactory());
      branchItem.binder = new BranchBinder(branchConfig);
      branchItem.withUnbinder(BranchUnbinder.INSTANCE);
      branchItem.setId(24L);
      items.add(branchItem);
   }

   /**
    * Creates the bank-name dropdown view with InvestorFormFactory and applies component defaults
    * with Spacing.x16 in the fourth spacing slot.
    */
   public static final class BankNameFieldFactory extends Lambda implements Function1 {
      @Override
      public Object invoke(Object o) {
         Context context = (Context) o;
         DropdownLayout field = InvestorFormFactory.createForm(context, "context", context);
         Component.applyDefaults(field, (Spacing)null, (Spacing)null, (Spacing)null, Spacing.x16, 7, (Object)null);
         return field;
      }

      public BankNameFieldFactory() {
         super(1);
      }
   }

   /**
    * Stateless singleton that sets the spacer's sizing to Spacing.x16 each time it runs.
    */
   public static final class SpacerConfig extends Lambda implements Function1 {
      public static final SpacerConfig INSTANCE = new SpacerConfig();

      @Override
      public Object invoke(Object o) {
         EmptyView.EmptyViewState state = (EmptyView.EmptyViewState) o;
         Spacing x16 = Spacing.x16;
         state.sizing = x16;
         return Unit.INSTANCE;
      }

      public SpacerConfig() {
         super(1);
      }
   }

   /**
    * Forwards its config to the component's configure. The Account, Owner, Branch, RichText,
    * Callout and Spacer binders have the same body and differ only in the config they hold.
    */
   public static final class BankNameBinder extends Lambda implements Function1 {
      public final Function1 config;

      @Override
      public Object invoke(Object o) {
         StatefulContainerComponent component = (StatefulContainerComponent) o;
         component.configure(config);
         return Unit.INSTANCE;
      }

      public BankNameBinder(Function1 config) {
         super(1);
         this.config = config;
      }
   }

   /**
    * Fills the dropdown state from the form's getCountry() field result: label, placeholder, shown
    * text, error message and click handler.
    */
   public static final class BankNameConfig extends Lambda implements Function1 {
      public final Context context;
      public final RegistrationFormModel form;
      public final BankSectionBuilder builder;

      @Override
      public Object invoke(Object o) {
         DropdownLayout.DropdownState state = (DropdownLayout.DropdownState) o;
         state.setLabel(context.getString(R.string.label_input_bank_name));
         // The shown text is the current value of the form field, so a rebind shows whatever the
         // form holds at that moment.
         state.text = form.getCountry().getValue();
         state.defaultLabel = context.getString(R.string.placeholder_input_bank_name);
         Number errorRes = (Integer) form.getCountry().errorResId;
         // With a null error id, errorMessage is set to null; otherwise it is the resolved
         // resource string.
         state.errorMessage = errorRes == null ? null : context.getString(errorRes.intValue());
         // A new handler is created on each configure and captures this builder, this form and
         // this context.
         state.onClickListener = new OpenAttributesListHandler(builder, form, context);
         return Unit.INSTANCE;
      }

      public BankNameConfig(Context context, RegistrationFormModel form, BankSectionBuilder builder) {
         super(1);
         this.context = context;
         this.form = form;
         this.builder = builder;
      }
   }

   /**
    * Stateless singleton that calls clearState on the component. Every unbinder in this class has
    * this body.
    */
   public static final class BankNameUnbinder extends Lambda implements Function1 {
      public static final BankNameUnbinder INSTANCE = new BankNameUnbinder();

      @Override
      public Object invoke(Object o) {
         StatefulContainerComponent component = (StatefulContainerComponent) o;
         component.clearState();
         return Unit.INSTANCE;
      }

      public BankNameUnbinder() {
         super(1);
      }
   }

   /**
    * Creates the account text field with TextFieldFactory and applies component defaults with
    * Spacing.x16 in the fourth spacing slot. The owner and branch factories do the same.
    */
   public static final class AccountFieldFactory extends Lambda implements Function1 {
      @Override
      public Object invoke(Object o) {
         Context context = (Context) o;
         TextFieldMV field = TextFieldFactory.create(context, "context", context);
         Component.applyDefaults(field, (Spacing)null, (Spacing)null, (Spacing)null, Spacing.x16, 7, (Object)null);
         return field;
      }

      public AccountFieldFactory() {
         super(1);
      }
   }

   /**
    * Forwards the account config to the component's configure.
    */
   public static final class AccountBinder extends Lambda implements Function1 {
      public final Function1 config;

      @Override
      public Object invoke(Object o) {
         StatefulContainerComponent component = (StatefulContainerComponent) o;
         component.configure(config);
         return Unit.INSTANCE;
      }

      public AccountBinder(Function1 config) {
         super(1);
         this.config = config;
      }
   }

   /**
    * Clears the account field's component state when the row is unbound.
    */
   public static final class AccountUnbinder extends Lambda implements Function1 {
      public static final AccountUnbinder INSTANCE = new AccountUnbinder();

      @Override
      public Object invoke(Object o) {
         StatefulContainerComponent component = (StatefulContainerComponent) o;
         component.clearState();
         return Unit.INSTANCE;
      }

      public AccountUnbinder() {
         super(1);
      }
   }

   /**
    * Creates the owner text field in the same way as the account field.
    */
   public static final class OwnerFieldFactory extends Lambda implements Function1 {
      @Override
      public Object invoke(Object o) {
         Context context = (Context) o;
         TextFieldMV field = TextFieldFactory.create(context, "context", context);
         Component.applyDefaults(field, (Spacing)null, (Spacing)null, (Spacing)null, Spacing.x16, 7, (Object)null);
         return field;
      }

      public OwnerFieldFactory() {
         super(1);
      }
   }

   /**
    * Forwards the owner config to the component's configure.
    */
   public static final class OwnerBinder extends Lambda implements Function1 {
      public final Function1 config;

      @Override
      public Object invoke(Object o) {
         StatefulContainerComponent component = (StatefulContainerComponent) o;
         component.configure(config);
         return Unit.INSTANCE;
      }

      public OwnerBinder(Function1 config) {
         super(1);
         this.config = config;
      }
   }

   /**
    * Clears the owner field's component state.
    */
   public static final class OwnerUnbinder extends Lambda implements Function1 {
      public static final OwnerUnbinder INSTANCE = new OwnerUnbinder();

      @Override
      public Object invoke(Object o) {
         StatefulContainerComponent component = (StatefulContainerComponent) o;
         component.clearState();
         return Unit.INSTANCE;
      }

      public OwnerUnbinder() {
         super(1);
      }
   }

   /**
    * Creates the branch text field in the same way as the account field.
    */
   public static final class BranchFieldFactory extends Lambda implements Function1 {
      @Override
      public Object invoke(Object o) {
         Context context = (Context) o;
         TextFieldMV field = TextFieldFactory.create(context, "context", context);
         Component.applyDefaults(field, (Spacing)null, (Spacing)null, (Spacing)null, Spacing.x16, 7, (Object)null);
         return field;
      }

      public BranchFieldFactory() {
         super(1);
      }
   }

   /**
    * Builds the title block and sets its margins to x16, x16, x16 and x0, in setMargins parameter
    * order.
    */
   public static final class RichTextFactory extends Lambda implements Function1 {
      @Override
      public Object invoke(Object o) {
         Context context = (Context) o;
         Component component = new RichTextBlock(context);
         Spacing x16 = Spacing.x16;
         component.setMargins(x16, x16, x16, Spacing.x0);
         return component;
      }

      public RichTextFactory() {
         super(1);
      }
   }

   /**
    * Forwards the branch config to the component's configure.
    */
   public static final class BranchBinder extends Lambda implements Function1 {
      public final Function1 config;

      @Override
      public Object invoke(Object o) {
         StatefulContainerComponent component = (StatefulContainerComponent) o;
         component.configure(config);
         return Unit.INSTANCE;
      }

      public BranchBinder(Function1 config) {
         super(1);
         this.config = config;
      }
   }

   /**
    * Clears the branch field's component state.
    */
   public static final class BranchUnbinder extends Lambda implements Function1 {
      public static final BranchUnbinder INSTANCE = new BranchUnbinder();

      @Override
      public Object invoke(Object o) {
         StatefulContainerComponent component = (StatefulContainerComponent) o;
         component.clearState();
         return Unit.INSTANCE;
      }

      public BranchUnbinder() {
         super(1);
      }
   }

   /**
    * Forwards the title config, which builds the spanned title, to the component's configure.
    */
   public static final class RichTextBinder extends Lambda implements Function1 {
      public final Function1 config;

      @Override
      public Object invoke(Object o) {
         StatefulContainerComponent component = (StatefulContainerComponent) o;
         component.configure(config);
         return Unit.INSTANCE;
      }

      public RichTextBinder(Function1 config) {
         super(1);
         this.config = config;
      }
   }

   /**
    * Clears the title block's component state. The cached icon span in the builder is kept.
    */
   public static final class RichTextUnbinder extends Lambda implements Function1 {
      public static final RichTextUnbinder INSTANCE = new RichTextUnbinder();

      @Override
      public Object invoke(Object o) {
         StatefulContainerComponent component = (StatefulContainerComponent) o;
         component.clearState();
         return Unit.INSTANCE;
      }

      public RichTextUnbinder() {
         super(1);
      }
   }

   /**
    * Creates the callout view through CalloutViewFactory. No spacing defaults are applied here.
    */
   public static final class CalloutFactory extends Lambda implements Function1 {
      @Override
      public Object invoke(Object o) {
         Context context = (Context) o;
         return CalloutViewFactory.create(context, "context", context);
      }

      public CalloutFactory() {
         super(1);
      }
   }

   /**
    * Forwards the callout config to the component's configure.
    */
   public static final class CalloutBinder extends Lambda implements Function1 {
      public final Function1 config;

      @Override
      public Object invoke(Object o) {
         StatefulContainerComponent component = (StatefulContainerComponent) o;
         component.configure(config);
         return Unit.INSTANCE;
      }

      public CalloutBinder(Function1 config) {
         super(1);
         this.config = config;
      }
   }

   /**
    * Clears the callout's component state.
    */
   public static final class CalloutUnbinder extends Lambda implements Function1 {
      public static final CalloutUnbinder INSTANCE = new CalloutUnbinder();

      @Override
      public Object invoke(Object o) {
         StatefulContainerComponent component = (StatefulContainerComponent) o;
         component.clearState();
         return Unit.INSTANCE;
      }

      public CalloutUnbinder() {
         super(1);
      }
   }

   /**
    * Creates a bare EmptyView. Its size comes from SpacerConfig when the row is bound.
    */
   public static final class SpacerFactory extends Lambda implements Function1 {
      @Override
      public Object invoke(Object o) {
         Context context = (Context) o;
         return new EmptyView(context);
      }

      public SpacerFactory() {
         super(1);
      }
   }

   /**
    * Forwards the spacer config to the component's configure.
    */
   public static final class SpacerBinder extends Lambda implements Function1 {
      public final Function1 config;

      @Override
      public Object invoke(Object o) {
         StatefulContainerComponent component = (StatefulContainerComponent) o;
         component.configure(config);
         return Unit.INSTANCE;
      }

      public SpacerBinder(Function1 config) {
         super(1);
         this.config = config;
      }
   }

   /**
    * Clears the spacer's component state.
    */
   public static final class SpacerUnbinder extends Lambda implements Function1 {
      public static final SpacerUnbinder INSTANCE = new SpacerUnbinder();

      @Override
      public Object invoke(Object o) {
         StatefulContainerComponent component = (StatefulContainerComponent) o;
         component.clearState();
         return Unit.INSTANCE;
      }

      public SpacerUnbinder() {
         super(1);
      }
   }

   /**
    * Fills the account text field from the form's getSourceOfFunds() result. It is the only text
    * field here that also sets an input type and a maximum length.
    */
   public static final class AccountConfig extends Lambda implements Function1 {
      public final Context context;
      public final RegistrationFormModel form;
      public final RecyclerView view;
      public final BankSectionBuilder builder;

      @Override
      public Object invoke(Object o) {
         TextFieldBase.State state = (TextFieldMV.MvState) o;
         state.setLabel(context.getString(R.string.label_input_bank_account));
         state.setText(form.getSourceOfFunds().getValue());
         state.setPlaceholder(context.getString(R.string.placeholder_input_bank_account));
         Number errorRes = (Integer) form.getSourceOfFunds().errorResId;
         // The resolved error string, or null when the field has no error id, is passed to
         // setDraftText.
         state.setDraftText(errorRes == null ? null : context.getString(errorRes.intValue()));
         // 2 is the value of Android's InputType.TYPE_CLASS_NUMBER. The length limit is 30
         // characters.
         state.setInputType(2);
         state.setMaxLength(30);
         // Each configure installs a new BankNameChangeListener. That listener writes edits back
         // to getSourceOfFunds(), the same result read above.
         state.onTextChanged = new BankNameChangeListener(view, builder);
         return Unit.INSTANCE;
      }

      public AccountConfig(Context context, RegistrationFormModel form, RecyclerView view, BankSectionBuilder builder) {
         super(1);
         this.context = context;
         this.form = form;
         this.view = view;
         this.builder = builder;
      }
   }

   /**
    * Fills the owner text field from the form's getEmploymentStatus() result. It sets no input
    * type and no length limit.
    */
   public static final class OwnerConfig extends Lambda implements Function1 {
      public final Context context;
      public final RegistrationFormModel form;
      public final RecyclerView view;
      public final BankSectionBuilder builder;

      @Override
      public Object invoke(Object o) {
         TextFieldBase.State state = (TextFieldMV.MvState) o;
         state.setLabel(context.getString(R.string.label_input_bank_account_owner));
         state.setText(form.getEmploymentStatus().getValue());
         state.setPlaceholder(context.getString(R.string.placeholder_input_bank_account_owner));
         Number errorRes = (Integer) form.getEmploymentStatus().errorResId;
         // The resolved error string, or null, goes to setDraftText, as in the account config.
         state.setDraftText(errorRes == null ? null : context.getString(errorRes.intValue()));
         // The change handler gets the same RecyclerView and builder as the account row's
         // listener.
         state.onTextChanged = new FundingValueChangeHandler(view, builder);
         return Unit.INSTANCE;
      }

      public OwnerConfig(Context context, RegistrationFormModel form, RecyclerView view, BankSectionBuilder builder) {
         super(1);
         this.context = context;
         this.form = form;
         this.view = view;
         this.builder = builder;
      }
   }

   /**
    * Fills the branch text field from the form's getFundingSource() result. It is the only config
    * here that also sets onClearChanged.
    */
   public static final class BranchConfig extends Lambda implements Function1 {
      public final Context context;
      public final RegistrationFormModel form;
      public final RecyclerView view;
      public final BankSectionBuilder builder;

      @Override
      public Object invoke(Object o) {
         TextFieldBase.State state = (TextFieldMV.MvState) o;
         state.setLabel(context.getString(R.string.label_input_bank_branch));
         state.setText(form.getFundingSource().getValue());
         state.setPlaceholder(context.getString(R.string.placeholder_input_bank_branch));
         Number errorRes = (Integer) form.getFundingSource().errorResId;
         state.setDraftText(errorRes == null ? null : context.getString(errorRes.intValue()));
         state.onTextChanged = new SecondaryValueChangeHandler(view, builder);
         // The clear handler gets only the builder, not the view or the form.
         state.onClearChanged = new LoadOnHideHandler(builder);
         return Unit.INSTANCE;
      }

      public BranchConfig(Context context, RegistrationFormModel form, RecyclerView view, BankSectionBuilder builder) {
         super(1);
         this.context = context;
         this.form = form;
         this.view = view;
         this.builder = builder;
      }
   }

   /**
    * Fills the callout with a title string and two list entries. Each entry pairs a resource
    * string with an empty list, and ListFactory.toListItems converts them.
    */
   public static final class CalloutConfig extends Lambda implements Function1 {
      public final Context context;

      @Override
      public Object invoke(Object o) {
         MessageView.MessageConfig config = (MessageView.MessageConfig) o;
         config.text = context.getString(R.string.label_callout_bank_info_title);
         Pair[] entries = new Pair[2];
         String first = context.getString(R.string.label_callout_bank_info_list_item_1);
         // The same EmptyList singleton is the second value of both pairs.
         EmptyList empty = EmptyList.INSTANCE;
         entries[0] = new Pair<>(first, empty);
         String second = context.getString(R.string.label_callout_bank_info_list_item_2);
         entries[1] = new Pair<>(second, empty);
         config.setListItems((List) ListFactory.toListItems(entries));
         return Unit.INSTANCE;
      }

      public CalloutConfig(Context context) {
         super(1);
         this.context = context;
      }
   }
}
