/*
 * Holds a public, mutable list of functions that each return a NeoMapper; the list starts empty
 * when a registry is created.
 */
package app.bmoney.neo;

import com.rensavan.android.lib.neo.lib.model.NeoMapper;

import java.util.ArrayList;
import java.util.List;

public final class NeoMapperRegistry {
    public final List<kotlin.jvm.functions.Function0<NeoMapper>> mappers = new ArrayList<>();

}
