/*
 * Builds recycler items for a portfolio screen section and appends them to a list the caller
 * supplies. Each add method wraps one portfolio view in a MoleculeItemModel: a factory creates the
 * view from a Context, a binder configures it with a state-filling function, and a reset lambda
 * from this package is set as the unbinder. Data values are captured in those functions and
 * written into view state only when the binder runs, not when the item is built. addGrowthSection
 * nests a whole inner item list inside a single home-view item.
 */
package app.banner;

import android.content.Context;
import analytics.UserPreferences;
import app.campaign.ui.PortfolioHomeView;
import app.campaign.ui.PortfolioItemView;
import app.campaign.ui.PortfolioLoadingView;
import app.campaign.ui.PortfolioTotalView;
import app.campaign.ui.PortfolioView;
import app.drawable.DrawableWrapper;
import app.ui.StatefulContainerComponent;
import app.ui2.ErrorFragment;
import app.util.AppUtils;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;
import com.mikepenz.fastadapter.IItem;
import ui.recycler.MoleculeItemModel;

/**
 * The presenter goes to the ErrorFragment superclass and is also kept here; the shown code only
 * stores the two preference objects.
 */
public final class InvestmentSectionBuilder<S extends PortfolioModel> extends ErrorFragment<S> {
    public final PortfolioPresenter<S> actions;
    public final UserPreferences userPref;
    public final UserPreferences appsPref;

    public InvestmentSectionBuilder(
            @NotNull PortfolioPresenter<S> actions,
            @NotNull UserPreferences userPref,
            @NotNull UserPreferences appsPref
    ) {
        super(actions);

        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(userPref, "userPref");
        Intrinsics.checkNotNullParameter(appsPref, "appsPref");
        this.actions = actions;
        this.userPref = userPref;
        this.appsPref = appsPref;
    }

    // region Data
    public final void addSummaryItem(List<IItem<?,?>> items) {
        // Adds a loading placeholder that carries no data: its binder configures the view with
        // NoOpAction. The PortfolioLoadingView class hash code is the first MoleculeItemModel
        // argument, so every item of this view class gets the same value.
        int hashCode = PortfolioLoadingView.class.hashCode();
        Function1<Object, Unit> action = NoOpAction.INSTANCE;
        MoleculeItemModel item = new MoleculeItemModel(hashCode,
                (Function1<Context, PortfolioLoadingView>) context -> new PortfolioLoadingView(context));
        item.binder = (Function1<StatefulContainerComponent, Unit>) view -> {
            view.configure(action);
            return Unit.INSTANCE;
        };
        item.withUnbinder(ResetSummaryLambda.INSTANCE);
        items.add(item);
    }

    /**
     * Adds one PortfolioView item from summary data. The state lambda is built first and captured
     * by the item binder, so the data is read each time the item is bound.
     */
    public final void addProfileItem(PortfolioModel.SummaryData data, List<IItem<?,?>> items) {
        Function1<PortfolioView.PortfolioState, Unit> binder = state -> {
            // Each delegated field is passed together with its descriptor by index: 0 last-update
            // text, 1 amount, 2 profit, 3 return, so the index has to match the field.
            KProperty[] properties = PortfolioView.PortfolioState.delegatedProperties;
            AppUtils.setDelegateValue(state.lastUpdateText, properties[0], data.title);
            AppUtils.setDelegateValue(state.amountValueText, properties[1], data.subtitle);
            AppUtils.setDelegateValue(state.profitValueText, properties[2], data.profitValue);
            AppUtils.setDelegateValue(state.returnValueText, properties[3], data.returnValue);
            String trend = data.extra;
            // extra is Nullable in SummaryData but required here: a null extra makes this check
            // throw when the item is bound, not when it is added.
            Intrinsics.checkNotNullParameter(trend, "<set-?>");
            state.trend = trend;
            return Unit.INSTANCE;
        };
        int hashCode = PortfolioView.class.hashCode();
        MoleculeItemModel item = new MoleculeItemModel(hashCode,
                (Function1<Context, PortfolioView>) context -> new PortfolioView(context));
        item.binder = (Function1<StatefulContainerComponent, Unit>) view -> {
            view.configure(binder);
            return Unit.INSTANCE;
        };
        item.withUnbinder(ResetProfileLambda.INSTANCE);
        items.add(item);
    }

