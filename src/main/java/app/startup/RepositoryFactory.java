/*
 * Builds objects for dependency injection: one Provider whose id selects one of three
 * constructors, plus static methods that wrap three providers in a lambda Provider. Every get()
 * asks each held provider for a value and constructs a new object, so nothing is cached here. The
 * held providers feed constructor parameters by position, so their order at construction must
 * match the chosen id.
 */
package app.startup;

import javax.inject.Provider;

import analytics.UserPreferences;
import app.bmoney.api.DeviceRegistrationRepository;
import app.bmoney.api.PortfolioRepository;
import app.bmoney.api.TopProductRepositoryImpl;
import app.bmoney.neo.BmoneyFlagsImpl;
import app.clock.FeatureFlags;
import app.storage.cache.TimelyObjectDao;
import app.user.session.UserManager;
import checkout.subscription.SubscriptionValidatorCompositeActions;
import com.quadenex.android.lib.tungku.service.BmoneyClientService;
import domain.DeviceRegistrationService;
import domain.InvestorProfileUseCaseImpl;
import domain.PortfolioUseCaseImpl;

/**
 * Provider of the application component (app/di/AppComponent) over three providers; the id picks
 * what get() builds: 0 the app preferences (user preferences, apps preferences, session manager),
 * 1 the device registration (apps preferences, user preferences, notification repository), 2 the
 * portfolio use case (repository, user preferences, clock). The static forms build the checkout
 * validator and the top-product repository.
 */
public final class RepositoryFactory implements Provider {
    /**
     * Raw Provider fields, so get() casts each value; a provider of the wrong type for the id
     * fails with ClassCastException only when get() runs, not at construction.
     */
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final int id;

    public RepositoryFactory(Provider first, Provider second, Provider third, int id) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.id = id;
    }

    @Override
    public Object get() {
        // Only 0 and 1 are matched; any other id, such as 2, 5 or -1, falls to default and builds
        // the portfolio use case.
        switch (id) {
            case 0:
                // first and second are both cast to UserPreferences but come from separate
                // providers; swapping them still compiles and casts, so only their order tells
                // them apart.
                return new AppPreferences((UserPreferences) first.get(), (UserPreferences) second.get(), (UserManager) third.get());
            case 1:
                return new DeviceRegistrationService((UserPreferences) first.get(), (UserPreferences) second.get(), (DeviceRegistrationRepository) third.get());
            default:
                return new PortfolioUseCaseImpl((PortfolioRepository) first.get(), (UserPreferences) second.get(), (FeatureFlags) third.get());
        }
    }

    public static <S extends checkout.subscription.CheckoutState> Provider<SubscriptionValidatorCompositeActions<S>> subscriptionActions(
            Provider<InvestorProfileUseCaseImpl> useCase, Provider<BmoneyFlagsImpl> flags, Provider<UserPreferences> userPref) {
        return () -> new SubscriptionValidatorCompositeActions<>(useCase.get(), flags.get(), userPref.get());
    }

    public static Provider<TopProductRepositoryImpl> topProductRepository(
            Provider<BmoneyClientService> service, Provider<TimelyObjectDao> database, Provider<UserPreferences> userPref) {
        return () -> new TopProductRepositoryImpl(service.get(), database.get(), userPref.get());
    }

    /** The top-product repository as the filter sheets name it: the searcher their count uses. */
    public static Provider<app.bmoney.api.TopProductSearcher> createFromClient(
            Provider<BmoneyClientService> service, Provider<TimelyObjectDao> database, Provider<UserPreferences> userPref) {
        // Same class and same inputs as topProductRepository; only the declared result type
        // differs, and each get() builds a separate instance.
        return () -> new TopProductRepositoryImpl(service.get(), database.get(), userPref.get());
    }
}
