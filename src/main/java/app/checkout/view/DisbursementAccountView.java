/*
 * Shows a disbursement account block: a title, a bank title badge with the account number and
 * account name on the same row, a callout below them and a separator line at the bottom. The
 * constructor creates six children with fixed ids, adds them, and then links them in a
 * ConstraintSet from the title at the top down to the separator at the bottom. bindState pushes
 * each part of a DisbursementAccountState into its matching child. The state builds its default
 * styling in instance initialisers. It exposes the text of each part, plus the callout's list
 * items, through six mutable property references.
 */
package app.checkout.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import java.util.List;

import app.card.RecyclerHolder;
import app.feedback.CalloutView;
import app.imageloader.ConstraintPoint;
import app.sticky.ActionKeys;
import app.sticky.StickyHeaderKt;
import app.theme.RadiusTokens;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import widgets.CopyButton;
import widgets.CounterView;
import widget.LabelView;
import app.widget.TextItemView;
import com.quadenex.android.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.reflect.KMutableProperty0;
import ui.components.SeparatorLineView;
import ui.screens.ViewFactory;

public final class DisbursementAccountView extends StatefulContainerComponent {

    public final CopyButton titleView, bankTitleView;
    public final CounterView accountNumberView;
    public final CopyButton accountNameView;
    public final CalloutView calloutView;
    public final SeparatorLineView separatorLineView;

