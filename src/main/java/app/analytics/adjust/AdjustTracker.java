/*
 * Ready-made tracker whose constructor takes its Adjust configuration and event logger from
 * SharedState. It passes mask 4 so the base class builds its own single-thread dispatcher.
 */
package app.analytics.adjust;

import app.adjust.AdjustConfig2;
import app.startup2.SharedState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class AdjustTracker extends AdjustTrackerBase {

    /**
     * Built when the class is initialized, so both SharedState fields must already be set then.
     */
    public static final AdjustTracker DEFAULT = new AdjustTracker();

    public AdjustTracker() {
        // The null dispatcher is ignored because mask 4 makes the base create one.
        super(requireConfig(),
                requireLogger(),
                null,
                4
        );
    }

    private static AdjustConfig2 requireConfig() {
        AdjustConfig2 adjConfig = SharedState.tracker;
        if (adjConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adjustConfig");
            throw null;
        }
        return adjConfig;
    }

    private static Function3<String, String, HashMap<String, Object>, Unit> requireLogger() {
        Function3<String, String, HashMap<String, Object>, Unit> logger = (Function3) SharedState.logger;
        if (logger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("logger");
            throw null;
        }
        return logger;
    }
}
