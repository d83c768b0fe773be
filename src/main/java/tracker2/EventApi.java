/*
 * Retrofit service that POSTs a raw request body to the es path, relative to the client's base
 * URL.
 */
package tracker2;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EventApi {

    @POST("es")
    Call<Object> postEvent(@Body RequestBody requestBody);
}
