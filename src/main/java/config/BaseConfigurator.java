/*
 * A contract that supplies the API client's settings and the OkHttp builder its clients start
 * from.
 */
package config;

import aggregate.ClientConfig;
import okhttp3.OkHttpClient;

/**
 * What the app hands to the API client at start (ConfigHolder.baseConfigurator): the client
 * settings the requests carry and the OkHttp builder the clients start from.
 */
public interface BaseConfigurator {
    /**
     * This is the one settings accessor that implementers write; config() delegates to it.
     */
    ClientConfig getConfig();

    /** The client settings, under the name the auth manager reads them by. */
    default ClientConfig config() {
        return getConfig();
    }

    OkHttpClient.Builder newBuilder();
}
