/*
 * Retrofit Callback with an extra hook that receives the body text.
 */
package app.api;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public interface BodyCallback<T> extends Callback<T> {
    public void onResponseBody(Call<T> call, Response<T> response, String data);
}
