/*
 * Bundles one aggregated request's key and body with its expected response type, its result and a
 * mock parameter.
 */
package com.rensavan.android.lib.api4.response;

import app.api.MockParam;

import java.lang.reflect.Type;

public class AggregatePacket {

    public String key;

    public AggregatePacketBody body = new AggregatePacketBody();

    public Type responseType;

    public BaseResult event;

    public MockParam mockParam;
}
