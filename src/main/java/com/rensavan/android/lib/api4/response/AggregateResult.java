/*
 * Result type for an aggregate call, whose response is an AggregateResponse.
 */
package com.rensavan.android.lib.api4.response;

public class AggregateResult extends BaseResult<AggregateResponse> {

    public AggregateResult() {
    }
}
