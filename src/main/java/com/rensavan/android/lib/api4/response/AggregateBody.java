/*
 * Request payload that groups several packet bodies under named keys in an "aggregate" JSON
 * object.
 */
package com.rensavan.android.lib.api4.response;

import app.gson.GsonConfig;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class AggregateBody {

    @SerializedName("aggregate")
    public HashMap<String, AggregatePacketBody> aggregate = new HashMap<>();

    /**
     * The hash is the hash of the Gson JSON text, so it follows the map contents and is recomputed
     * on each call.
     */
    @Override
    public int hashCode() {
        return GsonConfig.INSTANCE.getGson().toJson(this).hashCode();
    }
}
