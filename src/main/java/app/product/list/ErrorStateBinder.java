/*
 * Fills an empty-state model for the product screen's error case with an image, a title and a
 * description. The title is the one given at construction when present; otherwise it is read from
 * a string resource through the activity. The description always comes from the activity's
 * error-text resource.
 */
package app.product.list;

import androidx.fragment.app.FragmentActivity;
import app.emptystate.EmptyStateContainer;
import app.drawable.DrawableWrapper;
import app.config2.WebDrawableUrl;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorStateBinder extends Lambda<Unit> implements Function1<EmptyStateContainer.EmptyStateModel, Unit> {
  public final String title;

  public final FragmentActivity activity;

  public ErrorStateBinder(final String title, final FragmentActivity activity) {
    super(1);
    this.title = title;
    this.activity = activity;
  }

  @Override
  public final Unit invoke(final EmptyStateContainer.EmptyStateModel $this$newItem) {
    Intrinsics.checkNotNullParameter($this$newItem, "$this$newItem");
    // The image is built from a file name through the shared WebDrawableUrl instance and wrapped
    // so the model can hold it.
    $this$newItem.setImage(new DrawableWrapper(WebDrawableUrl.createDrawable$default(WebDrawableUrl.instance, "bmoney_medium_not_found.png", false, 2)));
    String string = this.title;
    // Only null triggers the fallback; an empty title is kept and shown as it is.
    if (string == null) {
      string = this.activity.getString(R.string.productScreen_error_title);
      Intrinsics.checkNotNullExpressionValue(string, "activity.getString(R.string.productScreen_error_title)");
    }
    $this$newItem.setTitle(string);
    // The description is always the error text, so a given title is not repeated under itself.
    String string2 = this.activity.getString(R.string.productScreen_error_text);
    Intrinsics.checkNotNullExpressionValue(string2, "activity.getString(R.string.productScreen_error_text)");
    $this$newItem.setDescription(string2);
    return Unit.INSTANCE;
  }
}
