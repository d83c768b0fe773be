/*
 * Configures the mother-name text field from KycInvestorState: label, placeholder, current text
 * and any error come from element, enablement from next, and MotherNameInputListener is attached
 * to write edits back through the ActionPresenter.
 */
package app.kyc.form2;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import com.quadenex.android.R;
import app.dropdown.TextFieldBase;
import app.dropdown.TextFieldMV;
import kotlin.Unit;

public final class MotherNameFieldInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final Context $context;
   public final KycInvestorState $element;
   public final KycInvestorState $next;
   public final RecyclerView $recyclerView;
   public final ActionPresenter<KycInvestorState> $actionPresenter;

   public MotherNameFieldInitializer(Context context, KycInvestorState element, KycInvestorState next, RecyclerView recyclerView, ActionPresenter<KycInvestorState> actionPresenter) {
      super(1);
      this.$context = context;
      this.$element = element;
      this.$next = next;
      this.$recyclerView = recyclerView;
      this.$actionPresenter = actionPresenter;
   }

   @Override
   public Object invoke(Object o) {
      TextFieldBase.State field = (TextFieldMV.State) o;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(field, "$this$newItem");
      field.setLabel(this.$context.getString(R.string.label_input_mother_name));
      field.setText(this.$element.getMotherName().getValue());
      field.setPlaceholder(this.$context.getString(R.string.placeholder_input_mother_name));
      // errorRes is a nullable string resource id; null leaves the field without an error message.
      Number error = (Integer) this.$element.getMotherName().errorRes;
      field.setError(error == null ? null : this.$context.getString(error.intValue()));
      // No maximum length or input type is set here, so those keep whatever the field state
      // already holds.
      field.setEnabled(this.$next.isMotherNameEnabled());
      // A new listener is created on each initialization, capturing the same RecyclerView and
      // presenter.
      field.onTextChanged = new MotherNameInputListener(this.$recyclerView, this.$actionPresenter);
      return Unit.INSTANCE;
   }
}
