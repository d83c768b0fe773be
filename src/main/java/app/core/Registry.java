package app.core;

/**
 * A screen component that fills a screen's injected fields (inject), and the nested callback type.
 */
public interface Registry {

    /** Fills the target screen's injected fields, as the screens' onAttach call it. */
    void inject(Object target);

    public interface GetSettingsCallback {
    }
}
