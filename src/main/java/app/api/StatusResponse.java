package app.api;

import java.io.Serializable;

public class StatusResponse implements Serializable {
    @fi.b_2("status_code")
    public String statusCode = "";
}
