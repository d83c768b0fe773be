/*
 * Builds a developer screen from one serializable state, one presenter and one fragment. The
 * presenter fills the state from two preference stores when it is created. The fragment turns
 * every state into a fresh row list, and the row configurers call back into the fragment and the
 * presenter. Choosing an environment ends in applyEnvironment, which writes the API settings and
 * relaunches the app.
 */
package app.devops;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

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
import app.tracking.EnvSwitchState;
import app.ui.action.SingleActionView;
import app.ui.block.TextBlockView;
import app.ui.block.TitleBlockView;
import app.ui.infobar.InfoBar;
import com.quadenex.android.BuildConfig;
import app.dropdown.TextFieldMV;
import app.imageloader.RecyclerViewStickyKt;
import app.ui.action.MultipleActionView;
import base.BaseFragment;
import kotlin.jvm.functions.Function1;
import ui.recycler.MoleculeItemModel;

/**
 * The developer environment screen that the developer-menu password sheet opens (OkClickHandler):
 * a URL to open in the app's browser or in an external one; the API environment to use (saved,
 * then the app starts again); the event tracker and stock switches; and the settings rows that
 * open the developer menu list (DevOpsMenuFragment), the toggle screen and reset the sign-in state.
 */
public final class EnvironmentConfig {
    /**
     * Only a holder for the nested types, so it is never instantiated.
     */
    private EnvironmentConfig() {
    }

    /** What the developer has typed on the screen and the switches it shows. */
    public static final class EnvironmentState implements Serializable {
        /**
         * These start as empty strings rather than null, so readers need no null check.
         */
        public String url = "";
        public String deeplink = "";
        public boolean kycStockEnabled;
        public boolean featureStockEnabled;
        public boolean forceDisableQueue;
        public boolean eventTrackerLogging;
        public boolean eventTrackerProduction;
        /** The API environments to choose from, the number typed on the screen, and the one chosen. */
        public List<Environment2> environments = new ArrayList<>();
        public int selectedIndex;
        public Environment2 selectedEnv;

        public Environment2 getSelectedEnv() {
            return selectedEnv;
        }
    }

    /**
     * The screen's presenter; the stock and tracker switches are stored in the apps preferences
     * (appsPref, where the KYC and home screens read them), the environment in the API settings
     * (apiConfig, the preferences app/startup/ClientInfoProvider reads).
     */
    public static final class EnvironmentPresenter extends ScopedViewModel<DevOpsFragment, EnvironmentPresenter, EnvironmentState> {
        public final UserPreferences appsPref;
        public final UserPreferences apiConfig;

        /** The event tracker's production and queue switches. */
        public final EnvSwitchState envSwitch = new EnvSwitchState();
        public final EnvSwitchState queueSwitch = new EnvSwitchState();

        public EnvironmentPresenter(EnvironmentState state, UserPreferences appsPref, UserPreferences apiConfig) {
            super(state);
            this.appsPref = appsPref;
            this.apiConfig = apiConfig;
            // The switches start from the stored values, so the screen opens showing what is
            // saved.
            state.kycStockEnabled = appsPref.isKYCStockEnabled();
            state.featureStockEnabled = appsPref.isFeatureStockEnabled();
            state.eventTrackerLogging = (Boolean) appsPref.isTrackerLoggingEnabled$delegate.getValue(appsPref, UserPreferences.$$delegatedProperties[103]);
            // Production is always first, so the list is never empty and get(size() - 1) always
            // finds an entry. With a saved developer host the list is Production then Saved, and
            // index 1 (Saved) starts selected. Without one, index 0 (Production) is selected.
            state.environments = environments(apiConfig);
            state.selectedEnv = state.environments.get(state.environments.size() - 1);
            state.selectedIndex = state.environments.size() - 1;
        }

