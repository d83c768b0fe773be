/*
 * Suspending operations on stored recent searches: insert one, clear all, or fetch the most
 * recent.
 */
package app.storage.cache;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.Unit;

public interface LastSearchProductDao {

    Object insert(LastSearchProduct lastSearchProduct, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);

    Object getRecent(Continuation<? super List<LastSearchProduct>> continuation);
}
