/*
 * AutoValue generates the concrete subclass, with equals and hashCode over all three getters.
 */
package transport;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Event<T> {
    public abstract Integer getCode();

    public abstract T getPayload();

    public abstract Priority getPriority();
}
