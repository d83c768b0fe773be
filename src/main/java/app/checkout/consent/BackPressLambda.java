/*
 * Click callback that hands a view click to the hosting activity's back-press handling, so the
 * switching screen's toolbar icon acts like the system back button.
 */
package app.checkout.consent;

import android.view.View;

import androidx.activity.ComponentActivity;

import kotlin.Unit;

public final class BackPressLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final SwitchingFragment fragment;

  public BackPressLambda(SwitchingFragment switchingFragment) {
    super(1);
    this.fragment = switchingFragment;
  }

  @Override
  public Object invoke(Object o) {
    View view = (View) o;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
    // getActivity() returns null once the fragment is detached; the click is then ignored.
    ComponentActivity activity = this.fragment.getActivity();
    if (activity != null) {
      activity.onBackPressed();
    }
    return Unit.INSTANCE;
  }
}
