/*
 * JSON description of one sub-request: path, method, JSON body and timeout, which defaults to 30
 * when not set.
 */
package com.rensavan.android.lib.api4.response;

import com.google.gson.JsonObject;

import com.google.gson.annotations.SerializedName;

public class AggregatePacketBody {

    @SerializedName("path")
    public String path;

    @SerializedName("method")
    public String method;

    @SerializedName("body")
    public JsonObject body;

    @SerializedName("timeout")
    public int timeout = 30;
}
