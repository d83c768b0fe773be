/*
 * Subclasses CoachmarkContent and only passes the context on to its constructor, adding no state
 * or behaviour of its own.
 */
package app.coachmark;

import android.content.Context;

import coachmark.CoachmarkContent;

/**
 * The coach mark bubble (coachmark.CoachmarkContent) under the name Coachmark builds it by; its
 * State is the bubble's.
 */
public class CoachmarkContentView extends CoachmarkContent {
    public CoachmarkContentView(Context context) {
        super(context);
    }
}
