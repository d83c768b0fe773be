/*
 * Extends the SDK parameters with a string id and a creation Date, so one Gson read fills both the
 * inherited and the new fields.
 */
package com.rensavan.android.lib.api4.tungku.data;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;

@SuppressWarnings("unused")
public class DanaSdkResponse extends DanaSdkParams {

    /**
     * Same string as the inherited PAYMENT; declaring it here hides the parent constant for
     * references made through this class.
     */
    public static final String PAYMENT = "payment";

    @Retention(RetentionPolicy.SOURCE)
    public @interface SdkTypes {
    }

    @SerializedName("id")
    public String id;

    @SerializedName("created_at")
    public Date createdAt;
}
