/*
 * Deprecated base that implements ImageTarget's destroy, failure, start and stop callbacks as
 * empty, leaving the rest to subclasses.
 */
package image;

import android.graphics.drawable.Drawable;

@Deprecated
public abstract class NoOpTarget<Z>
implements ImageTarget<Z> {
    @Override
    public void onDestroy() {
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
