/*
 * Used as one shared instance: ReferralPortfolioFactory gives it to every TitleBlockView it
 * builds, which calls it with a Context to get a ClaimService.
 */
package app.home.popup;

import android.content.Context;

import app.widget.ClaimService;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Constructor reference that builds a ClaimService view for a given Context.
 */
public final class ReferralRepositoryFactory extends FunctionReferenceImpl implements Function1 {
   public static final ReferralRepositoryFactory INSTANCE = new ReferralRepositoryFactory();

   public ReferralRepositoryFactory() {
      // Arity 1 with no bound receiver; the descriptor strings describe the reference only, and
      // invoke does not read them.
      super(1, ClaimService.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
   }

   @Override
   public Object invoke(Object arg) {
      Context context = (Context)arg;
      // A null Context fails here, reported under the name "p0", before any view is created.
      Intrinsics.checkNotNullParameter(context, "p0");
      return new ClaimService(context);
   }
}
