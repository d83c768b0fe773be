/*
 * Holds the state for batching tracking pixels: the coroutine scope to work in, two fixed
 * durations of 500 and 1000, and an ordered set of pixels waiting to be sent. The single instance
 * comes from instance$delegate, whose Kotlin lazy runs PixelTrackerFactory at most once, under a
 * lock, on first access. The companion keeps the property reference for that instance getter.
 */
package app.tracker;

import kotlinx.coroutines.CoroutineScope;

import pixel.tracking.PixelData;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.reflect.KProperty;

public final class PixelTracker {
    public static final PixelTracker.PixelTrackerCompanion companion = new PixelTrackerCompanion(null);
    public static final Lazy<PixelTracker> instance$delegate = LazyKt.lazy(PixelTrackerFactory.INSTANCE);

    public final CoroutineScope scope;
    public final long sendDelayMs;
    public final long maxIntervalMs;
    /**
     * A LinkedHashSet keeps pixels in the order added and does not add one that equals a pixel
     * already pending.
     */
    public Set<PixelData> pendingPixels;

    public PixelTracker(CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
        this.sendDelayMs = 500;
        this.maxIntervalMs = 1000;
        this.pendingPixels = new LinkedHashSet<>();
    }

    public static final class PixelTrackerCompanion {
        public static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PixelTrackerCompanion.class), "instance", "getInstance()Lcom/rensavan/android/lib/tracker/PixelTracker;"))};

        public PixelTrackerCompanion(DefaultConstructorMarker marker) {
        }

        public PixelTrackerCompanion() {
        }
    }
}