    /**
     * Adds one PortfolioHomeView item that holds an inner list: a PortfolioTotalView item first,
     * then one PortfolioItemView item per row, in row order. Example: data with two rows gives an
     * inner list of three items and adds exactly one item to items.
     */
    public final void addGrowthSection(PortfolioModel.GrowthData data, List<IItem<?,?>> items) {
        List<IItem<?,?>> list = new ArrayList<>();

        Function1<PortfolioTotalView.PortfolioTotalState, Unit> totalBinder = state -> {
            KProperty[] properties = PortfolioTotalView.PortfolioTotalState.$$delegatedProperties;
            // Total view descriptors by index: 0 subtitle, 1 note, 2 total growth, 3 growth
            // percentage; the title is shown on the home view instead.
            AppUtils.setDelegateValue(state.lastUpdateText$delegate, properties[0], data.subtitle);
            AppUtils.setDelegateValue(state.amountValueText$delegate, properties[1], data.note);
            AppUtils.setDelegateValue(state.profitValueText$delegate, properties[2], data.totalGrowth);
            AppUtils.setDelegateValue(state.returnValueText$delegate, properties[3], data.totalGrowthPercentage);
            String type = data.type;
            Intrinsics.checkNotNullParameter(type, "<set-?>");
            state.profitTrend = type;
            return Unit.INSTANCE;
        };
        int hashCode = PortfolioTotalView.class.hashCode();
        MoleculeItemModel totalItem = new MoleculeItemModel(hashCode,
                (Function1<Context, PortfolioTotalView>) context -> new PortfolioTotalView(context));
        totalItem.binder = (Function1<StatefulContainerComponent, Unit>) view -> {
            view.configure(totalBinder);
            return Unit.INSTANCE;
        };
        totalItem.withUnbinder(ResetGrowthLambda.INSTANCE);
        list.add(totalItem);

        // rows is Nullable in GrowthData, but this loop needs it non-null; an empty list leaves
        // only the total item. Each pass builds its own binder that captures its own row.
        for (PortfolioModel.RowData row : data.rows) {
            Function1<PortfolioItemView.State, Unit> rowBinder = state -> {
                // Row descriptors by index: 0 title, 1 current value, 2 growth text, 3 icon; the
                // title is written last.
                KProperty[] properties = PortfolioItemView.State.$$delegatedProperties;
                AppUtils.setDelegateValue(state.amountValueText$delegate, properties[1], row.currentValue);
                AppUtils.setDelegateValue(state.profitValueText$delegate, properties[2], row.growthValueAndPercentage);
                DrawableWrapper icon = new DrawableWrapper(row.iconUrl);
                AppUtils.setDelegateValue(state.icon$delegate, properties[3], icon);
                String type = row.type;
                Intrinsics.checkNotNullParameter(type, "<set-?>");
                state.trend = type;
                // A highlighted row gets its action enabled; any other row gets it disabled.
                state.actionEnabled = row.highlight;
                AppUtils.setDelegateValue(state.titleText$delegate, properties[0], row.title);

                return Unit.INSTANCE;
            };
            int rowHashCode = PortfolioItemView.class.hashCode();
            MoleculeItemModel rowItem = new MoleculeItemModel(rowHashCode,
                    (Function1<Context, PortfolioItemView>) context -> new PortfolioItemView(context));
            rowItem.binder = (Function1<StatefulContainerComponent, Unit>) view -> {
                view.configure(rowBinder);
                return Unit.INSTANCE;
            };
            rowItem.withUnbinder(ResetRowLambda.INSTANCE);
            list.add(rowItem);
        }

        // Binds the home view with the inner list as its items and the growth title as its
        // last-update text; the same list instance is passed on every bind.
        Function1<PortfolioHomeView.State, Unit> listBinder = state -> {
            List<IItem<?,?>> rows = list;
            Intrinsics.checkNotNullParameter(rows, "<set-?>");
            KProperty[] properties = PortfolioHomeView.State.$$delegatedProperties;
            AppUtils.setDelegateValue(state.items$delegate, properties[0], rows);
            AppUtils.setDelegateValue(state.lastUpdateTextValue$delegate, properties[1], data.title);
            return Unit.INSTANCE;
        };
        int listHashCode = PortfolioHomeView.class.hashCode();
        MoleculeItemModel listItem = new MoleculeItemModel(listHashCode,
                (Function1<Context, PortfolioHomeView>) context -> new PortfolioHomeView(context));
        listItem.binder = (Function1<StatefulContainerComponent, Unit>) view -> {
            view.configure(listBinder);
            return Unit.INSTANCE;
        };
        listItem.withUnbinder(ResetListLambda.INSTANCE);
        items.add(listItem);
    }
    // endregion
}
