package aggregate;

import com.rensavan.android.lib.api4.response.AggregateBody;
import com.rensavan.android.lib.api4.response.AggregateResponse;
import app.retrofit.Call;
import wn.Body;
import wn.Post;

/**
 * Sends a batched request body to the "aggregate" path.
 */
public interface AggregateApi {
	
	@Post("aggregate")
	Call<AggregateResponse> postAggregate(@Body AggregateBody body);
	
}
