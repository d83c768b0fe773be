/*
 * Builds the recycler items for an investor profile section. addProgressItems appends a summary
 * text block, then a progress view whose carousel holds one item per profile step. addProfileItems
 * appends a color swatch, then a portfolio loading placeholder. Each item is a MoleculeItemModel
 * given the hashCode of the view class it creates and three function objects: a factory that
 * builds the view from a Context, a forwarder that patches the view's state with a state binder,
 * and an unbinder that clears that state. The state binders fill in text, colors, step lists and a
 * click handler from the ProfileProgress. The caller owns the list, and items land in the order of
 * the add calls.
 */
package app.banner;

import android.content.Context;

import com.mikepenz.fastadapter.IItem;
import analytics.UserPreferences;
import app.campaign.ui.KycRiskProfileItemView;
import app.campaign.ui.KycRiskProfileItemView.ItemStatus;
import app.campaign.ui.OnProgressView;
import app.campaign.ui.PortfolioLoadingView;
import app.deeplink.BrowserLauncher;
import app.dialog.ColorSwatchView;
import app.image.PlainTextWidget;
import app.image.TextWidget;
import app.widget.TextItemView;
import app.sticky.ActionKeys;
import app.sticky.Dimens;
import app.widget.TextItemView;
import app.ui.Component;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.ui.block.TextBlockView;
import ui.recycler.MoleculeItemModel;
import app.ui2.ErrorFragment;
import app.util.DpUtils;
import carousel.base.CarouselView;
import com.quadenex.android.R;
import com.quadenex.android.lib.tungku.data.BmoneyInvestorProfileProgressStep;
import com.quadenex.android.lib.tungku.data.ProfileProgress;
import kotlin.Pair;
import kotlin.Unit;
import kyc.ContextFactory;
import kyc.FormLabelApplier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The same store goes both to ErrorFragment and into actions. neuro is the only non-final field,
 * so the launcher can be swapped after construction.
 */
public final class InvestorProfileItems<S extends InvestorProfileView> extends ErrorFragment<S> {
    public final KycPromoViewModel<S> actions;
    public final UserPreferences userPref;
    public BrowserLauncher neuro;
    /**
     * Keyed by the strings created, on_progress, done and failed; a lookup of any other string
     * returns null from the HashMap.
     */
    public final HashMap<String, ItemStatus> stateLabels;

    public InvestorProfileItems(KycPromoViewModel<S> store, UserPreferences userPref, BrowserLauncher neuro) {
        super(store);
        // These checks run after super(store), because Java requires the super call first. A null
        // argument still fails with Kotlin's null-check exception naming the parameter.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(store, "actions");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userPref, "userPref");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(neuro, "neuro");
        this.actions = store;
        this.userPref = userPref;
        this.neuro = neuro;
        // Maps the status strings of a profile step to the item view's status
        this.stateLabels = kotlin.collections.MapsKt.hashMapOf(new Pair[]{new Pair<>("created", ItemStatus.CREATED), new Pair<>("on_progress", ItemStatus.ON_PROGRESS), new Pair<>("done", ItemStatus.DONE), new Pair<>("failed", ItemStatus.FAILED)});
    }

    /**
     * Appends exactly two items, the summary first and the steps view second. progress may be
     * null; the binders then fall back to a step count of 0, an empty carousel, and null body and
     * button text.
     */
    public final void addProgressItems(Context context, ProfileProgress progress, String referrer, List<IItem<?, ?>> items) {
        SummaryTextBinder summaryBinder = new SummaryTextBinder(context, progress);
        int summaryHash = TextBlockView.class.hashCode();
        MoleculeItemModel summaryItem = new MoleculeItemModel<>(summaryHash, new SummaryViewFactory(context));
        summaryItem.withBinder(new SummaryBinderForwarder(summaryBinder));
        summaryItem.withUnbinder(SummaryUnbinder.INSTANCE);
        items.add(summaryItem);
        // this is passed as owner, so each step binder and the button click handler can reach this
        // instance.
        ProgressStepsBinder progressStepsBinder = new ProgressStepsBinder(progress, this, referrer);
        int stepsHash = OnProgressView.class.hashCode();
        MoleculeItemModel stepsItem = new MoleculeItemModel<>(stepsHash, new StepsViewFactory());
        stepsItem.withBinder(new StepsBinderForwarder(progressStepsBinder));
        stepsItem.withUnbinder(StepsUnbinder.INSTANCE);
        items.add(stepsItem);
    }

