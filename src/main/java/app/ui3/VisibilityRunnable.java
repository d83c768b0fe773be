/*
 * Posts a visibility change for a LoadingIndicatorView. Mode 0 hides it: started is cleared,
 * startTime is reset to -1, and the view is set to GONE (8). Any other mode shows the view as
 * VISIBLE (0) and records when it appeared, unless it has already been dismissed.
 */
package app.ui3;

import kotlin.jvm.internal.Intrinsics;

public final class VisibilityRunnable implements Runnable {
    public final int mode;
    public final LoadingIndicatorView view;
    
    public VisibilityRunnable( LoadingIndicatorView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

   @Override
   public final void run() {
      switch(this.mode){
          case 0:
              LoadingIndicatorView view1 = this.view;
              Intrinsics.checkNotNullParameter(view1, "this$0");
              view1.started = false;
              view1.startTime = -1L;
              view1.setVisibility(8);
          break;
          default:
              view1 = this.view;
              Intrinsics.checkNotNullParameter(view1, "this$0");
              if (!view1.dismissed) {
                  view1.startTime = System.currentTimeMillis();
                  view1.setVisibility(0);
              }
      }
    }
}
