/*
 * Marker view-state type that adds nothing to ScreenTrackable and is used as the state bound of
 * UserPrefViewModel.
 */
package app.banner;

import app.analytics.bmoney.ScreenTrackable;

public interface DopeItemState extends ScreenTrackable {
}
