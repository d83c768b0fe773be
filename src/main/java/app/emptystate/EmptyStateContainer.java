/*
 * Builds an empty-state block as a vertical column of image, title, description and a container of
 * two buttons, all inside a BindingHolder added to this component. The constructor creates the
 * children and gives them resource ids and spacings. It then installs relative rules that place
 * each view below the one before. EmptyStateModel carries the content; the binder functions in
 * this package read its fields and copy them into the child states.
 */
package app.emptystate;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import app.card.BindingHolder;
import app.card.VerticalHolder;
import app.image.ImageViewRenderer;
import app.image.PlainTextWidget;
import app.ui.Component;
import app.ui.ContainerComponent;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.ui.button.PrimaryButton;

import widget.ArrowView;
import widgets.CounterView;
import app.widget.TextLabelView;

import com.quadenex.android.R;

import app.drawable.DrawableWrapper;

import fab.LoadingButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.component.RelativeLayoutHelper;

import ui.screens.ContextViewFactory;

/**
 * Contains logic for EmptyState container
 */
public abstract class EmptyStateContainer extends StatefulContainerComponent<EmptyStateContainer.EmptyStateModel, VerticalHolder> {

    /**
     * Mutable content for one empty state. Title, description and image must be set before their
     * binders run, because those binders throw when the values are null; both action texts may
     * stay null.
     */
    public static class EmptyStateModel {

        public DrawableWrapper image;
        public String title;
        public String description;

        /**
         * Read by TitleBinder and DescriptionBinder; both colours default to black.
         */
        public int titleColor = Color.BLACK;
        public int descriptionColor = Color.BLACK;

        public Function1<? super View, Unit> mainActionClick;
        /**
         * The main button's scheme, text and click handler are copied onto its state by
         * MainActionBinder.
         */
        public LoadingButton.LoadingColorScheme mainActionStyle = new LoadingButton.DefaultLoadingColors();

        public String secondaryActionText;

        public Function1<? super View, Unit> secondaryActionClick;
        public LoadingButton.LoadingColorScheme secondaryActionStyle = new LoadingButton.DefaultLoadingColors();
        /**
         * Only the secondary button has an enabled flag; SecondaryActionBinder copies it, while
         * MainActionBinder never sets enabled.
         */
        public boolean secondaryActionEnabled = true;

        public String mainActionText;

        public int buttonOrientation = LinearLayout.VERTICAL;

        public EmptyStateTag tag;

        /**
         * setTitle and setDescription reject null through checkNotNullParameter; the other setters
         * accept null.
         */
        public final void setTitle(String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            this.title = str;
        }

        public final void setDescription(String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            this.description = str;
        }

        public final void setImage(DrawableWrapper drawableWrapper) {
            this.image = drawableWrapper;
        }

        public final void setMainActionText(String text) {
            this.mainActionText = text;
        }

        public final void setMainActionStyle(LoadingButton.LoadingColorScheme style) {
            this.mainActionStyle = style;
        }

        public final void setMainActionClick(Function1<? super View, Unit> click) {
            this.mainActionClick = click;
        }

        public final void setSecondaryActionText(String text) {
            this.secondaryActionText = text;
        }

        public final void setSecondaryActionStyle(LoadingButton.LoadingColorScheme style) {
            this.secondaryActionStyle = style;
        }

        public final void setSecondaryActionClick(Function1<? super View, Unit> click) {
            this.secondaryActionClick = click;
        }

        public final void setButtonOrientation(int orientation) {
            this.buttonOrientation = orientation;
        }

        public final void setTag(EmptyStateTag tag) {
            this.tag = tag;
        }

    }

    /**
     * Marker type with no members, used as the type of EmptyStateModel.tag.
     */
    public interface EmptyStateTag {

    }

