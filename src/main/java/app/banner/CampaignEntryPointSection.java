/*
 * Screen section for CampaignBannerState screens. It holds the view model, a BrowserLauncher,
 * BmoneyFlags and a tracker. buildEntryPointItem appends the campaign entry card to a list of
 * adapter items. Its content is filled by CampaignEntryItemBinder through ShowSheetForwarder, its
 * view is made by CampaignEntryCardFactory, and CampaignEntryResetAction clears it on unbind. The
 * static showClaimLoginRegisterSheet opens a login/register sheet carrying the claim description.
 * CampaignEntryClickAction calls it with a section and a context.
 */
package app.banner;

import android.content.Context;

import app.analytics.bmoney.BmoneyTracker;
import actions.HorizontalMultipleActionView;
import app.deeplink.BrowserLauncher;
import app.mvi.base.ActionsPresenter;
import app.bmoney.neo.BmoneyFlags;
import app.sheet2.Sheet;
import app.ui.Spacing;
import ui.recycler.MoleculeItemModel;
import app.ui2.ErrorFragment;
import checkout.subscription2.LoginRegisterDraggableSheet;
import checkout.subscription2.PaymentScreenStore;
import checkout.subscription2.PaymentInfoHolder;
import com.quadenex.android.R;
import com.quadenex.android.lib.tungku.data.BmoneyPartnerCampaignEntryPoint;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.mikepenz.fastadapter.IItem;

/**
 * Section for dealing with {@link CampaignBannerState}.
 *
 * @param <S> the screen state
 */
public final class CampaignEntryPointSection<S extends CampaignBannerState> extends ErrorFragment<S> {
 public final BmoneyFlags neoBMoneyTracker;
 public final BrowserLauncher neuroTracker;
 public final BmoneyTracker tracker;
 public final CampaignEntryViewModel<S> viewModel;

 public CampaignEntryPointSection(CampaignEntryViewModel<S> actions, BrowserLauncher neuro, BmoneyFlags neoBMoney, BmoneyTracker tracker) {
  super(actions);
  Intrinsics.checkNotNullParameter(actions, "actions");
  Intrinsics.checkNotNullParameter(neuro, "neuro");
  Intrinsics.checkNotNullParameter(neoBMoney, "neoBMoney");
  Intrinsics.checkNotNullParameter(tracker, "tracker");
  // The same object that was passed to super is kept here with its concrete CampaignEntryViewModel
  // type.
  this.viewModel = actions;
  this.neuroTracker = neuro;
  this.neoBMoneyTracker = neoBMoney;
  this.tracker = tracker;
 }

 /**
  * Adds exactly one item to the end of items. The Context, entry point and flags are captured by
  * the binder, and the spacings are captured by the view factory.
  */
 public final void buildEntryPointItem(Context context, List<IItem<?, ?>> items, BmoneyPartnerCampaignEntryPoint entryPoint, Spacing topSpacing, Spacing bottomSpacing, boolean showReferral, boolean showCampaign) {
  CampaignEntryItemBinder binder = new CampaignEntryItemBinder(showReferral, context, showCampaign, entryPoint, this);
  int hashCode = HorizontalMultipleActionView.class.hashCode();
  // The type key is the HorizontalMultipleActionView class hash, matching the view that
  // CampaignEntryCardFactory returns.
  MoleculeItemModel itemModel = new MoleculeItemModel<>(hashCode, new CampaignEntryCardFactory(topSpacing, bottomSpacing));
  itemModel.binder = new ShowSheetForwarder(binder);
  itemModel.withUnbinder(CampaignEntryResetAction.instance);
  // A fixed identifier, so every card built here carries the same id string.
  itemModel.withIdentifier("identifier_campaign_entry_content");
  items.add(itemModel);
 }

 /**
  * Creates a fresh LoginRegisterDraggableSheet, writes the localized claim description into its
  * presenter's state, then shows it with the given context.
  */
 public static final void showClaimLoginRegisterSheet(CampaignEntryPointSection section, Context context) {
  LoginRegisterDraggableSheet sheet = new LoginRegisterDraggableSheet();
  PaymentScreenStore presenter = sheet.getPresenter();
  // The description is resolved from the Context and stored before show is called.
  String string = context.getString(R.string.description_campaign_claim_login_register_draggable);
  Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.description_campaign_claim_login_register_draggable)");
  ((PaymentInfoHolder) presenter.state).value = string;
  Sheet.SheetHelpers.show(sheet, context);
 }
}
