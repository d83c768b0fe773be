/*
 * Base class giving subclasses Date fields from the created_at and updated_at keys; Gson also
 * reads superclass fields, so subclasses inherit this mapping.
 */
package com.rensavan.android.lib.api4.tungku.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class DanaCommonTimestamp implements Serializable {

    @SerializedName("created_at")
    public Date createdAt;

    @SerializedName("updated_at")
    public Date updatedAt;
}
