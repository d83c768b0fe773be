/*
 * Lays out an intro panel: a title text and an arrow image side by side at the top, followed by
 * three icon-and-text rows stacked under the image. KycIntroState prepares the sub-states,
 * including tinted icons and text styling, and exposes bound references to the image and title
 * text. The constructor builds the children, gives them ids, adds them and wires a ConstraintSet.
 * render fills the three row texts from string resources by writing them into the state, then
 * pushes each sub-state to its child.
 */
package kyc.overlay;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.ui.block.RichTextWithLeftIconBlock;
import checks.NullChecks;
import app.sticky.StickyHeaderKt;
import app.theme.Palette;
import app.theme.TextStyle;
import app.util.DpUtils;
import app.drawable.DrawableProvider;
import app.imageloader.ImageSize;
import app.imageloader.ConstraintPoint;
import app.imageloader.UiException;
import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KProperty;
import app.cache.ui.ViewStateHelper;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import ui.UiConfig;
import app.drawable.DrawableWrapper;
import app.imageloader.ViewUtils;
import app.card.ConstraintHolder;
import widget.ArrowView;
import widget.LabelView;
import app.ui.content.TitleView;

import com.quadenex.android.R;

public final class KycIntroView extends StatefulContainerComponent {
    /**
     * Arrow image in the top-right corner. render sets its state with setState, while the three
     * rows use applyState.
     */
    public final ArrowView imageView;
    public final RichTextWithLeftIconBlock ktpText;
    public final RichTextWithLeftIconBlock secureInfoText;
    public final RichTextWithLeftIconBlock tncText;
    /**
     * Added with width 0, so it fills the space from the parent's left edge to the image's left
     * edge.
     */
    public final TitleView textView;

