/*
 * Presenter for the KYC investor form. It owns a tracker and two composites, one for
 * additional-info answers and one for FATCA answers. On restore it attaches its actions, binds the
 * tracker to the state, copies stored answers from UserPreferences into the form's arrays and
 * text, then publishes the state again. The update and dispatch wrappers let click handlers reach
 * setState and runOnFragment.
 */
package app.kyc.form3;

import android.os.Bundle;

import java.util.List;

import app.analytics.bmoney.BmoneyTracker;
import kotlin.jvm.internal.Lambda;
import app.details.AmountFormState;
import app.details.DraggableSelectorPresenter;
import app.details.FormState;
import app.details.UserPreferenceSection;
import app.mvi.base.ActionsPresenter;
import app.ui2.BaseViewModel;
import analytics.UserPreferences;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import lists.ListFactory;
import validation.FieldValidationResult;

public final class KycInvestorViewModel extends ActionsPresenter<KycInvestorFormFragment, KycInvestorViewModel, KycInvestorFormState> {
   /**
    * Builds the composite list on the first getActions call from the two composite fields as they
    * are at that moment. Those fields must therefore be assigned before that call, and later
    * reassignment is not reflected.
    */
   public final Lazy composites$delegate;
   /**
    * Neither the tracker nor the composites are set by the constructor. They must be assigned
    * before onRestoreInstanceState, which dereferences all three.
    */
   public BmoneyTracker tracker;
   public DraggableSelectorPresenter<KycInvestorFormState> additionalInfoComposite;
   public UserPreferenceSection<KycInvestorFormState> fatcaInfoComposite;

   @Override
   public List<BaseViewModel<KycInvestorFormState>> getActions() {
      return (List) this.composites$delegate.getValue();
   }

   @Override
   public void onRestoreInstanceState(Bundle bundle) {
      this.attachActions();
      BmoneyTracker tracker = this.tracker;
      tracker.setState((KycInvestorFormState) this.state);

      // copy the stored additional info answers into the form
      DraggableSelectorPresenter<KycInvestorFormState> additionalInfoComposite = this.additionalInfoComposite;
      FormState infoForm = additionalInfoComposite.getForm();
      // The loop covers every slot of the info array. Slots 0–5 take stored info1–info6, and any
      // slot past 5 is set to false.
      int lastInfoIndex = infoForm.getInfoChecks().length - 1;
      for (int index = 0; index <= lastInfoIndex; index++) {
         UserPreferences prefs = additionalInfoComposite.userPref;
         boolean checked;
         switch (index) {
            case 0:
               // Each case reads one stored Boolean through its delegate, passing the matching
               // property descriptor. Unboxing into checked throws NullPointerException if the
               // stored value is null.
               checked = (Boolean) prefs.info1$delegate.getValue(prefs, UserPreferences.$$delegatedProperties[94]);
               break;
            case 1:
               checked = (Boolean) prefs.info2$delegate.getValue(prefs, UserPreferences.$$delegatedProperties[95]);
               break;
            case 2:
               checked = (Boolean) prefs.info3$delegate.getValue(prefs, UserPreferences.$$delegatedProperties[96]);
               break;
            case 3:
               checked = (Boolean) prefs.info4$delegate.getValue(prefs, UserPreferences.$$delegatedProperties[97]);
               break;
            case 4:
               checked = (Boolean) prefs.info5$delegate.getValue(prefs, UserPreferences.$$delegatedProperties[98]);
               break;
            case 5:
               checked = (Boolean) prefs.info6$delegate.getValue(prefs, UserPreferences.$$delegatedProperties[99]);
               break;
            default:
               checked = false;
         }
         infoForm.getInfoChecks()[index] = checked;
      }

      UserPreferences infoPrefs = additionalInfoComposite.userPref;
      // The stored info7 value becomes the free-text answer, with a null error id.
      infoForm.setValue(new FieldValidationResult((String) infoPrefs.info7$delegate.getValue(infoPrefs, UserPreferences.$$delegatedProperties[100]), (Integer) null, 2));

      // copy the stored FATCA answers into the form
      UserPreferenceSection<KycInvestorFormState> fatcaInfoComposite = this.fatcaInfoComposite;
      AmountFormState fatcaForm = fatcaInfoComposite.getForm();
      // Slots 0–3 take stored fatca1–fatca4 through descriptors 90–93, and any further slot is set
      // to false.
      int lastFatcaIndex = fatcaForm.getFatcaChecks().length - 1;
      for (int index = 0; index <= lastFatcaIndex; index++) {
         UserPreferences prefs = fatcaInfoComposite.userPref;
         boolean checked;
         switch (index) {
            case 0:
               checked = (Boolean) prefs.fatca1$delegate.getValue(prefs, UserPreferences.$$delegatedProperties[90]);
               break;
            case 1:
               checked = (Boolean) prefs.fatca2$delegate.getValue(prefs, UserPreferences.$$delegatedProperties[91]);
               break;
            case 2:
               checked = (Boolean) prefs.fatca3$delegate.getValue(prefs, UserPreferences.$$delegatedProperties[92]);
               break;
            case 3:
               checked = (Boolean) prefs.fatca4$delegate.getValue(prefs, UserPreferences.$$delegatedProperties[93]);
               break;
            default:
               checked = false;
         }
         fatcaForm.getFatcaChecks()[index] = checked;
      }

      // Publishing once after both loops makes the view render all restored answers together.
      this.update(this.state);
   }

   public KycInvestorViewModel(KycInvestorFormState state) {
      super(state);
      // Reads the composite fields through the enclosing view model when the lazy value is first
      // evaluated, not at construction, when they are still null.
      final class CompositesInitializer extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            BaseViewModel[] composites = new BaseViewModel[2];
            KycInvestorViewModel viewModel = KycInvestorViewModel.this;
            composites[0] = viewModel.additionalInfoComposite;
            composites[1] = viewModel.fatcaInfoComposite;
            return ListFactory.listOf(composites);
         }

         public CompositesInitializer() {
            super(0);
         }
      }
      this.composites$delegate = LazyKt.lazy(new CompositesInitializer());
   }

   /** Publishes the state (the name the form's click handlers use for setState). */
   public final void update(KycInvestorFormState state) {
      setState(state);
   }

   /** Runs a step on the form screen (the name the form's click handlers use for runOnFragment). */
   @SuppressWarnings("unchecked")
   public final void dispatch(kotlin.jvm.functions.Function1 step) {
      runOnFragment(step);
   }
}
