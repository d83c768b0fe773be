package app.tracking

import app.analytics.bmoney.BmoneyTracker

/** The switch-product sheet's dependencies: the tracker that reports its screen and picks. */
class TrackingProvider(val tracker: BmoneyTracker, val id: Int)