    public DisbursementAccountView(Context context) {
        super(context, ViewConstructor.INSTANCE);
        titleView = new CopyButton(context);
        titleView.setId2(R.id.disbursementAccountMV_titleAV);

        bankTitleView = new CopyButton(context);
        bankTitleView.setId2(R.id.disbursementAccountMV_bankTitleAV);
        bankTitleView.setSpacing(Spacing.x4, Spacing.x4);
        // A new GradientDrawable, filled with the badge colour and rounded with radius4 corners,
        // becomes the bank title's background.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(ActionKeys.BADGE_BACKGROUND_COLOR);
        gradientDrawable.setCornerRadius(RadiusTokens.radius4);
        bankTitleView.setBackgroundKeepPadding(gradientDrawable);

        accountNumberView = LayoutViewFactory.createLayoutWithId(context, R.id.disbursementAccountMV_accountNumberAV);

        accountNameView = new CopyButton(context);
        accountNameView.setId2(R.id.disbursementAccountMV_accountNameAV);

        calloutView = new CalloutView(context);
        calloutView.setId2(R.id.disbursementAccountMV_calloutMV);

        separatorLineView = FrameViewFactory.createFrameWithId(context, R.id.disbursementAccountMV_separatorLineAV);

        setId2(R.id.disbursementAccountMV);

        // The mask 2 leaves the index at its default; 6 leaves the layout params at theirs too.
        StatefulContainerComponent.addChild(this, titleView, 0, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT), 2, null);
        StatefulContainerComponent.addChild(this, bankTitleView, 0, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT), 2, null);
        StatefulContainerComponent.addChild(this, accountNumberView, 0, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT), 2, null);
        StatefulContainerComponent.addChild(this, accountNameView, 0, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT), 2, null);
        // A width of 0 means match-constraint in ConstraintLayout, so the callout's width comes
        // from its left and right connections below rather than from its content.
        StatefulContainerComponent.addChild(this, calloutView, 0, new ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT), 2, null);
        StatefulContainerComponent.addChild(this, separatorLineView, 0, null, 6, null);

        ConstraintSet cs = new ConstraintSet();
        StickyHeaderKt.cloneConstraints(cs, this);

        // The title sits Spacing.x16 in from the container's left and top edges. Its bottom is
        // tied to the badge's top with a Spacing.x12 gap. Each vertical link below likewise runs
        // from a view's bottom to the top of the next view down.
        StickyHeaderKt.connectViews(cs, new ConstraintPoint(titleView.getId2(), 1), new ConstraintPoint(getId2(), 1), Spacing.x16);
        StickyHeaderKt.connectViews(cs, new ConstraintPoint(titleView.getId2(), 3), new ConstraintPoint(getId2(), 3), Spacing.x16);
        StickyHeaderKt.connectViews(cs, new ConstraintPoint(titleView.getId2(), 4), new ConstraintPoint(bankTitleView.getId2(), 3), Spacing.x12);

        // The badge keeps the same Spacing.x16 left inset as the title. Its bottom leads to the
        // callout's top with a Spacing.x16 gap.
        StickyHeaderKt.connectViews(cs, new ConstraintPoint(bankTitleView.getId2(), 1), new ConstraintPoint(getId2(), 1), Spacing.x16);
        StickyHeaderKt.connectViews(cs, new ConstraintPoint(bankTitleView.getId2(), 4), new ConstraintPoint(calloutView.getId2(), 3), Spacing.x16);

        // The account number sits Spacing.x8 to the right of the badge. It is tied to the badge's
        // top and bottom, so it is centred on the badge's height. The account name then follows
        // the number on the same row, using the default margin.
        StickyHeaderKt.connectViews(cs, new ConstraintPoint(accountNumberView.getId2(), 1), new ConstraintPoint(bankTitleView.getId2(), 2), Spacing.x8);
        StickyHeaderKt.connectWithDefaultMargin(cs, new ConstraintPoint(accountNumberView.getId2(), 3), new ConstraintPoint(bankTitleView.getId2(), 3), null, 4);
        StickyHeaderKt.connectWithDefaultMargin(cs, new ConstraintPoint(accountNumberView.getId2(), 4), new ConstraintPoint(bankTitleView.getId2(), 4), null, 4);

        StickyHeaderKt.connectWithDefaultMargin(cs, new ConstraintPoint(accountNameView.getId2(), 1), new ConstraintPoint(accountNumberView.getId2(), 2), null, 4);
        StickyHeaderKt.connectWithDefaultMargin(cs, new ConstraintPoint(accountNameView.getId2(), 3), new ConstraintPoint(bankTitleView.getId2(), 3), null, 4);
        StickyHeaderKt.connectWithDefaultMargin(cs, new ConstraintPoint(accountNameView.getId2(), 4), new ConstraintPoint(bankTitleView.getId2(), 4), null, 4);

        // Both sides get Spacing.x16 insets, so the match-constraint callout spans the container
        // less 16 on each side. Its bottom leads to the separator with another Spacing.x16 gap.
        StickyHeaderKt.connectViews(cs, new ConstraintPoint(calloutView.getId2(), 1), new ConstraintPoint(getId2(), 1), Spacing.x16);
        StickyHeaderKt.connectViews(cs, new ConstraintPoint(calloutView.getId2(), 2), new ConstraintPoint(getId2(), 2), Spacing.x16);
        StickyHeaderKt.connectViews(cs, new ConstraintPoint(calloutView.getId2(), 4), new ConstraintPoint(separatorLineView.getId2(), 3), Spacing.x16);

        // The separator is tied to both side edges and to the container's bottom, which ends the
        // vertical links.
        StickyHeaderKt.connectWithDefaultMargin(cs, new ConstraintPoint(separatorLineView.getId2(), 1), new ConstraintPoint(getId2(), 1), null, 4);
        StickyHeaderKt.connectWithDefaultMargin(cs, new ConstraintPoint(separatorLineView.getId2(), 2), new ConstraintPoint(getId2(), 2), null, 4);
        StickyHeaderKt.connectWithDefaultMargin(cs, new ConstraintPoint(separatorLineView.getId2(), 4), new ConstraintPoint(getId2(), 4), null, 4);

        StickyHeaderKt.applyConstraints(cs, this);
    }

    @Override
    public Object createState() {
        return new DisbursementAccountState();
    }

    @Override
    public void bindState(Object o) {
        // Each child receives the state object built for it in DisbursementAccountState. The
        // callout goes through applyState, while the others use setState.
        DisbursementAccountState state = (DisbursementAccountState) o;
        titleView.setState(state.title);
        bankTitleView.setState(state.bankTitle);
        accountNumberView.setState(state.accountNumber);
        accountNameView.setState(state.accountName);
        separatorLineView.setState(state.separatorLine);
        calloutView.applyState(state.callout);
    }

    /**
     * Same holder function as the detail row's: it casts the Context argument and passes it to
     * ViewFactory.createHolder.
     */
    public static final class ViewConstructor extends FunctionReferenceImpl implements Function1 {
        public static final ViewConstructor INSTANCE = new ViewConstructor();

        @Override
        public Object invoke(Object obj) {
            Context context = (Context) obj;
            return ViewFactory.createHolder(context, "p0", context);
        }

        public ViewConstructor() {
            super(1, RecyclerHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }
    }

    /**
     * Field initialisers and the instance blocks between them run in textual order before the
     * constructor body. So each block styles the object created just above it, and the
     * constructor's property references see fully styled parts.
     */
    public static final class DisbursementAccountState {
        public final LabelView.LabelState title = new LabelView.LabelState();
        public final LabelView.LabelState bankTitle = new LabelView.LabelState();
        {
            bankTitle.textColor = ActionKeys.BADGE_TEXT_COLOR;
        }
        public final TextItemView.TextState accountNumber = new TextItemView.TextState();
        public final LabelView.LabelState accountName = new LabelView.LabelState();
        public final CalloutView.DefaultCalloutState2 callout = new CalloutView.DefaultCalloutState2();
        {
            // Every new state starts with its callout at MEDIUM severity.
            callout.setSeverity(CalloutView.CalloutSeverity.MEDIUM);
        }
        public final SeparatorLineView.SeparatorLineModel separatorLine = new SeparatorLineView.SeparatorLineModel();
        {
            separatorLine.color = ActionKeys.SEPARATOR_COLOR;
        }
        /**
         * The first four references wrap a String text field. calloutTextProperty and
         * calloutTextListProperty both wrap the same callout object, one for its text and one for
         * its list items.
         */
        public final KMutableProperty0 titleProperty;
        public final KMutableProperty0 bankTitleProperty;
        public final KMutableProperty0 accountNumberProperty;
        public final KMutableProperty0 accountNameProperty;
        public final KMutableProperty0 calloutTextProperty;
        public final KMutableProperty0 calloutTextListProperty;

        public DisbursementAccountState() {
            titleProperty = new TitleTextProperty(title);
            bankTitleProperty = new BankTitleTextProperty(bankTitle);
            accountNumberProperty = new AccountNumberTextProperty(accountNumber);
            accountNameProperty = new AccountNameTextProperty(accountName);
            calloutTextProperty = new CalloutTextProperty(callout);
            calloutTextListProperty = new CalloutTextListProperty(callout);
        }

        /**
         * The four text properties differ only in receiver class. Title, bank title and account
         * name use LabelState, while the account number uses TextState. In each case set casts to
         * String.
         */
        public static final class TitleTextProperty extends MutablePropertyReference0Impl {
            public TitleTextProperty(Object obj) {
                super(obj, LabelView.LabelState.class, "text", "getText()Ljava/lang/String;", 0);
            }

            @Override
            public Object get() {
                return ((LabelView.LabelState) this.receiver).text;
            }

            @Override
            public void set(Object obj) {
                ((LabelView.LabelState) this.receiver).text = (String) obj;
            }
        }

        public static final class BankTitleTextProperty extends MutablePropertyReference0Impl {
            public BankTitleTextProperty(Object obj) {
                super(obj, LabelView.LabelState.class, "text", "getText()Ljava/lang/String;", 0);
            }

            @Override
            public Object get() {
                return ((LabelView.LabelState) this.receiver).text;
            }

            @Override
            public void set(Object obj) {
                ((LabelView.LabelState) this.receiver).text = (String) obj;
            }
        }

        public static final class AccountNumberTextProperty extends MutablePropertyReference0Impl {
            public AccountNumberTextProperty(Object obj) {
                super(obj, TextItemView.TextState.class, "text", "getText()Ljava/lang/String;", 0);
            }

            @Override
            public Object get() {
                return ((TextItemView.TextState) this.receiver).text;
            }

            @Override
            public void set(Object obj) {
                ((TextItemView.TextState) this.receiver).text = (String) obj;
            }
        }

        public static final class AccountNameTextProperty extends MutablePropertyReference0Impl {
            public AccountNameTextProperty(Object obj) {
                super(obj, LabelView.LabelState.class, "text", "getText()Ljava/lang/String;", 0);
            }

            @Override
            public Object get() {
                return ((LabelView.LabelState) this.receiver).text;
            }

            @Override
            public void set(Object obj) {
                ((LabelView.LabelState) this.receiver).text = (String) obj;
            }
        }

        /**
         * The callout text is typed as CharSequence, so set accepts styled text. A value that is
         * not a CharSequence throws ClassCastException.
         */
        public static final class CalloutTextProperty extends MutablePropertyReference0Impl {
            public CalloutTextProperty(Object obj) {
                super(obj, CalloutView.DefaultCalloutState2.class, "text", "getText()Ljava/lang/CharSequence;", 0);
            }

            @Override
            public Object get() {
                return ((CalloutView.DefaultCalloutState2) this.receiver).text;
            }

            @Override
            public void set(Object obj) {
                ((CalloutView.DefaultCalloutState2) this.receiver).text = ((CharSequence) obj);
            }
        }

        /**
         * get returns the listItems field as stored, while set passes the value through
         * setListItems. Reads and writes therefore take different paths.
         */
        public static final class CalloutTextListProperty extends MutablePropertyReference0Impl {
            public CalloutTextListProperty(Object obj) {
                super(obj, CalloutView.DefaultCalloutState2.class, "textList", "getTextList()Ljava/util/List;", 0);
            }

            @Override
            public Object get() {
                return ((CalloutView.DefaultCalloutState2) this.receiver).listItems;
            }

            @Override
            public void set(Object obj) {
                ((CalloutView.DefaultCalloutState2) this.receiver).setListItems((List) obj);
            }
        }
    }
}