    /**
     * Appends exactly two items, the swatch then the placeholder. Neither of their binders reads
     * profile data, so the result is the same on every call.
     */
    public final void addProfileItems(List<IItem<?, ?>> items) {
        SwatchStateBinder profileTypeBinder = SwatchStateBinder.INSTANCE;
        int profileHash = ColorSwatchView.class.hashCode();
        MoleculeItemModel profileItem = new MoleculeItemModel<>(profileHash, new SwatchViewFactory());
        profileItem.withBinder(new SwatchBinderForwarder(profileTypeBinder));
        profileItem.withUnbinder(SwatchUnbinder.INSTANCE);
        items.add(profileItem);
        int portfolioHash = PortfolioLoadingView.class.hashCode();
        PortfolioStateBinder portfolioBinder = PortfolioStateBinder.INSTANCE;
        // PortfolioStateBinder changes nothing, so this item only shows the freshly built
        // PortfolioLoadingView.
        MoleculeItemModel dummyPortfolio = new MoleculeItemModel<>(portfolioHash, new PortfolioViewFactory());
        dummyPortfolio.withBinder(new PortfolioBinderForwarder(portfolioBinder));
        dummyPortfolio.withUnbinder(PortfolioUnbinder.INSTANCE);
        items.add(dummyPortfolio);
    }

    /**
     * Creates the summary's TextBlockView from the captured context, handing it the TextItemView
     * constructor reference.
     */
    public static final class SummaryViewFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public final Context context;

        public SummaryViewFactory(Context context) {
            super(1);
            this.context = context;
        }

