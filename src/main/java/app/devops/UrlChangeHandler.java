/*
 * Text-change callback for the environment screen that stores a new URL in the presenter's state,
 * ignoring the component argument.
 */
package app.devops;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quadenex.android.R;

import app.ui.Component;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UrlChangeHandler extends Lambda implements Function2 {
   public final EnvironmentConfig.DevOpsFragment screen;

   public UrlChangeHandler(EnvironmentConfig.DevOpsFragment screen) {
      super(2);
      this.screen = screen;
   }

   public Object invoke(Object componentObject, Object valueObject) {
      Component component = (Component)componentObject;
      String value = (String)valueObject;
      Intrinsics.checkNotNullParameter(component, "$noName_0");
      Intrinsics.checkNotNullParameter(value, "value");
      View view = this.screen.getView();
      RecyclerView recyclerView;
      if (view == null) {
         recyclerView = null;
      } else {
         recyclerView = (RecyclerView)view.findViewById(R.id.recyclerView);
      }

      // Writes only when the value is non-empty and the screen's RecyclerView is absent or not
      // computing layout; with no view at all the write still happens. An empty value keeps the
      // old url, so clearing the field never clears the stored url.
      if ((recyclerView == null || !recyclerView.isComputingLayout()) && value.length() > 0) {
         EnvironmentConfig.EnvironmentPresenter viewModel = (EnvironmentConfig.EnvironmentPresenter)this.screen.getPresenter();
         Intrinsics.checkNotNullParameter(value, "url");
         ((EnvironmentConfig.EnvironmentState)viewModel.state).url = value;
      }

      return Unit.INSTANCE;
   }
}
