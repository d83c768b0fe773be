package dana2;

import kotlin.coroutines.Continuation;

import app.broadcast.StatusResult;

/**
 * Supplies a wallet link, reported as a StatusResult when the suspending call completes.
 */
public interface DanaBrowserListener {
    Object getWalletLink(String source, String redirectUrl, String phoneNumber, String channel, Continuation<? super StatusResult> continuation);
}
