// Stand-in for the deep-link router library (not served): hears each step of opening a link.
package neuro;

import lookup.RouteEntry;

public interface RouterListener {
    void onStart(String url);

    void onMatched(String url);

    void onResolved(String url);

    void onNoMatch(String url);

    void onRoute(String url, Neuron neuron, RouteEntry entry);
}
