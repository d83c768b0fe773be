/*
 * Holds every use case, API and helper the subscription checkout screen needs, received once
 * through the constructor and exposed as final fields. Several field names differ from the types
 * they hold, for example analyticsHelper holds a BrowserLauncher. Callers such as
 * PrivacyPolicyClickAction reach these objects through fragment.getUseCases().
 */
package checkout.subscription;

import app.bmoney.neo.BmoneyFlags;
import app.browser.launch.BrowserLauncher;
import analytics.UserPreferences;
import app.analytics.bmoney.BmoneyTracker;
import dana.DanaPref;
import domain.ConfigUseCase;
import domain.DanaPaymentApi;
import domain.DateUseCase;
import domain.KycApiTag;
import domain.PaymentMethodUseCase;
import domain.ProductDetailApi;
import domain.ProductInfoUseCase;
import domain.ProfileApiTag;
import domain.TransactionApiTag;
import domain.ValidateVoucherUseCase;
import kotlin.jvm.internal.Intrinsics;
import app.otp.OtpHelper;

public final class ProductDetailUseCases {

    public final ProductInfoUseCase productInfoUseCase;
    public final ValidateVoucherUseCase validateVoucherUseCase;
    public final ProductDetailApi productDetailUseCase;
    public final DateUseCase dateUseCase;
    public final PaymentMethodUseCase paymentUseCase;
    public final ProfileApiTag voucherUseCase;
    public final TransactionApiTag walletUseCase;
    public final DanaPaymentApi accountUseCase;
    public final KycApiTag bankUseCase;
    public final OtpHelper otpUtils;
    public final UserPreferences trackingUseCase;
    /**
     * Holds a BrowserLauncher despite its name. PrivacyPolicyClickAction calls its
     * openInDocsViewer to show the privacy policy URL.
     */
    public final BrowserLauncher analyticsHelper;
    public final DanaPref networkHelper;
    public final BmoneyTracker storageHelper;
    public final ConfigUseCase configUseCase;
    public final BmoneyFlags paymentUseCase2;

    /**
     * Only productDetailUseCase and otpUtils are null-checked here; the other arguments are stored
     * without checks. The parameter order must match every caller because many neighbouring
     * arguments share no types that would catch a swap.
     */
    public ProductDetailUseCases(ProductInfoUseCase productInfoUseCase, ValidateVoucherUseCase validateVoucherUseCase, ProductDetailApi productDetailUseCase, DateUseCase dateUseCase, PaymentMethodUseCase paymentMethodUseCase, ProfileApiTag profileApiTag, TransactionApiTag transactionApiTag, DanaPaymentApi danaPaymentApi, KycApiTag kycApiTag, OtpHelper otpUtils, UserPreferences userPreferences, BrowserLauncher browserLauncher, DanaPref danaPref, BmoneyTracker bmoneyTracker, UserPreferences userPreferences2, ConfigUseCase configUseCase, BmoneyFlags BmoneyFlags) {
        Intrinsics.checkNotNullParameter(productDetailUseCase, "productDetailUseCase");
        Intrinsics.checkNotNullParameter(otpUtils, "otpUtils");
        this.productInfoUseCase = productInfoUseCase;
        this.validateVoucherUseCase = validateVoucherUseCase;
        this.productDetailUseCase = productDetailUseCase;
        this.dateUseCase = dateUseCase;
        this.paymentUseCase = paymentMethodUseCase;
        // The ProfileApiTag, TransactionApiTag, DanaPaymentApi and KycApiTag arguments go into
        // fields named voucherUseCase, walletUseCase, accountUseCase and bankUseCase, so look up a
        // field by its type, not its name.
        this.voucherUseCase = profileApiTag;
        this.walletUseCase = transactionApiTag;
        this.accountUseCase = danaPaymentApi;
        this.bankUseCase = kycApiTag;
        this.otpUtils = otpUtils;
        // trackingUseCase receives the first UserPreferences argument.
        this.trackingUseCase = userPreferences;
        this.analyticsHelper = browserLauncher;
        this.networkHelper = danaPref;
        this.storageHelper = bmoneyTracker;
        this.configUseCase = configUseCase;
        this.paymentUseCase2 = BmoneyFlags;
    }
}
