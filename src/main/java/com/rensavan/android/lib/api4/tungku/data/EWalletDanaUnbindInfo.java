/*
 * Unbind instructions: an unbind type, a redirect URL, a description and a list of terms strings.
 * The constants list the expected unbindType values.
 */
package com.rensavan.android.lib.api4.tungku.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class EWalletDanaUnbindInfo implements Serializable {

    /**
     * Expected unbindType values; compare them with equals.
     */
    public static final String DIRECT = "direct";
    public static final String UNDIRECT = "undirect";

    @Retention(RetentionPolicy.SOURCE)
    public @interface UnbindTypes {
    }

    @SerializedName("unbind_type")
    public String unbindType;

    @SerializedName("redirect_url")
    public String redirectUrl;

    @SerializedName("description")
    public String description;

    /**
     * Each JSON array element becomes one String; null when the key is absent.
     */
    @SerializedName("tnc")
    public List<String> tnc;
}
