package app.devops;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.quadenex.android.BMoneyApplication;
import com.quadenex.android.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import analytics.UserPreferences;
import app.actions.ScopedViewModel;
import app.browser.launch.BrowserLauncher;
import app.di.AppComponent;
import app.dropdown.TextFieldMV;
import app.imageloader.RecyclerViewStickyKt;
import app.ui.action.MultipleActionView;
import base.BaseFragment;
import kotlin.jvm.functions.Function1;
import ui.recycler.MoleculeItemModel;

/**
 * The developer environment screen that the developer-menu password sheet opens (OkClickHandler):
 * a URL to open in the app's browser or in an external one.
 */
public final class EnvironmentConfig {
    private EnvironmentConfig() {
    }

    /** What the developer has typed on the screen and the switches it shows. */
    public static final class EnvironmentState implements Serializable {
        public String url = "";
        public String deeplink = "";
        public boolean kycStockEnabled;
        public boolean featureStockEnabled;
        public boolean forceDisableQueue;
    }

    /** The screen's presenter; the stock switches are stored in the user's preferences. */
    public static final class EnvironmentPresenter extends ScopedViewModel<DevOpsFragment, EnvironmentPresenter, EnvironmentState> {
        public final UserPreferences appsPref;

        public EnvironmentPresenter(EnvironmentState state, UserPreferences appsPref) {
            super(state);
            this.appsPref = appsPref;
        }

        /**
         * Starts the app again from its launcher screen in a new task, so that the settings saved
         * on this screen are read by a fresh start.
         */
        public void switchEnvironment(Context context) {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            }
        }
    }

    public static final class DevOpsFragment extends BaseFragment<DevOpsFragment, EnvironmentPresenter, EnvironmentState> {
        public BrowserLauncher browserHelper;
        public app.deeplink.BrowserLauncher neuro;

        public DevOpsFragment() {
            setLayoutResId(R.layout.fragment_recycler_view);
        }

        @Override
        public void onAttach(Context context) {
            AppComponent component = BMoneyApplication.getAppComponent();
            this.browserHelper = component.browserLauncherProvider.get();
            this.neuro = component.clickHandlerProvider.get();
            super.onAttach(context);
        }

        @Override
        protected EnvironmentState createInitialState() {
            return new EnvironmentState();
        }

        @Override
        protected EnvironmentPresenter createPresenter(EnvironmentState state) {
            return new EnvironmentPresenter(state, BMoneyApplication.getAppComponent().userPreferencesProvider.get());
        }

        /** Every render rebuilds the rows from the current state. */
        @SuppressWarnings({"rawtypes", "unchecked"})
        @Override
        public void setState(EnvironmentState state) {
            super.setState(state);
            List<AbstractItem<?, ?>> items = new ArrayList<>();
            items.add(new MoleculeItemModel(TextFieldMV.class.hashCode(), (Function1<Context, TextFieldMV>) TextFieldMV::new)
                    .bindAction(new ForwardingAction(new UrlItemInitializer(this)))
                    .unbindAction(ClearAction.instance));
            items.add(new MoleculeItemModel(MultipleActionView.class.hashCode(), (Function1<Context, MultipleActionView>) MultipleActionView::new)
                    .bindAction(new ForwardingAction(new BrowserOptionsConfigurer(this, state)))
                    .unbindAction(ClearAction.instance));
            RecyclerView recyclerView = requireView().findViewById(R.id.recyclerView);
            RecyclerViewStickyKt.getFastAdapter(recyclerView).setNewList(items);
        }
    }
}
