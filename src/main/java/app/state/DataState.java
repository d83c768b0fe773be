/*
 * Models the stages of loading a value of type T: Initial, Idle and Loading carry nothing, Success
 * carries the data, and Error carries optional data, an error text and an optional pop-up message.
 * Every subclass reaches the no-arg constructor through the marker constructor, passing a null
 * marker. Success and Error compare and hash by their fields, while the other three keep identity
 * equality.
 */
package app.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public abstract class DataState<T> {
    public DataState() {
    }

    public DataState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Loading<T> extends DataState<T> {
        public Loading() {
            super(null);
        }
    }

    public static final class Idle<T> extends DataState<T> {
        public Idle() {
            super(null);
        }
    }

    public static final class Initial<T> extends DataState<T> {
        public Initial() {
            super(null);
        }
    }

    public static final class Success<T> extends DataState<T> {
        public final T data;

        public Success(T data) {
            super(null);
            this.data = data;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            // Intrinsics.areEqual treats two null data values as equal, so Success(null) equals
            // Success(null), matching the 0 hash below.
            return Intrinsics.areEqual(this.data, ((Success) obj).data);
        }

        public int hashCode() {
            T data = this.data;
            if (data == null) {
                return 0;
            }
            return data.hashCode();
        }

        public String toString() {
            return "Success(data=" + this.data + ")";
        }
    }

    public static final class Error<T> extends DataState<T> {
        public final T data;
        public final String error;
        public final PopUpMessage popUpMessage;

        /** The error text, as the Kotlin screens read it (message). */
        public final String getMessage() {
            return error;
        }

        // popUpMessage is left unset when the mask requests its default
        public Error(Object data, String error, PopUpMessage popUpMessage, int mask) {
            super(null);
            // Unchecked cast: a value of the wrong type is not caught here, only where data is
            // later read as T.
            this.data = (T) data;
            this.error = error;
            // Only bit 4 of the mask matters: a mask of 4 or 5 gives null, while a mask of 0 or 1
            // keeps the passed message.
            this.popUpMessage = (mask & 4) != 0 ? null : popUpMessage;
        }

        /**
         * The Kotlin form Error(data, error): keeps the data, with no pop-up message.
         */
        public Error(T data, String error) {
            super(null);
            this.data = data;
            this.error = error;
            this.popUpMessage = null;
        }

        /**
         * Keeps the passed data and the popUpMessage.
         */
        public Error(T data, String error, PopUpMessage popUpMessage) {
            super(null);
            this.data = data;
            this.error = error;
            this.popUpMessage = popUpMessage;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error)) {
                return false;
            }
            Error error = (Error) obj;
            // Equal only when data, error text and pop-up message all match, with nulls matching
            // nulls.
            if (!Intrinsics.areEqual(this.data, error.data) || !Intrinsics.areEqual(this.error, error.error) || !Intrinsics.areEqual(this.popUpMessage, error.popUpMessage)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            T data = this.data;
            int popUpHash = 0;
            // Combines the three field hashes as ((d*31)+e)*31+p, using 0 for each null field, so
            // all three null gives 0.
            int hashCode = (data == null ? 0 : data.hashCode()) * 31;
            String error = this.error;
            int hashCode2 = (hashCode + (error == null ? 0 : error.hashCode())) * 31;
            PopUpMessage popUpMessage = this.popUpMessage;
            if (popUpMessage != null) {
                popUpHash = popUpMessage.hashCode();
            }
            return hashCode2 + popUpHash;
        }

        public String toString() {
            T data = this.data;
            String error = this.error;
            PopUpMessage popUpMessage = this.popUpMessage;
            return "Error(data=" + data + ", error=" + error + ", popUpMessage=" + popUpMessage + ")";
        }
    }
}
