/*
 * Keeps a Retrofit callback, call and response together, and checks whether an OAuth token matches
 * the one the response's request was sent with. The Authorization header is read lazily from the
 * raw response's request, once, on the first check, and is treated as empty when absent. The
 * response must therefore be non-null by the first check.
 */
package aggregate;

import kotlin.text.StringsKt;
import app.text.ranges.StringSearch;
import app.api.MockCall;
import com.rensavan.android.lib.api4.response.OAuthResponse;
import kotlin.Lazy;
import kotlin.LazyKt;
import functions.Action;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResponseAuthMatcher {
  public final Callback<Object> originalCallback;
  public final MockCall<Object> mockCall;
  public final Call<Object> call;
  public final Response<Object> response;
  public final Lazy requestAuthorizationHeader;
  
  public ResponseAuthMatcher(Callback<Object> originalCallback, MockCall<Object> apiCall, Call<Object> call, Response<Object> response) {
    Intrinsics.checkNotNullParameter(originalCallback, "originalCallback");
    Intrinsics.checkNotNullParameter(apiCall, "apiCall");
    Intrinsics.checkNotNullParameter(call, "call");
    
    this.originalCallback = originalCallback;
    this.mockCall = apiCall;
    this.call = call;
    this.response = response;
    
    final class AuthorizationHeaderLambda extends Lambda implements Action {
      AuthorizationHeaderLambda() {
        super(0);
      }
      
      @Override
      public Object invoke() {
        String header = ResponseAuthMatcher.this.response.raw().request().headers().get("Authorization");
        return header == null ? "" : header;
      }
    }
    this.requestAuthorizationHeader = LazyKt.lazy(new AuthorizationHeaderLambda());
  }
  
  public final boolean isAuthorizedResponse(OAuthResponse oAuth) {
    Intrinsics.checkNotNullParameter(oAuth, "oAuth");
    
    // Matches when header and token are both blank, or when the header contains the token, so a
    // header "Bearer abc" matches the token "abc".
    boolean hasEmptyOrAuthorizationHeader = StringsKt.isBlank((String) requestAuthorizationHeader.getValue())
        && StringsKt.isBlank(oAuth.accessToken)
        || StringSearch.contains((CharSequence) requestAuthorizationHeader.getValue(), oAuth.accessToken, false, 2);
    
    return hasEmptyOrAuthorizationHeader;
  }
}
