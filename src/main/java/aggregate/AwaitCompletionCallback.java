/*
 * One-shot result sink for an await. The first result completes the deferred. Each later result
 * only reports a warning naming the URL of that result's raw response, or "null" when there is
 * none.
 */
package aggregate;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Deferred;
import com.rensavan.android.lib.api4.response.BaseResult;
import com.rensavan.android.lib.core.util.CrashHandlingKt;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.Request;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.coroutines.CallCounter;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class AwaitCompletionCallback extends Lambda implements Function1 {
  public final CallCounter counter;
  public final Deferred deferred;
  
  public AwaitCompletionCallback(CallCounter counter, Deferred deferred) {
    super(1);
    this.counter = counter;
    this.deferred = deferred;
  }
  
  @Override
  public Object invoke(Object res) {
    BaseResult result = (BaseResult) res;
    
    Intrinsics.checkNotNullParameter(result, "it");
    
    // The count is raised before the check, so the first call sees 1 and completes the deferred,
    // while the second sees 2 and only warns.
    int prevCount = counter.count;
    counter.count = prevCount + 1;
    
    if (counter.count <= 1) {
      ((CompletableDeferred) deferred).complete(result);
      return Unit.INSTANCE;
    }
    
    HttpUrl url = null;
    Response rawResponse = result.rawResponse;
    Request request = rawResponse != null ? rawResponse.request() : null;
    if (request != null) {
      url = request.url();
    }
    
    CrashHandlingKt.reportWarning(url + " awaited twice! this should not happen!", null, 2);
    
    return Unit.INSTANCE;
  }
}
