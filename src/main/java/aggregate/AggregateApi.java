/*
 * Retrofit interface that posts an aggregate body to the relative "aggregate" path and returns a
 * call for the aggregate response.
 */
package aggregate;

import com.rensavan.android.lib.api4.response.AggregateBody;
import com.rensavan.android.lib.api4.response.AggregateResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AggregateApi {
	
	@POST("aggregate")
	Call<AggregateResponse> postAggregate(@Body AggregateBody body);
	
}
