/*
 * A Retrofit POST to the relative path "es" that sends the body as given. The reply is read as an
 * untyped Object.
 */
package tracker2;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The glimpse endpoint of the tracker, which takes the same raw event bodies as {@link EventApi}.
 */
public interface GlimpseApi {

    @POST("es")
    Call<Object> postEvent(@Body RequestBody requestBody);
}
