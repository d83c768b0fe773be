/*
 * Contract with a single method, refresh, for objects that can be told to refresh.
 */
package kyc;

public interface Refreshable {
    void refresh();
}
