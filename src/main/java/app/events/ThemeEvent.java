package app.events;

/**
 * A change of the app's theme, as ThemeHolder.callback receives it. It carries no data: the
 * receiver reads the current colours again.
 */
public final class ThemeEvent {
}
