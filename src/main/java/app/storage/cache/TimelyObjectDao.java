/*
 * Suspending lookup of one timely object by key, and insertion of one.
 */
package app.storage.cache;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public interface TimelyObjectDao {

    Object getByKey(String str, Continuation<? super TimelyObject> continuation);

    Object insert(TimelyObject timelyObject, Continuation<? super Unit> continuation);
}
