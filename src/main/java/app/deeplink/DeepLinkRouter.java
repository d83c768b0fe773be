/*
 * Maps deep links under /reksa to app screens and web pages, then dispatches an incoming url to
 * the matching handler. prepare points the shared NeuroRouter at a fixed site base and registers
 * path patterns. Each pattern is bound to a handler that navigates to a fragment, opens a web page
 * through the browser launcher, or first passes through requireLogin. open lowercases the scheme
 * and authority, picks the first neuron whose host, scheme and port rules accept the url, and
 * chooses a route entry by path depth and pattern. It then rebuilds a full regex to pull path
 * variables and query values into a Signal and runs the entry's action, telling the router's
 * listener, if one is set, about each stage.
 */
package app.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import analytics.UserPreferences;
import app.browser.launch.BrowserLauncher;
import app.dashboard.recycler.RecyclerFragment;
import app.bmoney.neo.BmoneyFlags;
import app.home.BottomNavState;
import app.home.MainNavigationFragment;
import app.home.BottomNavFragment;
import app.mvi.BaseMviFragment;
import kotlin.text.StringsKt;
import app.text.ranges.StringSearch;
import kotlin.text.Regex;
import app.util.CacheKeys;
import collections.CollectionUtils;
import collections.ListUtils;
import errors.UnknownRouteException;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import lists.ListFactory;
import neuro.DirectRoute;
import neuro.Neuron;
import neuro.PathVariables;
import neuro.PatternCompiler;
import neuro.QueryParameters;
import lookup.Route;
import lookup.RouteEntry;
import lookup.Router;
import neuro.RouterListener;
import lookup.Signal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds the router and the three collaborators that the route handlers read. prepare and open are
 * the entry points, and most handlers are local classes inside prepare that capture this instance.
 */
public final class DeepLinkRouter implements app.deeplink.BrowserLauncher {
    /**
     * Shared by both entry points: prepare registers patterns on it and open resolves against its
     * inner neuro Router.
     */
    public final NeuroRouter router;
    /**
     * Read only by requireLogin, to choose between running a handler's action and showing the
     * login screen.
     */
    public final UserPreferences userPref;
    /**
     * Opens web pages for the account, banner, article and fallback handlers.
     */
    public final BrowserLauncher browserHelper;
    /**
     * Checked each time a referral link is handled; when it is off, referral links land on the
     * main navigation screen instead.
     */
    public final BmoneyFlags featureFlags;

    // Runs the action for a logged-in user, otherwise opens the login screen.
    public static final void requireLogin(DeepLinkRouter deepLinkRouter, Signal signal, Function0 action) {
        // Login is checked when the link is handled, and the action is not kept. In the else
        // branch it is simply discarded, so logging in afterwards does not replay it from here.
        if (deepLinkRouter.userPref.isLoggedIn()) {
            action.invoke();
        } else {
            NavigationHelper.instance.navigateFragment(signal, new RecyclerFragment());
        }
    }

    /**
     * Each dependency is rejected if null before being stored. This constructor registers no
     * routes; prepare does that.
     */
    public DeepLinkRouter(NeuroRouter neuroRouter, UserPreferences userPreferences, BrowserLauncher browserLauncher, BmoneyFlags featureFlags) {
        Intrinsics.checkNotNullParameter(neuroRouter, "router");
        Intrinsics.checkNotNullParameter(userPreferences, "userPref");
        Intrinsics.checkNotNullParameter(browserLauncher, "browserHelper");
        Intrinsics.checkNotNullParameter(featureFlags, "");
        this.router = neuroRouter;
        this.userPref = userPreferences;
        this.browserHelper = browserLauncher;
        this.featureFlags = featureFlags;
    }

    @Override
    public void prepare(Context context) {
        NeuroRouter neuroRouter = this.router;
        // The base is set before any register call, so every pattern below is added with the site
        // base already in place.
        Uri parse = Uri.parse("https://www.fundapp.example");
        Intrinsics.checkNotNullExpressionValue(parse, "parse(\"https://www.fundapp.example\")");
        Objects.requireNonNull(neuroRouter);
        neuroRouter.base = new BmoneyUri(parse);
        // Handlers that need nothing from this instance are shared singleton lambdas. Handlers
        // that need the flags, the login state or the browser launcher are local classes that
        // capture this router.
        this.router.register("/reksa/login", LoginRoute.INSTANCE);
        this.router.register("/reksa/signup", SignupRoute.INSTANCE);
        // With the flag on, the referral handler goes through the login check, but only when the
        // signal carries a context; with a null context nothing happens. With the flag off, it
        // opens the main navigation screen with pendingSelection set on its presenter state.
        final class ReferralRoute extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                Signal signal = (Signal) o1;
                Intrinsics.checkNotNullParameter(signal, "pathResult");
                if (DeepLinkRouter.this.featureFlags.isReferralEnabled()) {
                    if (signal.context != null) {
                        DeepLinkRouter.requireLogin(DeepLinkRouter.this, signal, new OpenReferralAction(signal));
                    }
                } else {
                    NavigationHelper navigationHelper = NavigationHelper.instance;
                    BaseMviFragment<MainNavigationFragment, BottomNavFragment, BottomNavState> fragment = new MainNavigationFragment();
                    ((BottomNavState) fragment.getPresenter().state).pendingSelection = true;
                    navigationHelper.navigateFragment(signal, fragment);
                }
                return Unit.INSTANCE;
            }

