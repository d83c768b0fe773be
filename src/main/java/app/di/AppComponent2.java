package app.di;

/**
 * The application's module: a stateless holder whose bindings are the static provide methods of
 * ServiceProvider, PreferencesProvider and PaymentServiceProvider. The component null-checks it
 * before each of them.
 */
public final class AppComponent2 {
}
