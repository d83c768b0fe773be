/*
 * Answers feature flags and config objects from the shared NeoRemoteRepository instance, not from
 * the mapper it holds; the mapper is only kept as a public field.
 */
package neoremote;

import com.rensavan.android.lib.neo.lib.model.NeoMapper;

import app.neo.remote.FeatureMatrix;
import app.neo.remote.NeoRemoteRepository;

/**
 * The app's feature matrix over the toggle store: the mapper that ships the keys' defaults is
 * the one the application maps at start.
 */
public final class NeoRemoteDataSource implements FeatureMatrix {
    public final NeoMapper mapper;

    public NeoRemoteDataSource(NeoMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return NeoRemoteRepository.instance.isActive(key, defaultValue);
    }

    @Override
    public <T> T getObject(String key, Class<T> type, boolean fetchNow) {
        // With fetchNow the key is fetched before it is read; without it, getConfig is called
        // straight away.
        if (fetchNow) {
            NeoRemoteRepository.instance.fetchConfig(key);
        }
        return NeoRemoteRepository.instance.getConfig(key, type);
    }
}
