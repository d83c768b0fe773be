/*
 * Adds a funding-source form to a recycler item list. addFundingItems turns the first question
 * into spannable text whose last character is covered by an info icon that can also be clicked. It
 * then wraps a FundingSourcesFormView in a MoleculeItemModel: the factory creates the view, the
 * binder fills its state, and the unbinder clears that state. The nested FundingSourceItemBuilder
 * sets the title, both questions and four yes/no toggles from FundingSourceActions, and each
 * toggle handler calls this section's KycFlagPresenter. The icon span is created once and reused
 * on later calls.
 */
package app.details;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

import com.quadenex.android.R;

import java.util.List;
import com.mikepenz.fastadapter.items.AbstractItem;

import app.ui.StatefulContainerComponent;
import app.ui2.ErrorFragment;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kyc.overlay.FundingSourcesFormView;
import kyc.overlay.FundingSourcesFormView.FundingSourcesFormState;
import ui.recycler.MoleculeItemModel;
import ui.recycler.MoleculeItemModel;

public final class FundingSourceSection<S extends FundingSourceActions> extends ErrorFragment<S> {
    /**
     * Null until the first addFundingItems call, then kept and reused on every later call.
     */
    public ImageSpan iconSpanInfo;
    /**
     * The toggle handlers reach this presenter through this field to store the answers.
     */
    public final KycFlagPresenter<S> actions;

    public FundingSourceSection(KycFlagPresenter<S> kycFlagPresenter) {
        super(kycFlagPresenter);
        this.actions = kycFlagPresenter;
    }

