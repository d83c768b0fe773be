/*
 * Models a screen's state as Loading, Idle or an Error with a message. Loading and Idle each
 * expose a shared INSTANCE but keep public constructors and identity equality, so a freshly
 * constructed one is not equal to INSTANCE.
 */
package app.state;

import app.text.StringTemplates;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public abstract class UiState {
    public UiState() {
    }

    public UiState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Loading extends UiState {
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super(null);
        }
    }

    public static final class Idle extends UiState {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }

    public static final class Error extends UiState {
        public final String message;

        public Error(String message) {
            super(null);
            this.message = message;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error)) {
                return false;
            }
            // Two Errors are equal when their messages match, including when both are null; a null
            // message hashes to 0 below.
            return Intrinsics.areEqual(this.message, ((Error) obj).message);
        }

        public int hashCode() {
            String message = this.message;
            if (message == null) {
                return 0;
            }
            return message.hashCode();
        }

        public String toString() {
            return StringTemplates.concat("Error(message=", this.message, ")");
        }
    }
}
