/*
 * Single suspending callback that opens a binding URL with title, subtitle and extra text and
 * completes with a StatusResult.
 */
package dana2;

import kotlin.coroutines.Continuation;

import app.broadcast.StatusResult;

public interface DanaBrowserListener {
    Object openBinding(String url, String title, String subtitle, String extra, Continuation<? super StatusResult> continuation);
}
