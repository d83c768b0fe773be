/*
 * One request waiting for ThrottledRequestQueue. The tag is the host key whose limit applies, and
 * priority picks its queue. allowWhileInactive lets it run while the app is inactive. onDispatch
 * starts the request and receives the action to call when it finishes.
 */
package aggregate;

import kotlin.Unit;
import functions.Action;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class QueuedRequest {
  public final String tag;
  public final Priority priority;
  public final boolean allowWhileInactive;
  public final Function1<Action<Unit>, Unit> onDispatch;
  
  public QueuedRequest(
    String identifier, 
    Priority priority, 
    boolean allowWhileInactive, 
    Function1<? super Action<Unit>, Unit> onDispatch
  ) {
    Intrinsics.checkNotNullParameter(priority, "priority");
    
    this.tag = identifier;
    this.priority = priority;
    this.allowWhileInactive = allowWhileInactive;
    this.onDispatch = (Function1) onDispatch;
  }
}