    /**
     * Each call appends exactly one item to list. The context supplies the question strings, the
     * icon drawable and the click span.
     */
    public final void addFundingItems(FundingSourceActions fundingSourceActions, List<AbstractItem<?, ?>> list, Context context) {
        String string = context.getString(R.string.label_funding_source_question1);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.label_funding_source_question1)");
        // The spans below cover the range from length-1 to length, which is the last character, so
        // the question must not be empty. For a 30-character question both spans cover 29 to 30.
        int length = string.length();
        FundingSourceLinkSpan fundingSourceLinkSpan = new FundingSourceLinkSpan(context);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(context.getString(R.string.label_funding_source_question1));
        // Lazy init: the drawable span is built only when no span has been cached yet.
        if (this.iconSpanInfo == null) {
            this.iconSpanInfo = new ImageSpan(context, R.drawable.icon_info_small);
        }
        ImageSpan imageSpan = this.iconSpanInfo;
        // Once the lazy init above has run, imageSpan is non-null, so this is the branch that
        // runs.
        if (imageSpan != null) {
            // The info icon and its click span both cover the last character of the question.
            spannableStringBuilder.setSpan(imageSpan, length - 1, length, 33);
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not
            // widen either span.
            spannableStringBuilder.setSpan(fundingSourceLinkSpan, length - 1, length, 33);
            // The builder keeps a reference to fundingSourceActions, so each bind reads the
            // answers as they stand at that moment.
            FundingSourceItemBuilder itemBuilder = new FundingSourceItemBuilder(context, spannableStringBuilder, fundingSourceActions, this);
            // The value is derived from the view class, so every call passes the same value.
            int hashCode = FundingSourcesFormView.class.hashCode();
            MoleculeItemModel item = new MoleculeItemModel<>(hashCode, new FundingSourceItemFactory());
            // Bind runs the state builder through FundingSourceBinder, and unbind uses the shared
            // reset that clears the component's state.
            item.binder = new FundingSourceBinder(itemBuilder);
            item.withUnbinder(FundingSourceReset.INSTANCE);
            list.add(item);
            return;
        }
        // Reached only if iconSpanInfo were still null; it throws Kotlin's uninitialized-property
        // exception, and the following throw null is never executed.
        Intrinsics.throwUninitializedPropertyAccessException("iconSpanInfo");
        throw null;
    }

    /**
     * Creates a fresh FundingSourcesFormView from the context given to it.
     */
    public static final class FundingSourceItemFactory extends Lambda<FundingSourcesFormView> implements Function1<Context, FundingSourcesFormView> {

        public FundingSourceItemFactory() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public FundingSourcesFormView invoke(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new FundingSourcesFormView(context);
        }
    }

    /**
     * Passes the state builder to bind on the item's component.
     */
    public static final class FundingSourceBinder extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
        public final Function1 $block;

        public FundingSourceBinder(Function1 function1) {
            super(1);
            this.$block = function1;
        }

        @Override // kotlin.jvm.functions.Function1
        public Unit invoke(StatefulContainerComponent it) {
            Intrinsics.checkNotNullParameter(it, "it");
            it.bind(this.$block);
            return Unit.INSTANCE;
        }
    }

    /**
     * It has no fields, so one shared INSTANCE serves as the unbinder for every item.
     */
    public static final class FundingSourceReset extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
        public static final FundingSourceReset INSTANCE = new FundingSourceReset();

        public FundingSourceReset() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public Unit invoke(StatefulContainerComponent it) {
            Intrinsics.checkNotNullParameter(it, "it");
            it.clearState();
            return Unit.INSTANCE;
        }
    }

    /**
     * Holds the text, the answers and the section that are needed to fill the form state at bind
     * time.
     */
    public static final class FundingSourceItemBuilder extends Lambda<Unit> implements Function1<FundingSourcesFormState, Unit> {
        public final Context $context;
        public final SpannableStringBuilder $builder;
        public final FundingSourceActions $fundingActions;
        public final FundingSourceSection $section;

        public FundingSourceItemBuilder(Context context, SpannableStringBuilder spannableStringBuilder, FundingSourceActions fundingSourceActions, FundingSourceSection fundingSection) {
            super(1);
            this.$context = context;
            this.$builder = spannableStringBuilder;
            this.$fundingActions = fundingSourceActions;
            this.$section = fundingSection;
        }

        @Override // kotlin.jvm.functions.Function1
        public Unit invoke(FundingSourcesFormState newItem) {
            // Each setDelegateValue pairs a delegate with the properties entry at the same
            // position: 0 for the title, 1 for the first question and 2 for the second.
            Intrinsics.checkNotNullParameter(newItem, "$this$newItem");
            String string = this.$context.getString(R.string.label_section_funding_source);
            AppUtils.setDelegateValue(newItem.titleProperty, FundingSourcesFormState.properties[0], string);
            AppUtils.setDelegateValue(newItem.question1Property, FundingSourcesFormState.properties[1], this.$builder);
            String string2 = this.$context.getString(R.string.label_funding_source_question2);
            AppUtils.setDelegateValue(newItem.question2Property, FundingSourcesFormState.properties[2], string2);
            // The Yes and No options of each question are set from one boolean and its negation,
            // so exactly one starts checked. For example, if isFundingSourceYes() is true,
            // positiveQ1 is checked and negativeQ1 is unchecked.
            newItem.positiveQ1State.checked = this.$fundingActions.isFundingSourceYes();
            newItem.positiveQ1State.text = this.$context.getString(R.string.action_yes);
            // These handlers act only when an option becomes checked: Yes calls setFlagOne(true)
            // and No calls setFlagOne(false).
            newItem.positiveQ1State.onCheckedChange = new PrimaryToggleOnHandler(this.$section);
            newItem.negativeQ1State.checked = !this.$fundingActions.isFundingSourceYes();
            newItem.negativeQ1State.text = this.$context.getString(R.string.action_no);
            newItem.negativeQ1State.onCheckedChange = new PrimaryToggleOffHandler(this.$section);
            // The second question mirrors the first, using isSecondQuestionYes and setFlagTwo.
            newItem.positiveQ2State.checked = this.$fundingActions.isSecondQuestionYes();
            newItem.positiveQ2State.text = this.$context.getString(R.string.action_yes);
            newItem.positiveQ2State.onCheckedChange = new SecondaryToggleOnHandler(this.$section);
            newItem.negativeQ2State.checked = !this.$fundingActions.isSecondQuestionYes();
            newItem.negativeQ2State.text = this.$context.getString(R.string.action_no);
            newItem.negativeQ2State.onCheckedChange = new SecondaryToggleOffHandler(this.$section);
            return Unit.INSTANCE;
        }
    }
}