        /**
         * The environments the screen offers: the production API the build names, then the
         * developer environment saved in the preferences, when there is one.
         */
        static List<Environment2> environments(UserPreferences prefs) {
            List<Environment2> list = new ArrayList<>();
            Uri base = Uri.parse(BuildConfig.BASE_URL);
            // Uri.getPort() returns -1 when the URL names no port, so the port becomes an empty
            // string instead of "-1".
            String port = base.getPort() > 0 ? String.valueOf(base.getPort()) : "";
            // Production uses the build's host as both domain and host, empty client id and
            // secret, and a true production flag.
            list.add(new Environment2("Production", base.getScheme(), base.getHost(), base.getHost(), "", "", port, true));
            String host = prefs.getDevHost();
            // A null or empty saved host means only Production is offered. The other saved fields
            // may be null, and orEmpty turns them into empty strings.
            if (host != null && !host.isEmpty()) {
                list.add(new Environment2("Saved", orEmpty(prefs.getDevScheme()), orEmpty((String) prefs.devDomain$delegate.getValue(prefs, UserPreferences.$$delegatedProperties[1])),
                        host, orEmpty(prefs.getDevClientId()), orEmpty(prefs.getDevClientSecret()), orEmpty(prefs.getDevPort()), prefs.isDevProduction()));
            }
            return list;
        }

        private static String orEmpty(String value) {
            return value != null ? value : "";
        }

        /** Save: chooses the environment of the typed number, then applies it. */
        public void switchEnvironment(Context context) {
            // selectedIndex must lie within 0 to size() - 1, or List.get throws
            // IndexOutOfBoundsException before anything is saved. For example, with Production and
            // Saved, typing 0 picks Production.
            state.selectedEnv = state.environments.get(state.selectedIndex);
            applyEnvironment(context);
        }

        /**
         * Saves the chosen environment as the developer API settings (app/startup/ClientInfoProvider
         * reads them), then starts the app again from its launcher screen in a new task, so that a
         * fresh start reads them.
         */
        public void applyEnvironment(Context context) {
            Environment2 env = state.selectedEnv;
            // values and delegates are parallel arrays: the i-th value is written through the i-th
            // delegate. Both must keep the same order and length, from host first to the
            // production flag last.
            Object[] values = {env.host, env.domain, env.scheme, env.port, env.clientId, env.clientSecret, env.production};
            kotlin.properties.ReadWriteProperty[] delegates = {apiConfig.devHost$delegate, apiConfig.devDomain$delegate, apiConfig.devScheme$delegate,
                    apiConfig.devPort$delegate, apiConfig.devClientId$delegate, apiConfig.devClientSecret$delegate, apiConfig.isDevProduction$delegate};
            for (int i = 0; i < values.length; i++) {
                delegates[i].setValue(apiConfig, UserPreferences.$$delegatedProperties[i], values[i]);
            }
            // getLaunchIntentForPackage returns null when the package has no launcher activity.
            // The settings are then saved, but nothing restarts.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent != null) {
                // NEW_TASK with CLEAR_TASK finishes every activity of the current task, so the
                // launcher screen starts alone and reads the new settings.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            }
        }
    }

    public static final class DevOpsFragment extends BaseFragment<DevOpsFragment, EnvironmentPresenter, EnvironmentState> {
        public BrowserLauncher browserHelper;
        public app.deeplink.BrowserLauncher neuro;

        public DevOpsFragment() {
            // This layout provides the recyclerView that setState fills.
            setLayoutResId(R.layout.fragment_recycler_view);
        }

        @Override
        public void onAttach(Context context) {
            // Both launchers are fetched from the application component on every attach, before
            // the superclass's onAttach runs.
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
            AppComponent component = BMoneyApplication.getAppComponent();
            // The argument order decides the roles. The first store becomes appsPref, which holds
            // the switches, and the second becomes apiConfig, which holds the environment.
            return new EnvironmentPresenter(state, component.userPreferencesProvider.get(), component.provideUserPreferences());
        }

