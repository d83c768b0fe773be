/*
 * Result object that also carries the consumer to call with it; aggregate stores it as the packet
 * event.
 */
package aggregate;

import com.rensavan.android.lib.api4.response.BaseResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackResult<T> extends BaseResult<T> {
	public Function1<? super BaseResult<T>, Unit> callback;
}
