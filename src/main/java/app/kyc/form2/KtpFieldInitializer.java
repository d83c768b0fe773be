/*
 * Configures the KTP text field from two KycInvestorState objects: label, placeholder, text and
 * error come from element, while enablement comes from next. It also attaches KtpInputListener for
 * text edits and ValidationLauncher for the onClearChanged callback, both bound to the same
 * ActionPresenter so edits and checks reach one handler.
 */
package app.kyc.form2;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import com.quadenex.android.R;
import app.dropdown.TextFieldBase;
import app.dropdown.TextFieldMV;
import kotlin.Unit;

public final class KtpFieldInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final Context $context;
   public final KycInvestorState $element;
   public final KycInvestorState $next;
   public final RecyclerView $recyclerView;
   public final ActionPresenter<KycInvestorState> $actionPresenter;

   public KtpFieldInitializer(Context context, KycInvestorState element, KycInvestorState next, RecyclerView recyclerView, ActionPresenter<KycInvestorState> actionPresenter) {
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
      field.setLabel(this.$context.getString(R.string.label_input_ktp));
      field.setText(this.$element.getKtp().getValue());
      field.setPlaceholder(this.$context.getString(R.string.placeholder_input_ktp));
      // errorRes is a nullable string resource id; null leaves the field with no error, any other
      // id becomes the message.
      Number error = (Integer) this.$element.getKtp().errorRes;
      field.setError(error == null ? null : this.$context.getString(error.intValue()));
      // Passes 16 as the maximum length, the same count at which KtpInputListener triggers a
      // refresh.
      field.setMaxLength(16);
      field.setInputType(2);
      // Read from next rather than element, so enablement can differ from the state the text came
      // from.
      field.setEnabled(this.$next.isKtpEnabled());
      field.onTextChanged = new KtpInputListener(this.$recyclerView, this.$actionPresenter);
      // ValidationLauncher gets a Boolean as its second argument and starts its check only when
      // that value is false.
      field.onClearChanged = new ValidationLauncher(this.$actionPresenter);
      return Unit.INSTANCE;
   }
}
