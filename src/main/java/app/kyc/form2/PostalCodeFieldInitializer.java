/*
 * Configures the postal code text field from one KycInvestorState2: label, placeholder, text and
 * error from its postal code result, a maximum length of 5, and enablement from isAddressSaved.
 * Edits go to a PostalCodeInputListener bound to the same RecyclerView and ActionsHolder.
 */
package app.kyc.form2;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import com.quadenex.android.R;
import app.dropdown.TextFieldBase;
import app.dropdown.TextFieldMV;
import kotlin.Unit;

public final class PostalCodeFieldInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final Context $context;
   public final KycInvestorState2 $state;
   public final RecyclerView $recyclerView;
   public final ActionsHolder<KycInvestorState2> $actionsHolder;

   public PostalCodeFieldInitializer(Context context, KycInvestorState2 state, RecyclerView recyclerView, ActionsHolder<KycInvestorState2> actionsHolder) {
      super(1);
      this.$context = context;
      this.$state = state;
      this.$recyclerView = recyclerView;
      this.$actionsHolder = actionsHolder;
   }

   @Override
   public Object invoke(Object o) {
      TextFieldBase.State field = (TextFieldMV.State) o;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(field, "$this$newItem");
      field.setLabel(this.$context.getString(R.string.label_input_postal_code));
      field.setText(this.$state.getPostalCode().getValue());
      field.setPlaceholder(this.$context.getString(R.string.placeholder_input_postal_code));
      Number error = (Integer) this.$state.getPostalCode().errorRes;
      // A null errorRes clears the message; any other value is looked up as a string resource.
      field.setError(error == null ? null : this.$context.getString(error.intValue()));
      field.setInputType(2);
      field.setMaxLength(5);
      // The listener is attached before enablement is set, so it is in place whether or not the
      // field ends up enabled.
      field.onTextChanged = new PostalCodeInputListener(this.$recyclerView, this.$actionsHolder);
      // Enabled only while isAddressSaved is true; RtRwFieldsInitializer uses the same flag for RT
      // and RW.
      field.setEnabled(this.$state.isAddressSaved());
      return Unit.INSTANCE;
   }
}
