package app.api;

import app.retrofit.b_2;
import app.retrofit.c0_2;
import app.retrofit.d_2;

/**
 * Adds a hook that receives the response with its error body already read as a string.
 */
public interface BodyCallback<T> extends d_2<T> {
    public void onResponseBody(b_2<T> call, c0_2<T> response, String data);
}
