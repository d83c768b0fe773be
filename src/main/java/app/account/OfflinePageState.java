package app.account;

/**
 * Screen state of the offline page: the page shows one fixed offline view, so it holds nothing.
 */
public final class OfflinePageState {
}
