/*
 * One Provider class serves several bindings. The id set at construction picks which object get
 * builds, and first and second supply that object's two constructor arguments on every call.
 * Nothing is cached, so each get builds a new object. The static methods return lambda providers
 * that likewise build a new repository or API from service and serviceCache on each get.
 */
package startup;

import android.content.Context;

import javax.inject.Provider;

import analytics.UserPreferences;
import api.BmoneyRepository;
import api.ProductRemoteRepository;
import app.analytics.bmoney.BmoneyTracker;
import app.banner.StateTrackingViewModel;
import app.banner.TrackedStateStore;
import app.banner.TrackedUseCasePresenter;
import app.bmoney.api.InvestorApiImpl;
import app.browser.launch.BrowserLauncher;
import app.deeplink.NeuroRouter;
import app.identity.upload.DocumentIdentityInfoCompositeActions;
import app.startup.UserAgentProvider;
import com.quadenex.android.lib.tungku.service.BmoneyClientService;
import domain.BannerDataSource;
import domain.BannerRemoteApi;
import domain.HomeDopeApi;
import domain.KycApi;
import lookup.Router;

/**
 * Provider of the application component (app/di/AppComponent) over two providers; the id picks
 * what get() builds: 0 the app's build facts (context, apps preferences), 1 the deep-link router
 * (router, browser launcher), 3 the KYC document actions (use case, user preferences), 4 to 6 the
 * home sections that report to the tracker (banners, menu, widget banners). The static forms build
 * the repositories over the client service and its configured twin.
 */
public final class ServiceFactory implements Provider {
    public final Provider first;
    public final Provider second;
    public final int id;

    public ServiceFactory(Provider first, Provider second, int id) {
        this.first = first;
        this.second = second;
        this.id = id;
    }

    @Override
    public Object get() {
        // For example, id 1 builds a NeuroRouter from first's Router and second's BrowserLauncher.
        // The casts assume the two providers match the id; a mismatch throws ClassCastException,
        // but only when get is called.
        switch (id) {
            case 0:
                return new UserAgentProvider((Context) first.get(), (UserPreferences) second.get());
            case 1:
                return new NeuroRouter((Router) first.get(), (BrowserLauncher) second.get());
            case 3:
                return new DocumentIdentityInfoCompositeActions<>((KycApi) first.get(), (UserPreferences) second.get());
            case 4:
                return new TrackedStateStore<>((BannerDataSource) first.get(), (BmoneyTracker) second.get());
            case 5:
                return new TrackedUseCasePresenter<>((HomeDopeApi) first.get(), (BmoneyTracker) second.get());
            // Every id not matched above, including 2 and anything past 5, builds a
            // StateTrackingViewModel.
            default:
                return new StateTrackingViewModel<>((BannerRemoteApi) first.get(), (BmoneyTracker) second.get());
        }
    }

    public static Provider<InvestorApiImpl> investorApi(Provider<BmoneyClientService> service, Provider<BmoneyClientService> serviceCache) {
        // Both providers are asked inside the lambda on each get, not when investorApi itself is
        // called.
        return () -> new InvestorApiImpl(service.get(), serviceCache.get());
    }

    public static Provider<BmoneyRepository> bmoneyRepository(Provider<BmoneyClientService> service, Provider<BmoneyClientService> serviceCache) {
        return () -> new BmoneyRepository(service.get(), serviceCache.get());
    }

    public static Provider<ProductRemoteRepository> productRemoteRepository(Provider<BmoneyClientService> service, Provider<BmoneyClientService> serviceCache) {
        return () -> new ProductRemoteRepository(service.get(), serviceCache.get());
    }
}
