/*
 * Gson model holding a status_code string that defaults to empty.
 */
package app.api;

import java.io.Serializable;

public class StatusResponse implements Serializable {
    @com.google.gson.annotations.SerializedName("status_code")
    public String statusCode = "";
}
