/*
 * Holds injected services for one of two callers, and kind tells which constructor filled the
 * shared fields. api, helper, useCase and prefs are typed Object, so a reader must check kind
 * before casting them. Kind 1 puts a DeviceRegistrationApi in helper, a TransactionDetailApiTag in
 * api and a KycApiTag in useCase. Kind 0 puts the OtpHelper, the dana API repository and the
 * PaymentMethodUseCase in those slots.
 */
package checkout.subscription2;

import app.otp.OtpHelper;
import app.bmoney.api.BMoneyDanaApiRepositoryImpl;
import analytics.UserPreferences;
import app.browser.launch.BrowserLauncher;
import domain.DeviceRegistrationApi;
import domain.TransactionDetailApiTag;
import domain.KycApiTag;
import app.analytics.bmoney.BmoneyTracker;
import domain.PaymentMethodUseCase;
import dana.DanaPref;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentDependencies {
   // Tells which constructor filled the fields: 0 or 1
   public final int kind;
   public Object api;
   public Object helper;
   public BrowserLauncher browserLauncher;
   public Object useCase;
   public UserPreferences userPrefs;
   public BmoneyTracker tracker;
   public Object prefs;

   /**
    * Both branches return the same field, so the result does not depend on kind.
    */
   public final BrowserLauncher getBrowserLauncher() {
      switch(this.kind) {
      case 0:
         return this.browserLauncher;
      default:
         return this.browserLauncher;
      }
   }

   public final BmoneyTracker getTracker() {
      switch(this.kind) {
      case 0:
         return this.tracker;
      default:
         return this.tracker;
      }
   }

   /**
    * The slots cross here: the first parameter is stored in userPrefs and the second in prefs.
    */
   public PaymentDependencies(UserPreferences prefs, UserPreferences userPrefs, BmoneyTracker tracker, BrowserLauncher browserLauncher,
      DeviceRegistrationApi api, TransactionDetailApiTag parent, KycApiTag useCase) {
      super();
      this.kind = 1;
      this.userPrefs = prefs;
      this.prefs = userPrefs;
      this.tracker = tracker;
      this.browserLauncher = browserLauncher;
      this.helper = api;
      this.api = parent;
      this.useCase = useCase;
   }

   public PaymentDependencies(DanaPref prefs, OtpHelper otpUtils, BMoneyDanaApiRepositoryImpl api,
      UserPreferences userPrefs, BrowserLauncher browserLauncher, PaymentMethodUseCase useCase,
      BmoneyTracker tracker) {
      super();
      this.kind = 0;
      // Only otpUtils is null-checked. The other arguments are stored as given, null or not.
      Intrinsics.checkNotNullParameter(otpUtils, "otpUtils");
      this.prefs = prefs;
      this.helper = otpUtils;
      this.api = api;
      this.userPrefs = userPrefs;
      this.browserLauncher = browserLauncher;
      this.useCase = useCase;
      this.tracker = tracker;
   }
}
