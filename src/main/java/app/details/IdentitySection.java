/*
 * Builds the identity step as a list of recycler items, and opens the photo capture sheet and the
 * retake dialog for it. buildItems always appends a title item, then a photo drop area followed by
 * a spacer for each requested section. The drop areas' binders read validation results from the
 * FieldStateSource, and their click listeners dispatch through the actions held here. Each item
 * pairs a view factory with a binder that configures the view's state and an unbinder that clears
 * it.
 */
package app.details;

import android.content.Context;

import app.ui2.ErrorFragment;
import app.ui.block.TitleBlockView;
import app.dialog.ConfirmationDialog;
import app.dropdown.DropAreaSingleView;
import app.emptystate.EmptyStateView;
import app.files.DocumentType;
import java.util.List;
import app.layout.CoachDialog;
import ui.recycler.MoleculeItemModel;
import welrono.OnboardingPhotoFragment;
import welrono.PortfolioStateBuilder;
import com.mikepenz.fastadapter.items.AbstractItem;
import app.sheet2.Sheet.SheetHelpers;

public final class IdentitySection<S extends FieldStateSource> extends ErrorFragment<S> {
    /**
     * The selector is passed to the base fragment and also kept here, so the click listeners
     * created in buildItems can dispatch through it.
     */
    public final FundingSourceSelector<S> actions;

    public IdentitySection(FundingSourceSelector<S> fundingSourceSelector) {
        super(fundingSourceSelector);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fundingSourceSelector, "actions");
        this.actions = fundingSourceSelector;
    }

    public final void launchCapture(Context context, DocumentType documentType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(documentType, "type");
        OnboardingPhotoFragment onboardingPhotoFragment = new OnboardingPhotoFragment();
        ((PortfolioStateBuilder) onboardingPhotoFragment.getStateBuilder()).captureState.documentType = documentType;
        SheetHelpers.show(onboardingPhotoFragment, context);
    }

    public final void showRetakeDialog(Context context, DocumentType documentType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(documentType, "type");
        // The configurer fills the heading, the description and both buttons. The type is then
        // fixed to CONFIRMATION regardless of what the configurer wrote.
        RetakeDialogConfigurer retakeDialogConfigurer = new RetakeDialogConfigurer(context, this, documentType);
        CoachDialog.ConfirmConfig dialogConfig2 = new CoachDialog.ConfirmConfig();
        retakeDialogConfigurer.invoke(dialogConfig2);
        dialogConfig2.type = ConfirmationDialog.ConfirmationType.CONFIRMATION;
        // The dialog is built with a null third argument and shown at once, and the method keeps
        // no reference to it.
        new CoachDialog(context, dialogConfig2, null).dialog.show();
    }

    /**
     * sectionIds selects which photo sections to add: null or empty means all of them, and unknown
     * ids are ignored. The list is only appended to, never cleared.
     */
    public final void buildItems(FieldStateSource fieldStateSource, List<AbstractItem<?, ?>> list, Context context, List<String> sectionIds) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fieldStateSource, "state");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "items");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        DocumentLabelSetter documentLabelSetter = new DocumentLabelSetter(context);
        Class<TitleBlockView> moleculeClass = TitleBlockView.class;
        kotlin.jvm.functions.Function1 factory = new DocumentItemFactory();
        // The first argument is the view class's hash code, so items built on the same view class,
        // such as the two drop areas, share that value.
        MoleculeItemModel item = new MoleculeItemModel<>(moleculeClass.hashCode(), factory);
        item.withBinder(new ItemClickBinder(documentLabelSetter));
        item.withUnbinder(ItemDismissAction.INSTANCE);
        list.add(item);
        // A section is shown when it is requested, or when no sections are requested at all
        boolean show = (sectionIds != null && sectionIds.contains("identity")) || (sectionIds == null || sectionIds.isEmpty());
        // For example, ["selfie"] skips this block and adds only the title and the selfie pair,
        // ["identity", "selfie"] adds everything, and ["other"] leaves just the title.
        if(show){
            // The identity photo reads getValidationState, while the selfie block reads
            // getInputState. Each binder holds the result object it is given here.
            KtpPhotoBinder ktpPhotoBinder = new KtpPhotoBinder(context, fieldStateSource.getValidationState(), this);
            Class<DropAreaSingleView> moleculeClass2 = DropAreaSingleView.class;
            kotlin.jvm.functions.Function1 factory4 = new PhotoItemFactory();
            MoleculeItemModel item2 = new MoleculeItemModel<>(moleculeClass2.hashCode(), factory4);
            item2.withBinder(new ItemClickBinderPhoto(ktpPhotoBinder));
            item2.withUnbinder(ItemDismissActionPhoto.INSTANCE);
            // The fixed identifiers 100 and 101 keep the two drop areas distinct even though they
            // share a view class.
            item2.identifier = 100L;
            list.add(item2);
            // Each drop area is followed by an EmptyStateView spacer whose binder sets x16
            // spacing.
            SectionHeaderSetter sectionHeaderSetter = SectionHeaderSetter.INSTANCE;
            Class<EmptyStateView> moleculeClass3 = EmptyStateView.class;
            kotlin.jvm.functions.Function1 factory2 = new ContextMapper();
            MoleculeItemModel item3 = new MoleculeItemModel<>(moleculeClass3.hashCode(), factory2);
            item3.withBinder(new ItemClickBinderAlt(sectionHeaderSetter));
            item3.withUnbinder(ItemDismissActionAlt.INSTANCE);
            list.add(item3);
        }
        // Same rule as the identity block, keyed on "selfie". The two checks are independent, so
        // both blocks can appear together.
        if((sectionIds != null && sectionIds.contains("selfie")) || (sectionIds == null || sectionIds.isEmpty())){
            KtpSelfieBinder ktpSelfieBinder = new KtpSelfieBinder(context, fieldStateSource.getInputState(), this);
            Class<DropAreaSingleView> moleculeClass4 = DropAreaSingleView.class;
            kotlin.jvm.functions.Function1 factory5 = new PhotoItemFactoryAlt();
            MoleculeItemModel item4 = new MoleculeItemModel<>(moleculeClass4.hashCode(), factory5);
            item4.withBinder(new ItemClickBinderPhotoAlt(ktpSelfieBinder));
            item4.withUnbinder(ItemDismissActionPhotoAlt.INSTANCE);
            item4.identifier = 101L;
            list.add(item4);
            SelfieSectionHeaderSetter selfieSectionHeaderSetter = SelfieSectionHeaderSetter.INSTANCE;
            Class<EmptyStateView> moleculeClass5 = EmptyStateView.class;
            kotlin.jvm.functions.Function1 factory3 = new ContextMapperAlt();
            MoleculeItemModel item5 = new MoleculeItemModel<>(moleculeClass5.hashCode(), factory3);
            item5.withBinder(new ItemClickBinderSelfie(selfieSectionHeaderSetter));
            item5.withUnbinder(ItemDismissActionSelfie.INSTANCE);
            list.add(item5);
        }
    }
}