        @Override
        public Object invoke(Object obj) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Context) obj, "context");
            // The captured context is used, not the one passed in
            TextBlockView view = new TextBlockView(context, TextContentConstructor.INSTANCE);
            // Default mask 13 sets the bits for the first, third and fourth margin arguments. Only
            // the second, Spacing.x4, is passed explicitly; the others take their defaults.
            Component.updateMargins$default(view, null, Spacing.x4, null, null, 13, null);
            return view;
        }
    }

    /**
     * Hands the stored state binder to patchState of the container passed in. The steps, swatch
     * and portfolio forwarders below work the same way.
     */
    public static final class SummaryBinderForwarder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public final kotlin.jvm.functions.Function1 binder;

        public SummaryBinderForwarder(kotlin.jvm.functions.Function1 binder) {
            super(1);
            this.binder = binder;
        }

        @Override
        public Object invoke(Object obj) {
            StatefulContainerComponent it = (StatefulContainerComponent) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
            it.patchState(binder);
            return Unit.INSTANCE;
        }
    }

    /**
     * Clears the container's state through clearState. The steps, swatch and portfolio unbinders
     * do the same, and each is one shared instance because it holds no fields.
     */
    public static final class SummaryUnbinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public static final SummaryUnbinder INSTANCE = new SummaryUnbinder();

        public SummaryUnbinder() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            StatefulContainerComponent it = (StatefulContainerComponent) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
            it.clearState();
            return Unit.INSTANCE;
        }
    }

    /**
     * Unlike SummaryViewFactory, this uses the Context passed in to build the OnProgressView.
     */
    public static final class StepsViewFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public StepsViewFactory() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            Context context = (Context) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            return new OnProgressView(context);
        }
    }

    public static final class StepsBinderForwarder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public final kotlin.jvm.functions.Function1 binder;

        public StepsBinderForwarder(kotlin.jvm.functions.Function1 binder) {
            super(1);
            this.binder = binder;
        }

        @Override
        public Object invoke(Object obj) {
            StatefulContainerComponent it = (StatefulContainerComponent) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
            it.patchState(binder);
            return Unit.INSTANCE;
        }
    }

    public static final class StepsUnbinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public static final StepsUnbinder INSTANCE = new StepsUnbinder();

        public StepsUnbinder() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            StatefulContainerComponent it = (StatefulContainerComponent) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
            it.clearState();
            return Unit.INSTANCE;
        }
    }

    /** Constructor reference to {@link TextItemView}(Context). */
    public static final class TextContentConstructor extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
        public static final TextContentConstructor INSTANCE = new TextContentConstructor();

        public TextContentConstructor() {
            // The arguments record arity 1, the owner class and the JVM constructor signature,
            // which Kotlin uses to describe this constructor reference.
            super(1, TextItemView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }

        @Override
        public Object invoke(Object obj) {
            Context context = (Context) obj;
            return new TextItemView(context);
        }
    }

    /**
     * Sets the summary text's color and its on-progress message from the captured context and
     * progress.
     */
    public static final class SummaryTextBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public final Context context;
        public final ProfileProgress progress;

        public SummaryTextBinder(Context context, ProfileProgress progress) {
            super(1);
            this.context = context;
            this.progress = progress;
        }

        @Override
        public Object invoke(Object obj) {
            PlainTextWidget.PlainTextState state = (PlainTextWidget.PlainTextState) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$this$newItem");
            state.textColor = ActionKeys.TEXT_COLOR;
            Context context = this.context;
            ProfileProgress profileProgress = this.progress;
            List<BmoneyInvestorProfileProgressStep> steps;
            int progressCount;
            // Counts every step whatever its status: three steps give 3. A null progress or a null
            // step list gives 0.
            if (profileProgress != null && (steps = profileProgress.getSteps()) != null) {
                progressCount = steps.size();
            } else {
                progressCount = 0;
            }
            // The count fills the single format argument of the on-progress info string, resolved
            // from the captured context.
            state.text = context.getString(R.string.homeScreen_kyc_and_risk_profile_info_text_on_progress, new Object[]{Integer.valueOf(progressCount)});
            return Unit.INSTANCE;
        }
    }

    /**
     * Fills an OnProgressState from one captured progress: the carousel items, the body rich text,
     * the button text and the button click handler.
     */
    public static final class ProgressStepsBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public final ProfileProgress progress;
        public final InvestorProfileItems owner;
        public final String referrer;

        public ProgressStepsBinder(ProfileProgress progress, InvestorProfileItems owner, String referrer) {
            super(1);
            this.progress = progress;
            this.owner = owner;
            this.referrer = referrer;
        }

        @Override
        public Object invoke(Object obj) {
            OnProgressView.OnProgressState next = (OnProgressView.OnProgressState) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(next, "$this$newItem");
            CarouselView.CarouselState carouselState = next.listBinding;
            ProfileProgress profileProgress = this.progress;
            Iterable steps;
            List items;
            if (profileProgress != null && (steps = profileProgress.getSteps()) != null) {
                InvestorProfileItems owner = this.owner;
                // Sized to the step count when steps is a Collection, otherwise to 10, as
                // collectionSizeOrDefault does.
                ArrayList destination = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(steps, 10));
                items = destination;
                int index = 0;
                for (Object element : steps) {
                    int nextIndex = index + 1;
                    // index goes negative only after wrapping past Integer.MAX_VALUE. This raises
                    // an index overflow error instead of passing a negative position to a step
                    // binder.
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    BmoneyInvestorProfileProgressStep step = (BmoneyInvestorProfileProgressStep) element;
                    // Each step gets its zero-based position, along with owner and the step
                    // itself: the first step is bound with 0, the third with 2.
                    ProgressStepBinder stepBinder = new ProgressStepBinder(index, owner, step);
                    int hashCode = KycRiskProfileItemView.class.hashCode();
                    MoleculeItemModel itemModel = new MoleculeItemModel<>(hashCode, new BannerViewFactory());
                    itemModel.withBinder(new ItemForwarder(stepBinder));
                    // Every step item uses the same RefreshAction instance as its unbinder.
                    itemModel.withUnbinder(RefreshAction.instance);
                    destination.add(itemModel);
                    index = nextIndex;
                }
            } else {
                items = null;
            }
            // A null progress or a null step list yields the empty list, so setItems always
            // receives a list and never null.
            carouselState.setItems(items == null ? kotlin.collections.EmptyList.INSTANCE : items);
            ProfileProgress bodyProgress = this.progress;
            // When progress is null, both the body and the button text are explicitly set to null
            // rather than left as they were.
            next.richTextBinding.set(bodyProgress == null ? null : bodyProgress.getBody());
            ProfileProgress buttonProgress = this.progress;
            next.textBinding.set(buttonProgress != null ? buttonProgress.getButtonText() : null);
            // A new handler is made on each bind, holding the progress, owner and referrer this
            // binder captured.
            next.clickListenerBinding.set(new DeeplinkClickHandler(this.progress, this.owner, this.referrer));
            return Unit.INSTANCE;
        }
    }

    /**
     * Builds the ColorSwatchView through ContextFactory, then applies the label and margins before
     * returning it.
     */
    public static final class SwatchViewFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public SwatchViewFactory() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            Context context = (Context) obj;
            ColorSwatchView view = ContextFactory.create(context, "context", context);
            FormLabelApplier.applyLabel(12, view, DpUtils.dp(150));
            // Mask 12 marks the third and fourth margin arguments as defaulted. Spacing.x16 and
            // Spacing.x12 are passed for the first two.
            Component.updateMargins$default(view, Spacing.x16, Spacing.x12, null, null, 12, null);
            return view;
        }
    }

    public static final class SwatchBinderForwarder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public final kotlin.jvm.functions.Function1 binder;

        public SwatchBinderForwarder(kotlin.jvm.functions.Function1 binder) {
            super(1);
            this.binder = binder;
        }

        @Override
        public Object invoke(Object obj) {
            StatefulContainerComponent it = (StatefulContainerComponent) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
            it.patchState(binder);
            return Unit.INSTANCE;
        }
    }

    public static final class SwatchUnbinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public static final SwatchUnbinder INSTANCE = new SwatchUnbinder();

        public SwatchUnbinder() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            StatefulContainerComponent it = (StatefulContainerComponent) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
            it.clearState();
            return Unit.INSTANCE;
        }
    }

    /** Leaves the portfolio placeholder's state untouched. */
    public static final class PortfolioStateBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public static final PortfolioStateBinder INSTANCE = new PortfolioStateBinder();

        public PortfolioStateBinder() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            return Unit.INSTANCE;
        }
    }

    /**
     * Builds the placeholder view from the Context passed in; its state is never patched with
     * data.
     */
    public static final class PortfolioViewFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public PortfolioViewFactory() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            Context context = (Context) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            return new PortfolioLoadingView(context);
        }
    }

    public static final class PortfolioBinderForwarder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public final kotlin.jvm.functions.Function1 binder;

        public PortfolioBinderForwarder(kotlin.jvm.functions.Function1 binder) {
            super(1);
            this.binder = binder;
        }

        @Override
        public Object invoke(Object obj) {
            StatefulContainerComponent it = (StatefulContainerComponent) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
            it.patchState(binder);
            return Unit.INSTANCE;
        }
    }

    public static final class PortfolioUnbinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public static final PortfolioUnbinder INSTANCE = new PortfolioUnbinder();

        public PortfolioUnbinder() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            StatefulContainerComponent it = (StatefulContainerComponent) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
            it.clearState();
            return Unit.INSTANCE;
        }
    }

    /**
     * Sets only the swatch color, to Dimens.DEFAULT_COLOR, and reads no profile data, so every
     * bind gives the same color.
     */
    public static final class SwatchStateBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public static final SwatchStateBinder INSTANCE = new SwatchStateBinder();

        public SwatchStateBinder() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            ColorSwatchView.SwatchState nextState = (ColorSwatchView.SwatchState) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nextState, "$this$newItem");
            nextState.color = Dimens.DEFAULT_COLOR;
            return Unit.INSTANCE;
        }
    }
}