            public ReferralRoute() {
                super(1);
            }
        }
        this.router.register("/reksa/referral", new ReferralRoute());
        this.router.register("/reksa/registration", RegistrationRoute.INSTANCE);
        this.router.register("/reksa/registration/form", RegistrationFormRoute.INSTANCE);
        this.router.register("/reksa/registration/revise", RegistrationReviseRoute.INSTANCE);
        this.router.register("/reksa/registration/reset", RegistrationResetRoute.INSTANCE);
        // Login-gated handler: the profile-risk screen opens through OpenProfileRiskAction only
        // for a logged-in user.
        final class ProfileRiskRoute extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                Signal signal = (Signal) o1;
                Intrinsics.checkNotNullParameter(signal, "pathResult");
                DeepLinkRouter.requireLogin(DeepLinkRouter.this, signal, new OpenProfileRiskAction(signal));
                return Unit.INSTANCE;
            }

            public ProfileRiskRoute() {
                super(1);
            }
        }
        this.router.register("/reksa/investors/profile-risk", new ProfileRiskRoute());
        // Turns the link into a web path and a query suffix. The two account paths go through the
        // login check; any other result opens in the browser with no login check.
        final class AccountRoute extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                Signal signal = (Signal) o1;
                Intrinsics.checkNotNullParameter(signal, "pathResult");
                String query = signal.uri.getQuery();
                boolean isAccountPath = true;
                String queryPart;
                // queryPart is built by CacheKeys.concat from "?" and the raw query. It is empty
                // when the link has no query or an empty one.
                if (query != null && query.length() > 0) {
                    queryPart = CacheKeys.concat("?", signal.uri.getQuery());
                } else {
                    queryPart = "";
                }
                String path = signal.uri.getPath();
                Parcelable parcelable = null;
                String webPath;
                // A link with no path gives a null webPath. Null matches neither account path, so
                // it goes to the plain browser branch.
                if (path == null) {
                    webPath = null;
                } else {
                    webPath = StringsKt.replace(path, "", "/webapp", false);
                }
                // True when webPath is exactly /webapp/account, with isAccountPath supplying the
                // true result, or exactly /webapp/account/profile. Any other value, including
                // null, takes the else branch.
                if (!Intrinsics.areEqual(webPath, "/webapp/account") ? Intrinsics.areEqual(webPath, "/webapp/account/profile") : isAccountPath) {
                    DeepLinkRouter deepLinkRouter = DeepLinkRouter.this;
                    // OpenBrowserWithIntentAction receives this router, the web path and the query
                    // suffix, and runs only after the login check passes.
                    DeepLinkRouter.requireLogin(deepLinkRouter, signal, new OpenBrowserWithIntentAction(signal, deepLinkRouter, webPath, queryPart));
                } else {
                    BrowserLauncher browserLauncher = DeepLinkRouter.this.browserHelper;
                    LaunchBmoneyBrowserPairAlt extrasBuilder = new LaunchBmoneyBrowserPairAlt(webPath, queryPart);
                    Intrinsics.checkNotNullParameter(signal, "signal");
                    Intrinsics.checkNotNullParameter(browserLauncher, "browserHelper");
                    Intrinsics.checkNotNullParameter(extrasBuilder, "extrasBuilder");
                    // If the incoming extras hold an Intent under intent_taskstackbuilder, that
                    // Intent is copied into a fresh Bundle for the browser; otherwise the bundle
                    // is null. No other extras are forwarded.
                    Bundle extras = signal.extras;
                    Bundle bundle;
                    if ((extras == null ? null : (Intent) extras.getParcelable("intent_taskstackbuilder")) == null) {
                        bundle = null;
                    } else {
                        bundle = new Bundle();
                        Bundle extras2 = signal.extras;
                        bundle.putParcelable("intent_taskstackbuilder",
                                extras2 != null ? extras2.getParcelable("intent_taskstackbuilder") : parcelable);
                    }
                    BrowserLauncher.openBrowser$default(browserLauncher, signal.context, extrasBuilder, 0, bundle, false, 16);
                }
                return Unit.INSTANCE;
            }

            public AccountRoute() {
                super(1);
            }
        }
        this.router.register("", new AccountRoute());
        this.router.register("/reksa/products", FundListRoute.INSTANCE);
        this.router.register("/reksa/product/<product_id>", ProductDetailRoute.INSTANCE);
        this.router.register("/reksa/home", HomeRoute.INSTANCE);
        this.router.register("/reksa/portfolios", PortfoliosRoute.INSTANCE);
        // Login-gated handler for the reset-password link, run through OpenResetPasswordAction.
        final class ResetPasswordRoute extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                Signal signal = (Signal) o1;
                Intrinsics.checkNotNullParameter(signal, "pathResult");
                DeepLinkRouter.requireLogin(DeepLinkRouter.this, signal, new OpenResetPasswordAction(signal));
                return Unit.INSTANCE;
            }

            public ResetPasswordRoute() {
                super(1);
            }
        }
        this.router.register("/reksa/registration/reset-password", new ResetPasswordRoute());
        // Banner links open as web pages with no login check, after their /reksa/banner prefix is
        // rewritten to /webapp.
        final class BannerRoute extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                Signal signal = (Signal) o1;
                Intrinsics.checkNotNullParameter(signal, "pathResult");
                String path = signal.uri.getPath();
                Parcelable parcelable = null;
                // replace changes every case-sensitive occurrence. For example,
                // /reksa/banner/promo/may becomes /webapp/promo/may, and a null path stays null.
                String webPath = path == null ? null : StringsKt.replace(path, "/reksa/banner", "/webapp", false);
                BrowserLauncher browserLauncher = DeepLinkRouter.this.browserHelper;
                LaunchBmoneyBrowserPrefixed extrasBuilder = new LaunchBmoneyBrowserPrefixed(webPath);
                Intrinsics.checkNotNullParameter(signal, "signal");
                Intrinsics.checkNotNullParameter(browserLauncher, "browserHelper");
                Intrinsics.checkNotNullParameter(extrasBuilder, "extrasBuilder");
                // Same parent-intent forwarding as the account handler: only the
                // intent_taskstackbuilder Intent is carried into the new Bundle.
                Bundle extras = signal.extras;
                Bundle bundle;
                if ((extras == null ? null : (Intent) extras.getParcelable("intent_taskstackbuilder")) == null) {
                    bundle = null;
                } else {
                    bundle = new Bundle();
                    Bundle extras2 = signal.extras;
                    bundle.putParcelable("intent_taskstackbuilder",
                            extras2 != null ? extras2.getParcelable("intent_taskstackbuilder") : parcelable);
                }
                BrowserLauncher.openBrowser$default(browserLauncher, signal.context, extrasBuilder, 0, bundle, false, 16);
                return Unit.INSTANCE;
            }

            public BannerRoute() {
                super(1);
            }
        }
        // The .+ in the path variable needs at least one character after /reksa/banner/.
        this.router.register("/reksa/banner/<path:.+>", new BannerRoute());
        // Login-gated handler for the claim-bonus link, run through OpenTorlaTroAction.
        final class TorlaTroRoute extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                Signal signal = (Signal) o1;
                Intrinsics.checkNotNullParameter(signal, "pathResult");
                DeepLinkRouter.requireLogin(DeepLinkRouter.this, signal, new OpenTorlaTroAction(signal));
                return Unit.INSTANCE;
            }

            public TorlaTroRoute() {
                super(1);
            }
        }
        this.router.register("/reksa/claim-bonus", new TorlaTroRoute());
        // <trx_id> is captured as a path variable in the signal. The whole signal goes to
        // OpenTrxDetailAction after login.
        final class TransactionRoute extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                Signal signal = (Signal) o1;
                Intrinsics.checkNotNullParameter(signal, "pathResult");
                DeepLinkRouter.requireLogin(DeepLinkRouter.this, signal, new OpenTrxDetailAction(signal));
                return Unit.INSTANCE;
            }

            public TransactionRoute() {
                super(1);
            }
        }
        this.router.register("/reksa/transactions/<trx_id>", new TransactionRoute());
        // Reads product_id, nominal and trigger from the query string, not the path. They are read
        // before the login check, so they are taken even when the user is sent to the login screen
        // instead.
        final class CreateSubscriptionRoute extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                Signal signal = (Signal) o1;
                Intrinsics.checkNotNullParameter(signal, "pathResult");
                String productId = signal.queryParams.getString("product_id");
                long nominal = signal.queryParams.getLong("nominal");
                String trigger = signal.queryParams.getString("trigger");
                DeepLinkRouter.requireLogin(DeepLinkRouter.this, signal, new OpenDeeplinkAction(signal, productId, trigger, nominal));
                return Unit.INSTANCE;
            }

            public CreateSubscriptionRoute() {
                super(1);
            }
        }
        this.router.register("/reksa/transaction/subscription/create", new CreateSubscriptionRoute());
        // Login-gated handler that opens through OpenTrxReceiptAction.
        final class SubscriptionFormRoute extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                Signal signal = (Signal) o1;
                Intrinsics.checkNotNullParameter(signal, "pathResult");
                DeepLinkRouter.requireLogin(DeepLinkRouter.this, signal, new OpenTrxReceiptAction(signal));
                return Unit.INSTANCE;
            }

            public SubscriptionFormRoute() {
                super(1);
            }
        }
        this.router.register("/reksa/transaction/subscription/create", new SubscriptionFormRoute());
        // Login-gated handler for one subscription, identified by the <trx_id> path variable and
        // run through OpenTrxStatusAction.
        final class SubscriptionRoute extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                Signal signal = (Signal) o1;
                Intrinsics.checkNotNullParameter(signal, "pathResult");
                DeepLinkRouter.requireLogin(DeepLinkRouter.this, signal, new OpenTrxStatusAction(signal));
                return Unit.INSTANCE;
            }

            public SubscriptionRoute() {
                super(1);
            }
        }
        this.router.register("/reksa/transaction/subscription/<trx_id>", new SubscriptionRoute());
        // Login-gated handler for one redemption, identified by the <trx_id> path variable.
        final class RedemptionRoute extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                Signal signal = (Signal) o1;
                Intrinsics.checkNotNullParameter(signal, "pathResult");
                DeepLinkRouter.requireLogin(DeepLinkRouter.this, signal, new OpenRedemptionDetailAction(signal));
                return Unit.INSTANCE;
            }

            public RedemptionRoute() {
                super(1);
            }
        }
        this.router.register("/reksa/transaction/redemption/<trx_id>", new RedemptionRoute());
        // Login-gated handler for one switching-out transaction, identified by the <trx_id> path
        // variable.
        final class SwitchingOutRoute extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                Signal signal = (Signal) o1;
                Intrinsics.checkNotNullParameter(signal, "pathResult");
                DeepLinkRouter.requireLogin(DeepLinkRouter.this, signal, new OpenSwitchDetailAction(signal));
                return Unit.INSTANCE;
            }

            public SwitchingOutRoute() {
                super(1);
            }
        }
        this.router.register("/reksa/transaction/switching-out/<trx_id>", new SwitchingOutRoute());
        // The transaction list opens the main screen on its transaction tab; see
        // TransactionsRoute.
        this.router.register("/reksa/transaction", TransactionsRoute.INSTANCE);
        // YoutubeArticleRoute opens the url query value with a system VIEW intent, not the in-app
        // browser used by /reksa/article.
        this.router.register("/reksa/article/youtube", YoutubeArticleRoute.INSTANCE);
        // Opens the url query value in the browser launcher with no login check and no rewriting
        // of the value.
        final class ArticleRoute extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                Signal signal = (Signal) o1;
                Intrinsics.checkNotNullParameter(signal, "pathResult");
                String url = signal.queryParams.getString("url");
                BrowserLauncher browserLauncher = DeepLinkRouter.this.browserHelper;
                LaunchBmoneyBrowserDirect extrasBuilder = new LaunchBmoneyBrowserDirect(url);
                Intrinsics.checkNotNullParameter(signal, "signal");
                Intrinsics.checkNotNullParameter(browserLauncher, "browserHelper");
                Intrinsics.checkNotNullParameter(extrasBuilder, "extrasBuilder");
                Bundle extras = signal.extras;
                Parcelable parcelable = null;
                Bundle bundle;
                if ((extras == null ? null : (Intent) extras.getParcelable("intent_taskstackbuilder")) == null) {
                    bundle = null;
                } else {
                    bundle = new Bundle();
                    Bundle extras2 = signal.extras;
                    bundle.putParcelable("intent_taskstackbuilder",
                            extras2 != null ? extras2.getParcelable("intent_taskstackbuilder") : parcelable);
                }
                BrowserLauncher.openBrowser$default(browserLauncher, signal.context, extrasBuilder, 0, bundle, false, 16);
                return Unit.INSTANCE;
            }

            public ArticleRoute() {
                super(1);
            }
        }
        this.router.register("/reksa/article", new ArticleRoute());
        // Handler for the /reksa/<path:.+> pattern. The path's /reksa is rewritten to /webapp and
        // the page opens in the browser; for example, /reksa/about/faq becomes /webapp/about/faq.
        final class FallbackRoute extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                Signal signal = (Signal) o1;
                Intrinsics.checkNotNullParameter(signal, "pathResult");
                String path = signal.uri.getPath();
                Parcelable parcelable = null;
                String webPath = path == null ? null : StringsKt.replace(path, "/reksa", "/webapp", false);
                BrowserLauncher browserLauncher = DeepLinkRouter.this.browserHelper;
                LaunchBmoneyBrowserWithPrefixAlt extrasBuilder = new LaunchBmoneyBrowserWithPrefixAlt(webPath);
                Intrinsics.checkNotNullParameter(signal, "signal");
                Intrinsics.checkNotNullParameter(browserLauncher, "browserHelper");
                Intrinsics.checkNotNullParameter(extrasBuilder, "extrasBuilder");
                Bundle extras = signal.extras;
                Bundle bundle;
                if ((extras == null ? null : (Intent) extras.getParcelable("intent_taskstackbuilder")) == null) {
                    bundle = null;
                } else {
                    bundle = new Bundle();
                    Bundle extras2 = signal.extras;
                    bundle.putParcelable("intent_taskstackbuilder",
                            extras2 != null ? extras2.getParcelable("intent_taskstackbuilder") : parcelable);
                }
                BrowserLauncher.openBrowser$default(browserLauncher, signal.context, extrasBuilder, 0, bundle, false, 16);
                return Unit.INSTANCE;
            }

            public FallbackRoute() {
                super(1);
            }
        }
        // Registered last. Its .+ variable accepts any remaining path under /reksa/, so a link
        // that reaches this entry is shown as a web page.
        this.router.register("/reksa/<path:.+>", new FallbackRoute());
    }

    /**
     * Resolves the url to one neuron and at most one route entry, builds a Signal from the match
     * and runs the handler. It returns nothing and reports failure only through the listener and a
     * log line. It throws UnknownRouteException for a neuron that is neither a Route nor a
     * DirectRoute.
     */
    @Override
    public void open(String str, Context context, Bundle extras) {
        Intrinsics.checkNotNullParameter(str, "url");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(extras, "args");
        NeuroRouter neuroRouter = this.router;
        Objects.requireNonNull(neuroRouter);
        Intrinsics.checkNotNullParameter(str, "url");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(extras, "args");
        // Matching uses the inner Router's neurons map and listener; the NeuroRouter wrapper is
        // only used here to reach that Router.
        Router router2 = neuroRouter.neuro;
        Objects.requireNonNull(router2);
        Intrinsics.checkNotNullParameter(str, "url");
        Intrinsics.checkNotNullParameter(extras, "args");
        Intrinsics.checkNotNullParameter(str, "url");
        Uri uri = Uri.parse(str);
        // The encoded path is captured before the rebuild, so the path keeps its original case and
        // escapes while the scheme and authority are lowered.
        String encodedPath = uri.getEncodedPath();
        // Scheme and authority are matched case-insensitively
        if (!uri.isOpaque()) {
            // Only hierarchical uris are rebuilt; an opaque uri keeps its original text.
            Uri.Builder buildUpon = uri.buildUpon();
            String scheme = uri.getScheme();
            String lowerScheme;
            if (scheme == null) {
                lowerScheme = null;
            } else {
                // Locale.ROOT keeps the lowercasing independent of the device language.
                Locale locale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                lowerScheme = scheme.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerScheme, "(this as java.lang.String).toLowerCase(locale)");
            }
            Uri.Builder schemeBuilder = buildUpon.scheme(lowerScheme);
            String encodedAuthority = uri.getEncodedAuthority();
            String lowerAuthority;
            if (encodedAuthority == null) {
                lowerAuthority = null;
            } else {
                Locale locale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                lowerAuthority = encodedAuthority.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerAuthority, "(this as java.lang.String).toLowerCase(locale)");
            }
            uri = schemeBuilder.encodedAuthority(lowerAuthority).encodedPath(encodedPath).build();
        }
        if (uri == null) {
            throw new IllegalArgumentException("Url is not valid");
        }
        // onStart fires with the raw url before any matching. Each listener call below is skipped
        // when no listener is set.
        RouterListener routerListener = router2.listener;
        if (routerListener != null) {
            routerListener.onStart(str);
        }
        String scheme2 = uri.getScheme();
        String host = uri.getHost();
        // getPort gives -1 when the uri names no port. A neuron that lists ports therefore rejects
        // such a link unless -1 is in its list.
        int port = uri.getPort();
        String path = uri.getPath();
        Set set = router2.neurons.keySet();
        Intrinsics.checkNotNullExpressionValue(set, "neurons.keys");
        // Neurons are tried in the key-set order of the neurons map, so that order decides between
        // neurons whose rules overlap.
        Iterator iterator = ((CollectionUtils.KeysWrapper) CollectionUtils.wrap(set)).iterator();
        // First neuron whose hosts, schemes and ports all accept the uri
        Neuron neuron = null;
        while (iterator.hasNext()) {
            Neuron candidate = (Neuron) iterator.next();
            boolean hostMatches;
            // An empty host list accepts any host. Otherwise at least one host regex must match
            // the whole host, and a null host is tested as an empty string.
            if (!candidate.hosts().isEmpty()) {
                hostMatches = false;
                Iterator<Pair<Regex, String>> hostIterator = candidate.hosts().iterator();
                while (hostIterator.hasNext()) {
                    if (hostIterator.next().getFirst().matches(host == null ? "" : host)) {
                        hostMatches = true;
                        break;
                    }
                }
            } else {
                hostMatches = true;
            }
            if (hostMatches) {
                boolean schemeMatches;
                // Schemes follow the same rule as hosts: an empty list accepts any scheme.
                if (!candidate.schemes().isEmpty()) {
                    schemeMatches = false;
                    Iterator<Pair<Regex, String>> schemeIterator = candidate.schemes().iterator();
                    while (schemeIterator.hasNext()) {
                        if (schemeIterator.next().getFirst().matches(scheme2 == null ? "" : scheme2)) {
                            schemeMatches = true;
                            break;
                        }
                    }
                } else {
                    schemeMatches = true;
                }
                // Ports are checked last: an empty list accepts any port, otherwise the uri's port
                // must be in the list.
                if (schemeMatches && (candidate.ports().isEmpty() || candidate.ports().contains(Integer.valueOf(port)))) {
                    neuron = candidate;
                    break;
                }
            }
        }
        Neuron.NeuronMatch neuronMatch;
        if (neuron == null) {
            neuronMatch = null;
        } else {
            // The host and scheme loops are repeated to record what matched: the second element of
            // the first matching pair. They stay null when the neuron has no rules for that part,
            // and a null part later becomes an optional generic pattern in the rebuilt regex.
            String matchedHost;
            if (!neuron.hosts().isEmpty()) {
                Iterator<Pair<Regex, String>> hostIterator = neuron.hosts().iterator();
                Pair<Regex, String> pair = null;
                while (hostIterator.hasNext()) {
                    Pair<Regex, String> next = hostIterator.next();
                    if (next.getFirst().matches(host == null ? "" : host)) {
                        pair = next;
                        break;
                    }
                }
                if (pair != null) {
                    matchedHost = pair.getSecond();
                } else {
                    matchedHost = null;
                }
            } else {
                matchedHost = null;
            }
            String matchedScheme;
            if (!neuron.schemes().isEmpty()) {
                Iterator<Pair<Regex, String>> schemeIterator = neuron.schemes().iterator();
                Pair<Regex, String> pair2 = null;
                while (schemeIterator.hasNext()) {
                    Pair<Regex, String> next2 = schemeIterator.next();
                    if (next2.getFirst().matches(scheme2 == null ? "" : scheme2)) {
                        pair2 = next2;
                        break;
                    }
                }
                if (pair2 != null) {
                    matchedScheme = pair2.getSecond();
                } else {
                    matchedScheme = null;
                }
            } else {
                matchedScheme = null;
            }
            // The port is recorded only for a neuron that lists ports; otherwise it stays null and
            // the rebuilt regex accepts any port.
            Integer matchedPort = neuron.ports().isEmpty() ? null : Integer.valueOf(port);
            neuronMatch = new Neuron.NeuronMatch(neuron, matchedScheme, matchedHost, matchedPort);
        }
        Triple<Neuron.NeuronMatch, RouteEntry, Uri> triple;
        if (neuronMatch != null) {
            Neuron neuron2 = neuronMatch.neuron;
            // The chosen neuron's route entries, grouped under integer depth keys. If the neuron
            // has no map here, the url counts as no match and onMatched does not fire.
            Map concurrentSkipListMap = (ConcurrentSkipListMap<Integer, ConcurrentSkipListSet<RouteEntry>>) router2.neurons.get(neuron2);
            if (concurrentSkipListMap != null) {
                RouteEntry routeEntry;
                // A DirectRoute gets no entry and handles the signal itself later.
                if (neuron2 instanceof DirectRoute) {
                    routeEntry = null;
                } else {
                    if (!(neuron2 instanceof Route)) {
                        throw new UnknownRouteException(1);
                    }
                    String path2 = uri.getPath();
                    Integer depth;
                    if (path2 == null) {
                        depth = null;
                    } else {
                        // depth is the number of pieces from splitting the path on '/', minus one.
                        // If the split keeps the empty piece before the leading slash,
                        // /reksa/product/12 gives four pieces and depth 3.
                        depth = StringSearch.split(path2, new char[]{'/'}, false, 0, 6).size() - 1;
                    }
                    // A null or zero depth selects rootEntry. The path "/" selects homeEntry. Any
                    // other path searches the registered entries by depth.
                    if (depth != null && depth.intValue() != 0) {
                        if (!Intrinsics.areEqual(path, "/")) {
                            // Entries registered for this depth or for a negative (wildcard) depth
                            LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                            for (Map.Entry entry : (Set<Map.Entry>) concurrentSkipListMap.entrySet()) {
                                int intValue = ((Number) entry.getKey()).intValue();
                                // Keeps the key equal to depth, plus negative keys from -depth up
                                // to -1. For depth 3, keys 3, -1, -2 and -3 are kept, while 2 and
                                // -4 are dropped.
                                if (intValue == depth.intValue() || (intValue >= -depth.intValue() && intValue < 0)) {
                                    linkedHashMap.put(entry.getKey(), entry.getValue());
                                }
                            }
                            // The kept sets are gathered in the map's key order and flattened into
                            // one run of entries. Entries are tried key by key and, within a key,
                            // in each set's own order.
                            ArrayList arrayList = new ArrayList<>(linkedHashMap.size());
                            for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                                arrayList.add((ConcurrentSkipListSet) entry.getValue());
                            }
                            Iterator it = ((ArrayList) ListUtils.toList(arrayList)).iterator();
                            RouteEntry found = null;
                            while (it.hasNext()) {
                                RouteEntry routeEntry2 = (RouteEntry) it.next();
                                String target = path == null ? "" : path;
                                // An entry is taken only if its declared path is no longer than
                                // the link's path and its regex matches the whole path. The first
                                // such entry wins.
                                if (routeEntry2.path().length() <= target.length()
                                        && ((Regex) routeEntry2.pattern.getValue()).matches(target)) {
                                    found = routeEntry2;
                                    break;
                                }
                            }
                            routeEntry = found;
                            // When no entry matches, the neuron's nestedEntry is used instead.
                            if (routeEntry == null) {
                                routeEntry = (RouteEntry) ((Route) neuron2).nestedEntry.getValue();
                            }
                        } else {
                            routeEntry = (RouteEntry) ((Route) neuron2).homeEntry.getValue();
                        }
                    } else {
                        routeEntry = (RouteEntry) ((Route) neuron2).rootEntry.getValue();
                    }
                }
                // onMatched fires once a neuron and its entry map are found, even when the chosen
                // entry is null.
                RouterListener routerListener2 = router2.listener;
                if (routerListener2 != null) {
                    routerListener2.onMatched(str);
                }
                triple = new Triple<>(neuronMatch, routeEntry, uri);
            } else {
                triple = null;
            }
        } else {
            triple = null;
        }
        // onResolved fires for every url that reaches this point, matched or not, before the
        // outcome is reported.
        RouterListener routerListener3 = router2.listener;
        if (routerListener3 != null) {
            routerListener3.onResolved(str);
        }
        RouterListener routerListener4 = router2.listener;
        // With no match, only onNoMatch is called and no handler runs.
        if (triple == null) {
            if (routerListener4 != null) {
                routerListener4.onNoMatch(str);
            }
        } else {
            if (routerListener4 != null) {
                routerListener4.onRoute(str, triple.getFirst().neuron, triple.getSecond());
            }
            Neuron.NeuronMatch neuronMatch3 = triple.getFirst();
            Neuron first4 = neuronMatch3.neuron;
            RouteEntry routeEntry3 = triple.getSecond();
            Uri uri3 = triple.getThird();
            StringBuilder buffer = new StringBuilder();
            String scheme3 = neuronMatch3.scheme;
            String wrapScheme;
            if (scheme3 == null) {
                wrapScheme = null;
            } else {
                wrapScheme = Intrinsics.stringPlus(scheme3, "://");
            }
            StringBuilder buffer1 = buffer.append(wrapScheme == null ? router2.adaptWithLiteral("(?:[^:]*://)?") : wrapScheme);
            String host2 = neuronMatch3.host;
            if (host2 == null) {
                host2 = null;
            }
            StringBuilder buffer2 = buffer1.append(host2 == null ? router2.adaptWithLiteral("(?:[^/|:]+)?") : host2);
            Number port2 = neuronMatch3.port;
            String wrapPort;
            if (port2 == null) {
                wrapPort = null;
            } else {
                wrapPort = Intrinsics.stringPlus(":", port2.intValue());
            }
            StringBuilder buffer3 = buffer2.append(wrapPort == null ? router2.adaptWithLiteral("(?::[^/]*)?") : wrapPort);
            String expression;
            // Without an entry, the path part becomes an optional slash-and-anything pattern, so
            // any path is accepted.
            if (routeEntry3 == null) {
                expression = null;
            } else {
                expression = routeEntry3.expression;
            }
            String sb = buffer3.append(expression == null ? router2.adaptWithLiteral("(?:/.*)?") : expression).toString();
            Intrinsics.checkNotNullExpressionValue(sb,
                    "StringBuilder().apply {\n            append(chosenNucleus.scheme?.let { \"$it://\" } ?: \"(?:[^:]*://)?\".adaptWithLiteral())\n            append(chosenNucleus.host?.let { it } ?: \"(?:[^/|:]+)?\".adaptWithLiteral())\n            append(chosenNucleus.port?.let { \":$it\" } ?: \"(?::[^/]*)?\".adaptWithLiteral())\n            append(branch?.expression ?: \"(?:/.*)?\".adaptWithLiteral())\n        }.toString()");
            String uri4 = uri3.toString();
            Intrinsics.checkNotNullExpressionValue(uri4, "uri.toString()");
            String last = (String) CollectionUtils.first(StringSearch.split((CharSequence) CollectionUtils.first(StringSearch.split(uri4, new char[]{'#'}, false, 0, 6)),
                    new char[]{'?'}, false, 0, 6));
            // The pattern is converted by PatternCompiler.toRegex and must match the whole
            // stripped url, not just a prefix.
            Matcher matcher = Pattern.compile(PatternCompiler.toRegex(sb)).matcher(last);
            ArrayList variables = new ArrayList<>();
            // Variable names are read from the unconverted pattern in order of appearance. The
            // i-th name is paired with capture group i+1, so the converted regex must have no
            // other capturing groups before or between them.
            Matcher matcher2 = PatternCompiler.VARIABLE.pattern.matcher(sb);
            while (matcher2.find()) {
                String group = matcher2.group(1);
                Intrinsics.checkNotNullExpressionValue(group, "variableMatcher.group(1)");
                variables.add(group);
            }
            Signal signal;
            // A url that fails the rebuilt regex is logged under the tag Neuro and gets no Signal,
            // so no handler runs.
            if (!matcher.matches()) {
                Log.e("Neuro", "Regex is invalid");
                signal = null;
            } else {
                PathVariables pathVariables = new PathVariables();
                int i = 0;
                for (Object next : variables) {
                    int i2 = i + 1;
                    // i only goes negative after int overflow, which throws instead of pairing a
                    // name with a wrong group.
                    if (i < 0) {
                        ListFactory.throwIndexOverflow();
                        throw null;
                    }
                    String name = (String) next;
                    String value = matcher.group(i2);
                    // Throws if the group did not take part in the match, because group then
                    // returns null.
                    Intrinsics.checkNotNullExpressionValue(value, "value");
                    pathVariables.set(name, value);
                    i = i2;
                }
                String fragment = uri3.getFragment();
                QueryParameters queryParameters = new QueryParameters();
                String query = uri3.getQuery();
                // Query values are collected only for a non-empty query on a hierarchical uri,
                // because getQueryParameterNames throws for opaque ones. Each name keeps all its
                // values; for example, ?t=a&t=b gives t with a and b.
                if (query != null && query.length() != 0 && uri3.isHierarchical()) {
                    Iterable queryParameterNames = uri3.getQueryParameterNames();
                    Intrinsics.checkNotNullExpressionValue(queryParameterNames, "names");
                    for (String name : (Iterable<String>) queryParameterNames) {
                        Intrinsics.checkNotNullExpressionValue(name, "");
                        List<String> values = uri3.getQueryParameters(name);
                        Intrinsics.checkNotNullExpressionValue(values, "uri.getQueryParameters(it)");
                        queryParameters.put(name, values);
                    }
                }
                String uriString = uri3.toString();
                Intrinsics.checkNotNullExpressionValue(uriString, "uri.toString()");
                // The caller's context and extras go into the Signal unchanged, together with the
                // normalised uri. The handlers in this package read its pathParams, queryParams,
                // extras and context.
                signal = new Signal(context, uri3, uriString, pathVariables, queryParameters, fragment, extras);
            }
            if (signal != null) {
                if (first4 instanceof Route) {
                    Objects.requireNonNull((Route) first4);
                    Intrinsics.checkNotNullParameter(signal, "signal");
                } else if (first4 instanceof DirectRoute) {
                    ((DirectRoute) first4).handle(signal);
                }
                // The entry's action runs after any DirectRoute handling, and only when an entry
                // was chosen.
                if (routeEntry3 != null) {
                    Function1<Signal, Unit> action = routeEntry3.action;
                    Intrinsics.checkNotNullParameter(action, "_action");
                    Intrinsics.checkNotNullParameter(signal, "_signal");
                    Intrinsics.checkNotNullParameter(action, "_action");
                    Intrinsics.checkNotNullParameter(signal, "_signal");
                    action.invoke(signal);
                }
            }
        }
    }
}
