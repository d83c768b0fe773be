/*
 * Fills a MessageView.MessageConfig with the KYC document information text, read through the
 * fragment each time it runs; getString needs the fragment to be attached when this is invoked.
 */
package app.kyc.document;

import com.quadenex.android.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import app.notice.MessageView;

public final class CalloutDocumentBuilder extends Lambda implements Function1 {
   public final KycInvestorFragment fragment;

   public CalloutDocumentBuilder(KycInvestorFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object o) {
      // An argument of any other type throws ClassCastException here, before the null check is
      // reached.
      MessageView.MessageConfig config = (MessageView.MessageConfig) o;
      Intrinsics.checkNotNullParameter(config, "$this$newItem");
      config.text = this.fragment.getString(R.string.callout_document_kyc_info);
      return Unit.INSTANCE;
   }
}
