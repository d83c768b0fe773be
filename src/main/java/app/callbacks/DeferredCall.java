/*
 * Packs a call and its values into a Runnable so it can be run later. Kind 0 passes the handler,
 * intent, payload and pending broadcast result to t_2$b.a. Every other kind passes the Appboy
 * instance and three strings to Appboy.d.
 */
package app.callbacks;

import android.content.BroadcastReceiver;
import android.content.Intent;

import bo.app.e0_2;
import bo.app.t_2$b;

import com.appboy.Appboy;

/**
 * Runs a stored call with its target and three arguments; {@code kind} selects the call.
 */
public final class DeferredCall implements Runnable {
  public final int kind;
  public final Object target;
  public final Object arg1;
  public final Object arg2;
  public final Object arg3;

  public DeferredCall(t_2$b intentHandler, Intent intent, e0_2 payload, BroadcastReceiver.PendingResult pendingResult) {
    this.kind = 0;
    this.target = intentHandler;
    this.arg1 = intent;
    this.arg2 = payload;
    this.arg3 = pendingResult;
  }

  public DeferredCall(Appboy appboy, String str, String str2, String str3) {
    this.kind = 1;
    this.target = appboy;
    this.arg1 = str;
    this.arg2 = str2;
    this.arg3 = str3;
  }

  @Override
  public final void run() {
    // Any kind other than 0, not just 1, takes the Appboy path, so the stored fields must match
    // the constructor used.
    switch (kind) {
      case 0:
        t_2$b.a((t_2$b) target, (Intent) arg1, (e0_2) arg2, (BroadcastReceiver.PendingResult) arg3);
        return;
      default:
        Appboy.d((Appboy) target, (String) arg1, (String) arg2, (String) arg3);
        return;
    }
  }
}
