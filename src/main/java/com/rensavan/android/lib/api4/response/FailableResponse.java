/*
 * Lets response types report their failures as a list of ErrorApiException.
 */
package com.rensavan.android.lib.api4.response;

import java.util.List;

public interface FailableResponse {

    List<ErrorApiException> getErrors();
}
