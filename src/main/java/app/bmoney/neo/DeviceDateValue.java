/*
 * Supplies the "device-date" variable. The shared, stateless INSTANCE formats the current moment
 * with DateConverter's shared DateFormat on every call, so the value follows the device clock.
 */
package app.bmoney.neo;

import java.text.DateFormat;
import java.util.Date;

import app.util.phrase.DateConverter;

public final class DeviceDateValue extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    public static final DeviceDateValue INSTANCE = new DeviceDateValue();

    public DeviceDateValue() {
        super(0);
    }

    @Override
    public final Object invoke() {
        DateConverter.Companion companion = DateConverter.companion;
        DateFormat dateFormat = DateConverter.format;
        return dateFormat.format(new Date());
    }
}
