/*
 * Supplies the "device-time" variable. Each call gets the DateFormat from TimeConverter's lazy
 * delegate and formats the current moment with it, so the value is taken at evaluation time.
 */
package app.bmoney.neo;

import java.text.DateFormat;
import java.util.Date;
import java.util.Objects;

import app.util.phrase.TimeConverter;

public final class DeviceTimeValue extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    public static final DeviceTimeValue INSTANCE = new DeviceTimeValue();

    public DeviceTimeValue() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Throws NullPointerException if the TimeConverter companion is missing; otherwise it goes
        // on to read the lazily created formatter.
        Objects.requireNonNull(TimeConverter.companion);
        DateFormat value = TimeConverter.sdf$delegate.getValue();
        return value.format(new Date());
    }
}
