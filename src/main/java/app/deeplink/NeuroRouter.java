/*
 * Registers deep-link expressions with a shared Router under the base Route, which must be
 * assigned before register is called. Each expression is filed in a per-route map keyed by its
 * path depth, with wildcard expressions under negative depths, all inside a block synchronized on
 * the router. register then adds a DirectRoute listener. When it handles a signal, the listener
 * starts any stacked parent intent and opens the signal's URL in a custom tab through the
 * BrowserLauncher.
 */
package app.deeplink;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import app.browser.launch.BrowserLauncher;
import checks.NullChecks;
import collections.CollectionUtils;
import collections.ListUtils;
import com.rensavan.android.lib.core.util.Placeholder;
import app.gson.PreferencesConfig;
import app.gson.PreferencesHolder;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import lists.ListFactory;
import lookup.Route;
import lookup.RouteEntry;
import neuro.DirectRoute;
import neuro.RoutePatterns;
import lookup.Router;
import lookup.Signal;
import text.RegexHolder;
import app.text.ranges.StringSearch;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.ConcurrentSkipListSet;

public final class NeuroRouter {
    public final BrowserLauncher browserHelper;
    public final Router neuro;
    /**
     * Route that new expressions are filed under; it is null until assigned, and register throws
     * IllegalStateException while it is null.
     */
    public Route base;

    public NeuroRouter(Router neuro, BrowserLauncher browserHelper) {
        NullChecks.checkNotNull(neuro, "neuro");
        NullChecks.checkNotNull(browserHelper, "browserHelper");
        this.neuro = neuro;
        this.browserHelper = browserHelper;
    }

    public final void register(String str, Function1<? super Signal, Unit> action) {
        NullChecks.checkNotNull(action, "action");
        Route route = base;
        if (route == null) {
            throw new IllegalStateException("You must call BmoneySimpleNeuro.setBase(Uri) first.");
        }
        Router router = neuro;
        // The action is stored in the RouteEntry together with the expression string.
        RouteEntry nativeExpression = new RouteEntry(str, action);
        Iterable newNativeExpressions = ListFactory.single(nativeExpression);
        Objects.requireNonNull(router);
        // Locking the router makes the reserved-expression check and the map updates one step with
        // respect to any other code that synchronizes on the same router.
        synchronized (router) {
            Iterable expressions = newNativeExpressions;
            ArrayList list = new ArrayList(ListUtils.sizeOrDefault(expressions, 10));
            Iterator iterator = expressions.iterator();
            while (iterator.hasNext()) {
                list.add(((RouteEntry) iterator.next()).expression);
            }
            // Root and catch-all expressions may not be registered as native expressions.
            List needsToResolve = CollectionUtils.minus(list, ListFactory.of(new String[]{"", "/", "/<path:.+>"}));
            // If a reserved expression was removed, the list got shorter: registering "/" leaves
            // an empty list, so nothing is stored and only an error is logged.
            if (needsToResolve.size() < list.size()) {
                Log.e("Neuro", "Please move your logic of expression " + needsToResolve + " to Soma.onProcessNoBranch() and/or Soma.onProcessOtherBranch()");
            } else {
                // The route's depth map is created on first use and ordered by the router's
                // comparator.
                ConcurrentSkipListMap<Integer, ConcurrentSkipListSet<RouteEntry>> concurrentSkipListMap = router.expressions.get(route);
                if (concurrentSkipListMap == null) {
                    concurrentSkipListMap = new ConcurrentSkipListMap<>(router.comparator);
                    router.expressions.put(route, concurrentSkipListMap);
                }
                Iterator it = newNativeExpressions.iterator();
                while (it.hasNext()) {
                    RouteEntry routeEntry = (RouteEntry) it.next();
                    char[] delimiters = {'/'};
                    // Depth is the number of '/'-separated pieces minus one: "/a/b" splits into
                    // "", "a" and "b", which gives 3 - 1 = 2.
                    int size = StringSearch.split(routeEntry.expression, delimiters, false, 0, 6).size() - 1;
                    String path = routeEntry.expression;
                    RegexHolder wildcard = RoutePatterns.wildcard;
                    Objects.requireNonNull(wildcard);
                    NullChecks.checkNotNull(path, "input");
                    // Expressions matching the wildcard pattern are kept under a negative depth.
                    if (wildcard.pattern.matcher(path).find()) {
                        // Depth 2 becomes -2, so wildcard and literal entries of the same depth go
                        // into separate sets.
                        size = -size;
                    }
                    // Entries of the same depth share one ConcurrentSkipListSet, so an entry that
                    // compares equal to one already stored is not added again.
                    ConcurrentSkipListSet<RouteEntry> concurrentSkipListSet = concurrentSkipListMap.get(size);
                    if (concurrentSkipListSet == null) {
                        concurrentSkipListSet = new ConcurrentSkipListSet<>();
                        concurrentSkipListMap.put(size, concurrentSkipListSet);
                    }
                    concurrentSkipListSet.add(routeEntry);
                }
            }
        }
        Router targetRouter = neuro;

        // Built after the synchronized block. It resolves the Context the same way
        // NavigationHelper.resolveContextAndIntent does, falling back to the configurator and
        // throwing if that is unset.
        DirectRoute listener = new DirectRoute() {
            @Override
            public void handle(Signal signal) {
                BrowserLauncher browserHelper = NeuroRouter.this.browserHelper;
                NullChecks.checkNotNull(browserHelper, "browserHelper");
                ShowContextAction showContext = new ShowContextAction(browserHelper, signal);
                Context signalContext = signal.context;
                if (signalContext == null) {
                    PreferencesConfig config = PreferencesHolder.configurator;
                    if (config == null) {
                        NullChecks.throwUninitialized("configurator");
                        throw null;
                    }
                    signalContext = config.getContext();
                }
                Bundle extras = signal.extras;
                Intent taskIntent = extras == null ? null : (Intent) extras.getParcelable("intent_taskstackbuilder");
                // A stacked intent, when there is one, is started before the custom tab is opened.
                if (taskIntent != null) {
                    try {
                        Object lock = Placeholder.instance;
                        signalContext.startActivity(taskIntent, null);
                    } catch (ActivityNotFoundException | SecurityException e) {
                        // The stacked intent is optional; the browser still opens below.
                    }
                }
                showContext.invoke(signalContext);
            }
        };

        Objects.requireNonNull(targetRouter);
        // The listener is mapped to a new empty depth map, separate from the route's map filled
        // above.
        ConcurrentSkipListMap<Integer, ConcurrentSkipListSet<RouteEntry>> newFormattedExpressions = new ConcurrentSkipListMap<>();
        targetRouter.expressions.put(listener, newFormattedExpressions);
    }
}
