/*
 * A single Provider class that builds many kinds of object. The constructor stores the kind and
 * one upstream provider. Each get call asks that provider for a dependency again, casts it to the
 * type the kind needs, and returns a new object wrapped around it. Nothing is cached, so two calls
 * give two separate instances.
 */
package auth;

import analytics.UserPreferences;

import remote.auth.AppsTokenAuthenticator;
import app.bmoney.api.BukareksaAvailabilityFetcher;
import api.BukareksaGateway;
import api.KycUsingBukareksaRepository;
import app.bmoney.api.CachedTopProductHomeLoader;
import app.bmoney.api.CampaignEntryPointRepositoryImpl;
import api.DanaPaymentGateway;
import api.ArticleRepository;
import api.CampaignBannerApi;
import app.bmoney.api.DatabaseRepositoryImpl;
import api.BmoneyClientApi;
import api.NotificationRepository;
import api.ProductInfoRepository;
import app.bmoney.api.PromoKycFetcher;
import app.analytics.bmoney.BmoneyTracker;
import app.storage.cache.LastSearchProductDao;
import app.tracker.EventTracker;

import javax.inject.Provider;

import com.quadenex.android.lib.tungku.service.BmoneyClientService;
import com.quadenex.android.lib.tungku.service.BmoneyXBukareksaService;
import com.quadenex.android.lib.tungku.service.NotificationService;
import com.rensavan.android.lib.api4.tungku.service.DanaPaymentsService;

/**
 * One provider class covers many bindings, and the kind decides which object get builds.
 */
public final class ApiFactory implements Provider {

    public final int kind;
    public final Provider provider;

    /**
     * The kind and the provider must match: a provider that yields a different type than the kind
     * expects fails with ClassCastException at get, not here.
     */
    public ApiFactory(Provider provider, int i) {
        this.kind = i;

        // Every kind keeps the same provider; get() decides what is built from it.
        switch (this.kind) {
            case 1:
                this.provider = provider;
                return;
            case 2:
                this.provider = provider;
                return;
            case 3:
                this.provider = provider;
                return;
            case 4:
                this.provider = provider;
                return;
            case 5:
                this.provider = provider;
                return;
            case 6:
                this.provider = provider;
                return;
            case 7:
                this.provider = provider;
                return;
            case 8:
                this.provider = provider;
                return;
            case 9:
                this.provider = provider;
                return;
            case 10:
                this.provider = provider;
                return;
            case 11:
                this.provider = provider;
                return;
            case 12:
                this.provider = provider;
                return;
            case 13:
                this.provider = provider;
                return;
            case 14:
                this.provider = provider;
                return;
            default:
                this.provider = provider;
                return;
        }
    }

    @Override
    public Object get() {

        // Each kind fixes both the class built and the type the provider must yield. Kinds 1, 3,
        // 4, 7, 10, 12 and 13 share one client service type, and kinds 2, 8 and 9 share another.
        switch (this.kind) {
            case 0:
                // Kind 0 builds the token authenticator from the stored user preferences.
                return new AppsTokenAuthenticator((UserPreferences) this.provider.get());

            case 1:
                return new ArticleRepository((BmoneyClientService) this.provider.get());
            case 2:
                return new BukareksaGateway((BmoneyXBukareksaService) this.provider.get());
            case 3:
                return new CampaignBannerApi((BmoneyClientService) this.provider.get());
            case 4:
                return new CampaignEntryPointRepositoryImpl((BmoneyClientService) this.provider.get());
            case 5:
                // Kind 5 is the only kind built on a database DAO instead of a remote service.
                return new DatabaseRepositoryImpl((LastSearchProductDao) this.provider.get());
            case 6:
                // Kind 6 takes its own payments service type, and kind 11 takes the notification
                // service.
                return new DanaPaymentGateway((DanaPaymentsService) this.provider.get());
            case 7:
                return new ProductInfoRepository((BmoneyClientService) this.provider.get());
            case 8:
                return new BukareksaAvailabilityFetcher((BmoneyXBukareksaService) this.provider.get());
            case 9:
                return new KycUsingBukareksaRepository((BmoneyXBukareksaService) this.provider.get());
            case 10:
                return new BmoneyClientApi((BmoneyClientService) this.provider.get());
            case 11:
                return new NotificationRepository((NotificationService) this.provider.get());
            case 12:
                return new PromoKycFetcher((BmoneyClientService) this.provider.get());
            case 13:
                return new CachedTopProductHomeLoader((BmoneyClientService) this.provider.get());
            // Every kind outside 0 to 13, such as 14 or -1, builds the tracker around an
            // EventTracker.
            default:
                return new BmoneyTracker((EventTracker) this.provider.get());
        }

    }

}
