/*
 * Wraps one android Uri as a Route named "BMONEY" and turns its scheme, host and port into lists
 * holding at most one element, which the getters return as they are. A missing part becomes the
 * Kotlin EmptyList singleton rather than null, so callers can iterate over any of the three lists
 * without a null check.
 */
package app.deeplink;

import android.net.Uri;
import kotlin.collections.EmptyList;
import lists.ListFactory;
import lookup.Route;

import java.util.List;

public final class BmoneyUri extends Route {
    public final List<Integer> ports;
    public final List<String> schemes;
    public final List<String> hosts;

    public BmoneyUri(Uri uri) {
        super("BMONEY");
        List<String> parametrized;
        String scheme = uri.getScheme();
        List<String> hostList = null;
        if (scheme == null) {
            parametrized = null;
        } else {
            parametrized = ListFactory.single(scheme);
        }
        schemes = parametrized == null ? EmptyList.INSTANCE : parametrized;
        String host = uri.getHost();
        if (host != null) {
            hostList = ListFactory.single(host);
        }
        hosts = hostList == null ? EmptyList.INSTANCE : hostList;
        ports = uri.getPort() == -1 ? EmptyList.INSTANCE : ListFactory.single(Integer.valueOf(uri.getPort()));
    }

    @Override
    public List<String> getHosts() {
        return hosts;
    }

    @Override
    public List<Integer> getPorts() {
        return ports;
    }

    @Override
    public List<String> getSchemes() {
        return schemes;
    }
}
