/*
 * Fills both halves of a DoubleTextFieldState from one KycInvestorState2: the left state for RT
 * and the right state for RW. Each half gets its label, placeholder, text and error from its own
 * validation result, a maximum length of 4, a listener that writes edits back through the
 * ActionsHolder, and enablement from isAddressSaved, so both halves are enabled or disabled
 * together.
 */
package app.kyc.form2;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import com.quadenex.android.R;
import app.dropdown.TextFieldBase;
import kotlin.Unit;
import kyc.overlay.DoubleTextFieldView;

public final class RtRwFieldsInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final Context $context;
   public final KycInvestorState2 $state;
   public final RecyclerView $recyclerView;
   public final ActionsHolder<KycInvestorState2> $actionsHolder;

   public RtRwFieldsInitializer(Context context, KycInvestorState2 state, RecyclerView recyclerView, ActionsHolder<KycInvestorState2> actionsHolder) {
      super(1);
      this.$context = context;
      this.$state = state;
      this.$recyclerView = recyclerView;
      this.$actionsHolder = actionsHolder;
   }

   @Override
   public Object invoke(Object o) {
      DoubleTextFieldView.DoubleTextFieldState item = (DoubleTextFieldView.DoubleTextFieldState) o;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$newItem");
      // The left half is always RT; its values and its listener must stay on this side.
      TextFieldBase.State rtField = item.leftState;
      rtField.setLabel(this.$context.getString(R.string.label_input_rt));
      rtField.setText(this.$state.getRt().getValue());
      rtField.setPlaceholder(this.$context.getString(R.string.placeholder_input_rt));
      Number rtError = (Integer) this.$state.getRt().errorRes;
      // A null error id shows no message; otherwise the id is resolved to text through the
      // context.
      rtField.setError(rtError == null ? null : this.$context.getString(rtError.intValue()));
      rtField.setInputType(2);
      rtField.setMaxLength(4);
      rtField.onTextChanged = new RtInputListener(this.$recyclerView, this.$actionsHolder);
      rtField.setEnabled(this.$state.isAddressSaved());
      // The right half carries RW with the same setup steps as RT.
      TextFieldBase.State rwField = item.rightState;
      rwField.setLabel(this.$context.getString(R.string.label_input_rw));
      rwField.setText(this.$state.getRw().getValue());
      rwField.setPlaceholder(this.$context.getString(R.string.placeholder_input_rw));
      Number rwError = (Integer) this.$state.getRw().errorRes;
      // Same null-means-no-error rule as for RT, written with the branches swapped.
      rwField.setError(rwError != null ? this.$context.getString(rwError.intValue()) : null);
      rwField.setInputType(2);
      rwField.setMaxLength(4);
      // RW edits go to RwInputListener, which writes the rw preference; swapping the two listeners
      // would store each value under the other key.
      rwField.onTextChanged = new RwInputListener(this.$recyclerView, this.$actionsHolder);
      rwField.setEnabled(this.$state.isAddressSaved());
      return Unit.INSTANCE;
   }
}
