/*
 * javax.inject Provider that builds one of two objects depending on index. Index 0 builds a
 * DeepLinkRouter from a NeuroRouter, UserPreferences, BrowserLauncher and BmoneyFlags. Any other
 * index builds a UserManager from UserPreferences, DanaPref, LastSearchProductDao and
 * NotificationManager2. Each get() call pulls fresh values from the four providers and builds a
 * new instance.
 */
package app.deeplink;

import app.browser.launch.BrowserLauncher;
import javax.inject.Provider;
import app.bmoney.neo.BmoneyFlags;
import app.messaging.NotificationManager2;
import analytics.UserPreferences;
import app.user.session.UserManager;
import app.storage.cache.LastSearchProductDao;
import dana.DanaPref;

public final class ServiceFactory implements Provider {
    public final int index;
    public final Provider providerOne;
    public final Provider providerTwo;
    public final Provider providerThree;
    public final Provider providerFour;

    /**
     * Both branches store the four providers in the same way; what each provider has to supply is
     * decided only by index in get().
     */
    public ServiceFactory(Provider providerOne, Provider providerTwo, Provider providerThree, Provider providerFour, int index) {
        this.index = index;
        if (index != 1) {
            this.providerOne = providerOne;
            this.providerTwo = providerTwo;
            this.providerThree = providerThree;
            this.providerFour = providerFour;
            return;
        }
        this.providerOne = providerOne;
        this.providerTwo = providerTwo;
        this.providerThree = providerThree;
        this.providerFour = providerFour;
    }

    @Override
    public Object get() {
        // The casts depend on the provider order matching the index: for index 0, providerOne must
        // yield a NeuroRouter, or a ClassCastException is thrown.
        switch (index) {
            case 0: {
                NeuroRouter neuro = (NeuroRouter) providerOne.get();
                UserPreferences userPrefs = (UserPreferences) providerTwo.get();
                BrowserLauncher browserHelper = (BrowserLauncher) providerThree.get();
                BmoneyFlags flags = (BmoneyFlags) providerFour.get();
                return new DeepLinkRouter(neuro, userPrefs, browserHelper, flags);
            }
            default: {
                UserPreferences userPrefs = (UserPreferences) providerOne.get();
                DanaPref danaPref = (DanaPref) providerTwo.get();
                LastSearchProductDao productSearchDao = (LastSearchProductDao) providerThree.get();
                NotificationManager2 notificationManager = (NotificationManager2) providerFour.get();
                return new UserManager(userPrefs, danaPref, productSearchDao, notificationManager);
            }
        }
    }
}
