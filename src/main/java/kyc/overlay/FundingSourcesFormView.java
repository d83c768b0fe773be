/*
 * Lays out a form as a title, the first question, a row with a positive and a negative radio
 * label, the second question and a second such row, added in that order. FundingSourcesFormState
 * holds one sub-state per child, plus property references that read and write the title and
 * question text inside those sub-states. applyState passes a FundingSourcesFormStateUpdate to
 * update, which pushes every sub-state onto its view.
 */
package kyc.overlay;

import android.content.Context;
import android.widget.LinearLayout;

import app.card.VerticalHolder;
import app.ui.ContainerComponent;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;

import widgets.CounterView;
import widget.LabelView;
import widgets.PrefixView;
import app.widget.TextItemView;
import app.ui.content.TitleView;

import com.quadenex.android.R;

import app.dropdown.RadioLabelView;

import ui.screens.ContextViewFactory;

public final class FundingSourcesFormView extends StatefulContainerComponent {
    public final RadioLabelView negativeQ1View;
    public final RadioLabelView negativeQ2View;
    public final PrefixView question1View;
    public final CounterView question2View;
    public final RadioLabelView positiveQ1View;
    public final RadioLabelView positiveQ2View;
    public final TitleView titleView;

    public FundingSourcesFormView(Context context) {
        super(context, FundingSourcesFormViewCtor.instance);
        this.titleView = new TitleView(context);
        this.question1View = new PrefixView(context);
        this.question2View = new CounterView(context);
        this.positiveQ1View = new RadioLabelView(context);
        this.negativeQ1View = new RadioLabelView(context);
        this.positiveQ2View = new RadioLabelView(context);
        this.negativeQ2View = new RadioLabelView(context);
        setId2(R.id.fundingSourcesFormMV);
        Spacing spacing = Spacing.x16;
        // The same x16 serves both spacing arguments here and is reused as the title's margin.
        setSpacing(spacing, spacing);
        TitleView titleView = this.titleView;
        titleView.setId2(R.id.fundingSourcesFormMV_title);
        // Mask 7 (binary 0111) defaults the first three margins, so only the fourth, x16, applies
        // to the title.
        updateMargins$default(titleView, null, null, null, spacing, 7, null);
        addComponent(this, titleView, 0, null, 6, null);
        PrefixView prefixView = this.question1View;
        prefixView.setId2(R.id.fundingSourcesFormMV_question1);
        Spacing spacing2 = Spacing.x8;
        // Same mask 7, so the first question gets only its fourth margin, here x8.
        updateMargins$default(prefixView, null, null, null, spacing2, 7, null);
        addComponent(this, prefixView, 0, null, 6, null);
        VerticalHolder verticalHolder = new VerticalHolder(context);
        // Orientation 0, horizontal in LinearLayout terms, puts the two question 1 radio labels
        // side by side.
        verticalHolder.recycler.setOrientation(0);
        RadioLabelView radioLabelView = this.positiveQ1View;
        radioLabelView.setId2(R.id.fundingSourcesFormMV_radioPositiveQ1);
        Spacing spacing3 = Spacing.x0;
        // x0 spacing on each label, so only the row and the form add spacing around them.
        radioLabelView.setSpacing(spacing3, spacing3);
        // Width 0 with weight 1.0 splits the row equally between the two labels. Height -2 is
        // WRAP_CONTENT, and mask 2 leaves the integer argument defaulted.
        ContainerComponent.addComponent(verticalHolder, radioLabelView, 0, new LinearLayout.LayoutParams(0, -2, 1.0f), 2, null);
        RadioLabelView radioLabelView2 = this.negativeQ1View;
        radioLabelView2.setId2(R.id.fundingSourcesFormMV_radioNegativeQ1);
        radioLabelView2.setSpacing(spacing3, spacing3);
        ContainerComponent.addComponent(verticalHolder, radioLabelView2, 0, new LinearLayout.LayoutParams(0, -2, 1.0f), 2, null);
        // Mask 6 defaults both the integer and the layout params, so the row is added the same way
        // as the title and the question.
        addComponent(this, verticalHolder, 0, null, 6, null);
        CounterView counterView = this.question2View;
        counterView.setId2(R.id.fundingSourcesFormMV_question2);
        // Mask 5 (binary 0101) defaults the first and third margins, so the second question gets
        // x16 as its second margin and x8 as its fourth.
        updateMargins$default(counterView, null, spacing, null, spacing2, 5, null);
        addComponent(this, counterView, 0, null, 6, null);
        // The second row repeats the first row's setup for the question 2 labels.
        VerticalHolder verticalHolder2 = new VerticalHolder(context);
        verticalHolder2.recycler.setOrientation(0);
        RadioLabelView radioLabelView3 = this.positiveQ2View;
        radioLabelView3.setId2(R.id.fundingSourcesFormMV_radioPositiveQ2);
        radioLabelView3.setSpacing(spacing3, spacing3);
        ContainerComponent.addComponent(verticalHolder2, radioLabelView3, 0, new LinearLayout.LayoutParams(0, -2, 1.0f), 2, null);
        RadioLabelView radioLabelView4 = this.negativeQ2View;
        radioLabelView4.setId2(R.id.fundingSourcesFormMV_radioNegativeQ2);
        radioLabelView4.setSpacing(spacing3, spacing3);
        ContainerComponent.addComponent(verticalHolder2, radioLabelView4, 0, new LinearLayout.LayoutParams(0, -2, 1.0f), 2, null);
        addComponent(this, verticalHolder2, 0, null, 6, null);
    }