    /**
     * Child views created once in the constructor; behind these general types they are ArrowView,
     * TextLabelView, CounterView and PrimaryButton instances.
     */
    public final PlainTextWidget titleView;
    public final PlainTextWidget descriptionView;
    public final ImageViewRenderer iconView;
    public final LoadingButton mainActionView;
    public final LoadingButton secondaryActionView;
    /**
     * Holds both buttons in a vertical list, main first and secondary below it.
     */
    public final VerticalHolder actionContainer;

    /**
     * Hands the base class EmptyStateContainerFactory, then builds the tree bottom-up. Buttons go
     * into actionContainer; image, title, description and actionContainer go into container;
     * container goes into this component.
     */
    public EmptyStateContainer(Context context) {
        super(context, EmptyStateContainerFactory.instance);
        iconView = new ArrowView(context);
        titleView = new TextLabelView(context);
        descriptionView = new CounterView(context);
        mainActionView = new PrimaryButton(context);
        mainActionView.setId2(R.id.emptyStateMainActionAV);
        secondaryActionView = new PrimaryButton(context);
        secondaryActionView.setId2(R.id.emptyStateSecondaryActionAV);
        actionContainer = new VerticalHolder(context);
        actionContainer.setId2(R.id.emptyStateActionContainerMV);
        actionContainer.recycler.setOrientation(LinearLayout.VERTICAL);
        // The order of the add calls fixes child order, so the main button sits above the
        // secondary one.
        ContainerComponent.add(actionContainer, mainActionView, 0, null, 6, null);
        ContainerComponent.add(actionContainer, secondaryActionView, 0, null, 6, null);
        BindingHolder container = new BindingHolder(context);
        container.setId2(R.id.emptyStateParentContainerMV);
        ContainerComponent.add(container, iconView, 0, null, 6, null);
        ContainerComponent.add(container, titleView, 0, null, 6, null);
        ContainerComponent.add(container, descriptionView, 0, null, 6, null);
        ContainerComponent.add(container, actionContainer, 0, null, 6, null);
        StatefulContainerComponent.add(this, container, 0, null, 6, null);
        Component.setSpacings(iconView, null, null, null, Spacing.x24, 7, null);
        Component.setSpacings(titleView, Spacing.x4, null, Spacing.x4, Spacing.x8, 2, null);
        Component.setSpacings(descriptionView, Spacing.x4, null, Spacing.x4, Spacing.x28, 2, null);
        Component.setSpacings(mainActionView, Spacing.x20, Spacing.x12, Spacing.x20, null, 8, null);
        Component.setSpacings(secondaryActionView, Spacing.x20, Spacing.x12, Spacing.x20, null, 8, null);
        container.setSpacing(Spacing.x20, Spacing.x16);
        // The image is attached first with a top margin of 10. Title, description and
        // actionContainer are then each attached and placed below the previous view, forming a
        // single column.
        container.bindWith(new Function1<RelativeLayoutHelper, Unit>() {
            @Override
            public Unit invoke(RelativeLayoutHelper layoutRules) {
                Intrinsics.checkNotNullParameter(layoutRules, "$this$layoutRules");
                layoutRules.attach(iconView);
                layoutRules.topMargin(iconView.getView2(), 10);
                layoutRules.attach(titleView);
                layoutRules.placeBelow(titleView, iconView);
                layoutRules.attach(descriptionView);
                layoutRules.placeBelow(descriptionView, titleView);
                layoutRules.attach(actionContainer);
                layoutRules.placeBelow(actionContainer, descriptionView);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Function reference presented as VerticalHolder's Context constructor; invoke passes the
     * context on to ContextViewFactory.create with the label "p0", and the single instance is what
     * the constructor hands to the base class.
     */
    public static final class EmptyStateContainerFactory extends FunctionReferenceImpl implements Function1 {

        public static final EmptyStateContainerFactory instance = new EmptyStateContainerFactory();

        public EmptyStateContainerFactory() {
            super(1, VerticalHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }

        public final Object invoke(Object obj) {
            Context context = (Context) obj;
            return ContextViewFactory.create(context, "p0", context);
        }
    }

}
