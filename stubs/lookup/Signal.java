// Stand-in for the deep-link router library (not served): one opened link, with what the route
// took from it.
package lookup;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import neuro.PathVariables;
import neuro.QueryParameters;

public final class Signal {
    public final Context context;
    public final Uri uri;
    public final String url;
    public final PathVariables params;
    public final PathVariables pathParams;
    public final QueryParameters queryParams;
    public final String fragment;
    public final Bundle extras;

    public Signal(Context context, Uri uri, String url, PathVariables params, QueryParameters queryParams, String fragment, Bundle extras) {
        this.context = context;
        this.uri = uri;
        this.url = url;
        this.params = params;
        this.pathParams = params;
        this.queryParams = queryParams;
        this.fragment = fragment;
        this.extras = extras;
    }
}