        /** Every render rebuilds the rows from the current state. */
        @SuppressWarnings({"rawtypes", "unchecked"})
        @Override
        public void setState(EnvironmentState state) {
            // The whole row list is rebuilt on every call, so the rows always mirror the state
            // just passed in.
            super.setState(state);
            List<AbstractItem<?, ?>> items = new ArrayList<>();
            // The URL field is built inline but in the same way as row() builds the others.
            items.add(new MoleculeItemModel(TextFieldMV.class.hashCode(), (Function1<Context, TextFieldMV>) TextFieldMV::new)
                    .bindAction(new ForwardingAction(new UrlItemInitializer(this)))
                    .unbindAction(ClearAction.instance));
            items.add(row(MultipleActionView.class, new ContextClientBuilder(), new BrowserOptionsConfigurer(this, state)));
            // This title is inserted at index 0, so it sits above the URL field even though it is
            // added after it.
            items.add(0, row(TitleBlockView.class, new ContextToWebClientB(), DeeplinkTitle.instance));
            items.add(row(TitleBlockView.class, new ContextToWebClientB(), ApiEnvironmentTitle.instance));
            // There is one text row per environment, in list order. Its index i is the number
            // typed before Save.
            for (int i = 0; i < state.environments.size(); i++) {
                items.add(row(TextBlockView.class, new ContextToHttpClient(), new IndexedTitle(i, state.environments.get(i))));
            }
            items.add(row(TextBlockView.class, new ContextToHttpClient(), new SelectedItemLabelBinder(state)));
            items.add(row(TextFieldMV.class, (Function1<Context, TextFieldMV>) TextFieldMV::new, new EnvironmentItemBinder(this)));
            items.add(row(MultipleActionView.class, new ContextClientBuilder(), new SaveResetButtons(state, this)));
            items.add(row(TitleBlockView.class, new ContextToWebClientB(), SwitchesHeaderBinder.INSTANCE));
            items.add(row(InfoBar.class, new ContextItemFactory(), new EventTrackerLoggingItemBinder(state, this)));
            items.add(row(InfoBar.class, new ContextItemFactory(), new EventTrackerProductionItemBinder(state, this)));
            items.add(row(InfoBar.class, new ContextItemFactory(), new QueueDisableConfigurer(state, this)));
            items.add(row(InfoBar.class, new ContextItemFactory(), new KycStockItemBuilder(state, this)));
            items.add(row(InfoBar.class, new ContextItemFactory(), new StockItemBuilder(state, this)));
            items.add(row(TitleBlockView.class, new ContextToWebClientB(), SettingsTitleConfigurer.INSTANCE));
            items.add(row(SingleActionView.class, new ClientBuilderFactory(), new ViewCatalogItemConfigurer(this)));
            items.add(row(SingleActionView.class, new ClientBuilderFactory(), new NeoToggleModifierConfigurer(this)));
            items.add(row(SingleActionView.class, new ClientBuilderFactory(), ForceEmptyAuthItemBuilder.instance));
            // requireView throws when the fragment has no view. setState must therefore run only
            // between view creation and view destruction.
            RecyclerView recyclerView = requireView().findViewById(R.id.recyclerView);
            // setNewList replaces the adapter's whole list in one step.
            RecyclerViewStickyKt.getFastAdapter(recyclerView).setNewList(items);
        }

        /** One row: a view of the given kind, filled by the configurer on bind, cleared on unbind. */
        @SuppressWarnings({"rawtypes", "unchecked"})
        private static AbstractItem<?, ?> row(Class<?> kind, Function1 factory, Function1 configurer) {
            // All rows of one view class share the class's hashCode as their type. ClearAction
            // empties a view on unbind before another row of that type reuses it.
            return new MoleculeItemModel(kind.hashCode(), factory).bindAction(new ForwardingAction(configurer)).unbindAction(ClearAction.instance);
        }
    }
}
