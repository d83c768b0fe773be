/*
 * Gson model for an error body with an "error" object. It exposes that object as a
 * FailableResponse list of at most one ErrorApiException, whose code is taken from status_code.
 */
package app.api;

import com.rensavan.android.lib.api4.response.ErrorApi;
import com.rensavan.android.lib.api4.response.ErrorApiException;
import com.rensavan.android.lib.api4.response.FailableResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ErrorResponse implements Serializable, FailableResponse {

    @com.google.gson.annotations.SerializedName("error")
    private StatusResponse error;

    @Override
    public List<ErrorApiException> getErrors() {
        // Returns an empty list when no error was parsed; otherwise reports the parsed error.
        if (error == null) {
            return Collections.emptyList();
        } else {
            List<ErrorApiException> errors = new ArrayList<>(1);
            ErrorApi err = new ErrorApi();
            err.setMessage("null");

            StatusResponse errorTemp = error;
            if (errorTemp != null) {
                // status_code must be an integer string: "404" gives code 404. The default "" or a
                // non-numeric value makes Integer.parseInt throw NumberFormatException.
                err.setCode(Integer.parseInt(errorTemp.statusCode));
            }
            errors.add(new ErrorApiException(err));
            return errors;
        }
    }
}