    public static final class KycIntroState {
        public final ArrowView.ArrowState imageState;
        public final KMutableProperty0 imageProperty;
        public final LabelView.LabelState textState;
        public final KMutableProperty0 textProperty;
        public final RichTextWithLeftIconBlock.RichTextWithLeftIconState ktpState;
        public final RichTextWithLeftIconBlock.RichTextWithLeftIconState secureInfoState;
        public final RichTextWithLeftIconBlock.RichTextWithLeftIconState tncState;
        /**
         * Static KProperty descriptors named image and text on KycIntroState, carrying the same
         * getter signatures that the bound references report.
         */
        public static final KProperty[] properties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(KycIntroState.class), "image",
                "getImage()Lcom/rensavan/android/lib/ui/ImageHolder;")),
                Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(KycIntroState.class), "text", "getText()Ljava/lang/String;"))};

        public KycIntroState() {
            ArrowView.ArrowState arrowState = new ArrowView.ArrowState();
            int width = DpUtils.dpToPx(48);
            // Throws only when UiConfig.isDebug() is true and the width is below -1; in other
            // builds an out-of-range width passes through to ImageSize unchecked. For example, at
            // a density of 3, 48 dp is 144 px, which is not below -1, so no throw occurs.
            if (width < -1 && UiConfig.isDebug()) {
                throw new UiException("aspectRatio(): width must be greater than ViewGroup.LayoutParams.WRAP_CONTENT", null, 2);
            }
            arrowState.setSize(new ImageSize(width, -1, 2, 1.0F));
            this.imageState = arrowState;
            LabelView.LabelState labelState = new LabelView.LabelState();
            labelState.maxLines = 3;
            labelState.textColor = Palette.labelText;
            this.textState = labelState;
            // The three row states are built the same way and differ only in their icon. Each icon
            // gets its own DrawableWrapper tinted iconTint, plus spacing 48, bodyText color and
            // body14 typography. Their text is not set here; render fills it.
            RichTextWithLeftIconBlock.RichTextWithLeftIconState richTextWithLeftIconState = new RichTextWithLeftIconBlock.RichTextWithLeftIconState();
            DrawableProvider provider = DrawableProvider.INSTANCE;
            Drawable creditCardDrawable = ViewStateHelper.getDrawable(R.drawable.ico_credit_card);
            DrawableWrapper creditCardIcon = new DrawableWrapper(creditCardDrawable);
            int iconTint = Palette.iconTint;
            creditCardIcon.tint = iconTint;
            richTextWithLeftIconState.iconProperty.set(creditCardIcon);
            // Raw 48, unlike the image width above, which goes through dpToPx.
            richTextWithLeftIconState.spacing = 48;
            int textColor = Palette.bodyText;
            richTextWithLeftIconState.setTextColor(textColor);
            TextStyle body14 = TextStyle.body14;
            richTextWithLeftIconState.setTypography(body14);
            this.ktpState = richTextWithLeftIconState;
            RichTextWithLeftIconBlock.RichTextWithLeftIconState richTextWithLeftIconState2 = new RichTextWithLeftIconBlock.RichTextWithLeftIconState();
            Drawable guaranteeDrawable = ViewStateHelper.getDrawable(R.drawable.ico_guarantee);
            DrawableWrapper guaranteeIcon = new DrawableWrapper(guaranteeDrawable);
            guaranteeIcon.tint = iconTint;
            richTextWithLeftIconState2.iconProperty.set(guaranteeIcon);
            richTextWithLeftIconState2.spacing = 48;
            richTextWithLeftIconState2.setTextColor(textColor);
            richTextWithLeftIconState2.setTypography(body14);
            this.secureInfoState = richTextWithLeftIconState2;
            RichTextWithLeftIconBlock.RichTextWithLeftIconState richTextWithLeftIconState3 = new RichTextWithLeftIconBlock.RichTextWithLeftIconState();
            Drawable crossCheckDrawable = ViewStateHelper.getDrawable(R.drawable.ico_cross_check_minor);
            DrawableWrapper crossCheckIcon = new DrawableWrapper(crossCheckDrawable);
            crossCheckIcon.tint = iconTint;
            richTextWithLeftIconState3.iconProperty.set(crossCheckIcon);
            richTextWithLeftIconState3.spacing = 48;
            richTextWithLeftIconState3.setTextColor(textColor);
            richTextWithLeftIconState3.setTypography(body14);
            this.tncState = richTextWithLeftIconState3;
            final ArrowView.ArrowState arrowState2 = this.imageState;
            final String str = "getImage()Lcom/rensavan/android/lib/ui/ImageHolder;";
            // Bound reference to imageState's image field: get reads it and set writes it
            // directly. A write shows up the next time render passes imageState to the arrow view.
            this.imageProperty = new MutablePropertyReference0Impl(arrowState2, ArrowView.ArrowState.class, "image", str, 0) {
                @Override
                public Object get() {
                    return ((ArrowView.ArrowState) this.receiver).image;
                }

                @Override
                public void set(Object obj) {
                    ((ArrowView.ArrowState) this.receiver).image = (DrawableWrapper) obj;
                }
            };
            final LabelView.LabelState labelState2 = this.textState;
            final String str2 = "getText()Ljava/lang/String;";
            // set casts to String, so a non-String value throws ClassCastException; null passes
            // the cast.
            this.textProperty = new MutablePropertyReference0Impl(labelState2, LabelView.LabelState.class, "text", str2, 0) {
                @Override
                public Object get() {
                    return ((LabelView.LabelState) this.receiver).text;
                }

                @Override
                public void set(Object obj) {
                    ((LabelView.LabelState) this.receiver).text = (String) obj;
                }
            };
        }
    }

    /**
     * Children are built, padded and given ids before being added, and all are added before the
     * constraint set is cloned, since ConstraintSet works on view ids.
     */
    public KycIntroView(Context context) {
        super(context, (kotlin.jvm.functions.Function1<Context, ConstraintHolder>) ConstraintHolder::new);
        this.imageView = new ArrowView(context);
        this.textView = new TitleView(context, 0);
        RichTextWithLeftIconBlock richTextWithLeftIconBlock = new RichTextWithLeftIconBlock(context);
        // The second and fourth padding arguments are x16 and x12 here. The second row sets only
        // the fourth argument to x12, and the third row gets no padding call at all, only zero
        // spacing.
        ViewUtils.setPadding(richTextWithLeftIconBlock.getView(), Spacing.x0, Spacing.x16, Spacing.x0, Spacing.x12);
        this.ktpText = richTextWithLeftIconBlock;
        RichTextWithLeftIconBlock richTextWithLeftIconBlock2 = new RichTextWithLeftIconBlock(context);
        ViewUtils.setPadding(richTextWithLeftIconBlock2.getView(), Spacing.x0, Spacing.x0, Spacing.x0, Spacing.x12);
        this.secureInfoText = richTextWithLeftIconBlock2;
        RichTextWithLeftIconBlock richTextWithLeftIconBlock3 = new RichTextWithLeftIconBlock(context);
        richTextWithLeftIconBlock3.setSpacing(Spacing.x0, Spacing.x0);
        this.tncText = richTextWithLeftIconBlock3;
        setViewId(R.id.kycIntroMV);
        this.imageView.setViewId(R.id.kycIntroMV_image1);
        this.textView.setViewId(R.id.kycIntroMV_text1);
        this.ktpText.setViewId(R.id.richTextWithLeftIconMV1);
        this.secureInfoText.setViewId(R.id.richTextWithLeftIconMV2);
        this.tncText.setViewId(R.id.richTextWithLeftIconMV3);
        setSpacing(Spacing.x16, Spacing.x16);
        StatefulContainerComponent.addChildDefault(this, this.imageView, 0, null, 6, null);
        // Only textView is added with explicit ConstraintLayout params: width 0 (MATCH_CONSTRAINT)
        // and WRAP_CONTENT height. The other children pass null.
        StatefulContainerComponent.addChildDefault(this, this.textView, 0, new ConstraintLayout.LayoutParams(0, -2), 2, null);
        StatefulContainerComponent.addChildDefault(this, this.ktpText, 0, null, 6, null);
        StatefulContainerComponent.addChildDefault(this, this.secureInfoText, 0, null, 6, null);
        StatefulContainerComponent.addChildDefault(this, this.tncText, 0, null, 6, null);
        ConstraintSet constraintSet = new ConstraintSet();
        StickyHeaderKt.clone(constraintSet, this);
        // Anchor codes follow ConstraintSet: 1 left, 2 right, 3 top, 4 bottom. The title spans
        // from the parent's left to the image's left and shares the parent's top with the image.
        StickyHeaderKt.connectDefault(constraintSet, new ConstraintPoint(this.textView.getViewId(), 1), new ConstraintPoint(getViewId(), 1), null, 4);
        StickyHeaderKt.connectDefault(constraintSet, new ConstraintPoint(this.textView.getViewId(), 3), new ConstraintPoint(getViewId(), 3), null, 4);
        StickyHeaderKt.connectDefault(constraintSet, new ConstraintPoint(this.textView.getViewId(), 2), new ConstraintPoint(this.imageView.getViewId(), 1), null, 4);
        // The image is pinned to the parent's top and right and has no left constraint.
        StickyHeaderKt.connectDefault(constraintSet, new ConstraintPoint(this.imageView.getViewId(), 3), new ConstraintPoint(getViewId(), 3), null, 4);
        StickyHeaderKt.connectDefault(constraintSet, new ConstraintPoint(this.imageView.getViewId(), 2), new ConstraintPoint(getViewId(), 2), null, 4);
        StickyHeaderKt.connectDefault(constraintSet, new ConstraintPoint(this.ktpText.getViewId(), 1), new ConstraintPoint(getViewId(), 1), null, 4);
        // The rows stack down from the image's bottom edge: ktpText under the image,
        // secureInfoText under ktpText and tncText under secureInfoText. Each row spans the
        // parent's full width.
        StickyHeaderKt.connectDefault(constraintSet, new ConstraintPoint(this.ktpText.getViewId(), 3), new ConstraintPoint(this.imageView.getViewId(), 4), null, 4);
        StickyHeaderKt.connectDefault(constraintSet, new ConstraintPoint(this.ktpText.getViewId(), 2), new ConstraintPoint(getViewId(), 2), null, 4);
        StickyHeaderKt.connectDefault(constraintSet, new ConstraintPoint(this.secureInfoText.getViewId(), 1), new ConstraintPoint(getViewId(), 1), null, 4);
        StickyHeaderKt.connectDefault(constraintSet, new ConstraintPoint(this.secureInfoText.getViewId(), 3), new ConstraintPoint(this.ktpText.getViewId(), 4), null, 4);
        StickyHeaderKt.connectDefault(constraintSet, new ConstraintPoint(this.secureInfoText.getViewId(), 2), new ConstraintPoint(getViewId(), 2), null, 4);
        StickyHeaderKt.connectDefault(constraintSet, new ConstraintPoint(this.tncText.getViewId(), 1), new ConstraintPoint(getViewId(), 1), null, 4);
        StickyHeaderKt.connectDefault(constraintSet, new ConstraintPoint(this.tncText.getViewId(), 3), new ConstraintPoint(this.secureInfoText.getViewId(), 4), null, 4);
        StickyHeaderKt.connectDefault(constraintSet, new ConstraintPoint(this.tncText.getViewId(), 2), new ConstraintPoint(getViewId(), 2), null, 4);
        // Writes the connections back to the container; without this step the constraints above
        // have no effect.
        StickyHeaderKt.applyTo(constraintSet, this);
    }

    @Override
    public Object createState() {
        // Returns a new state on each call; its row texts stay unset until render runs.
        return new KycIntroState();
    }

    @Override
    public void render(Object o) {
        // render mutates the state it is given. It writes the three texts into the row states
        // before applying them, overwriting any earlier text in those states.
        KycIntroState kycIntroState = (KycIntroState) o;
        NullChecks.checkParameter(kycIntroState, "state");
        // Strings are resolved through the view's Context, so they follow that Context's current
        // configuration.
        Context context = getView().getContext();
        RichTextWithLeftIconBlock.RichTextWithLeftIconState richTextWithLeftIconState = kycIntroState.ktpState;
        String string = context.getString(R.string.label_kyc_ktp_text);
        richTextWithLeftIconState.richTextProperty.set(string);
        RichTextWithLeftIconBlock.RichTextWithLeftIconState richTextWithLeftIconState2 = kycIntroState.secureInfoState;
        String string2 = context.getString(R.string.label_kyc_secure_information_text);
        richTextWithLeftIconState2.richTextProperty.set(string2);
        RichTextWithLeftIconBlock.RichTextWithLeftIconState richTextWithLeftIconState3 = kycIntroState.tncState;
        String string3 = context.getString(R.string.label_kyc_tnc_text);
        richTextWithLeftIconState3.richTextProperty.set(string3);
        // The rows are applied only after all three texts have been written into their states.
        this.ktpText.applyState(kycIntroState.ktpState);
        this.secureInfoText.applyState(kycIntroState.secureInfoState);
        this.tncText.applyState(kycIntroState.tncState);
        // render sets neither the image nor the title text. Those carry whatever was written
        // through imageProperty and textProperty.
        this.imageView.setState(kycIntroState.imageState);
        this.textView.setState(kycIntroState.textState);
    }
}
