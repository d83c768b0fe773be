/*
 * Generic envelope for API JSON with meta, typed data, an errors list and a message. getErrors
 * exposes the errors as exceptions for FailableResponse callers.
 */
package com.rensavan.android.lib.api4.response;

import com.google.gson.JsonObject;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaseResponse<T> implements FailableResponse {

    @SerializedName("meta")
    public JsonObject meta;

    @SerializedName("data")
    public T data;

    @SerializedName("errors")
    public List<ErrorApi> errors = Collections.emptyList();

    @SerializedName("message")
    public String message;

    @Override
    public List<ErrorApiException> getErrors() {
        // A null list yields an empty result. Otherwise each ErrorApi becomes one
        // ErrorApiException paired with the same meta object, in list order.
        if (errors == null) {
            return Collections.emptyList();
        } else {
            List<ErrorApiException> errorApiExceptions = new ArrayList<>();
            for (int i = 0; i < errors.size(); i++) {
                errorApiExceptions.add(new ErrorApiException(errors.get(i), meta));
            }
            return errorApiExceptions;
        }
    }
}