    /**
     * Function reference whose metadata names VerticalHolder's Context constructor. invoke builds
     * through ContextViewFactory.create, and the single instance is what the constructor passes to
     * the superclass.
     */
    public static final class FundingSourcesFormViewCtor extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
        public static final FundingSourcesFormViewCtor instance = new FundingSourcesFormViewCtor();

        public FundingSourcesFormViewCtor() {
            super(1, VerticalHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }

        @Override
        public Object invoke(Object obj) {
            Context context = (Context) obj;
            return ContextViewFactory.create(context, "p0", context);
        }
    }

    @Override // app.ui.StatefulContainerComponent
    public Object createState() {
        return new FundingSourcesFormState();
    }

    @Override // app.ui.StatefulContainerComponent
    public void applyState(Object obj) {
        // obj is only null-checked; the lambda receives its state when update invokes it.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((FundingSourcesFormState) obj, "state");
        update(new FundingSourcesFormStateUpdate(this));
    }

    /**
     * Owns the seven sub-states that the update lambda pushes onto the views, one per child.
     */
    public static final class FundingSourcesFormState {
        /**
         * Reflection metadata for title, question1 and question2 in that order. Their descriptors
         * type them as String, CharSequence and String.
         */
        public static final kotlin.reflect.KProperty[] properties = {kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FundingSourcesFormState.class), "title", "getTitle()Ljava/lang/String;")), kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FundingSourcesFormState.class), "question1", "getQuestion1()Ljava/lang/CharSequence;")), kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FundingSourcesFormState.class), "question2", "getQuestion2()Ljava/lang/String;"))};
        /**
         * These references wrap the sub-state objects themselves, so writing through them changes
         * what the update lambda binds.
         */
        public final kotlin.reflect.KMutableProperty0 question1Property;
        public final kotlin.reflect.KMutableProperty0 question2Property;
        public final RadioLabelView.RadioLabelState negativeQ1State;
        public final RadioLabelView.RadioLabelState negativeQ2State;
        public final PrefixView.PrefixState question1State;
        public final TextItemView.TextState question2State;
        public final RadioLabelView.RadioLabelState positiveQ1State;
        public final RadioLabelView.RadioLabelState positiveQ2State;
        public final LabelView.LabelState titleState;
        public final kotlin.reflect.KMutableProperty0 titleProperty;

        /**
         * Sub-states are created before the property references because each reference captures
         * its sub-state as receiver; reversing the order would capture null.
         */
        public FundingSourcesFormState() {
            this.titleState = new LabelView.LabelState();
            this.question1State = new PrefixView.PrefixState();
            this.question2State = new TextItemView.TextState();
            this.positiveQ1State = new RadioLabelView.RadioLabelState();
            this.negativeQ1State = new RadioLabelView.RadioLabelState();
            this.positiveQ2State = new RadioLabelView.RadioLabelState();
            this.negativeQ2State = new RadioLabelView.RadioLabelState();
            this.titleProperty = new TitleTextProperty(this.titleState);
            this.question1Property = new QuestionRichTextProperty(this.question1State);
            this.question2Property = new QuestionTextProperty(this.question2State);
        }

        /**
         * The receiver is the title's LabelState. get and set work on its text field directly, and
         * set casts the value to String.
         */
        public static final class TitleTextProperty extends kotlin.jvm.internal.MutablePropertyReference0Impl {
            public TitleTextProperty(Object obj) {
                super(obj, LabelView.LabelState.class, "text", "getText()Ljava/lang/String;", 0);
            }

            public Object get() {
                return ((LabelView.LabelState) this.receiver).text;
            }

            public void set(Object obj) {
                ((LabelView.LabelState) this.receiver).text = (String) obj;
            }
        }

        /**
         * Same pattern over PrefixState.richText. It is typed CharSequence, so set accepts a plain
         * String as well as any other CharSequence.
         */
        public static final class QuestionRichTextProperty extends kotlin.jvm.internal.MutablePropertyReference0Impl {
            public QuestionRichTextProperty(Object obj) {
                super(obj, PrefixView.PrefixState.class, "richText", "getRichText()Ljava/lang/CharSequence;", 0);
            }

            public Object get() {
                return ((PrefixView.PrefixState) this.receiver).richText;
            }

            public void set(Object obj) {
                ((PrefixView.PrefixState) this.receiver).richText = (CharSequence) obj;
            }
        }

        /**
         * Same pattern over the second question's TextState.text; set throws ClassCastException
         * for a value that is not a String.
         */
        public static final class QuestionTextProperty extends kotlin.jvm.internal.MutablePropertyReference0Impl {
            public QuestionTextProperty(Object obj) {
                super(obj, TextItemView.TextState.class, "text", "getText()Ljava/lang/String;", 0);
            }

            public Object get() {
                return ((TextItemView.TextState) this.receiver).text;
            }

            public void set(Object obj) {
                ((TextItemView.TextState) this.receiver).text = (String) obj;
            }
        }
    }
}
