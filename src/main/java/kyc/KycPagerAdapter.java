/*
 * Supplies KYC stepper pages to a ViewPager2 from either of two host fragments. Each constructor
 * fixes mode, and createFragment and getItemCount both switch on it, so the page set always
 * matches the host type. Each page is created fresh, most are given the host's KYC component and
 * seeded with the host presenter's verified flag, the referrer or the session id, and then handed
 * to the pager, which manages its lifecycle.
 */
package kyc;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import base.BaseFragment;
import app.mvi.MviActions;
import java.util.Objects;
import app.kyc.document.KycDocumentActions;
import app.kyc.document.KycInvestorFragment;
import app.kyc.document.KycDocumentState;
import app.kyc.form.KycBasicInfoScreen;
import app.kyc.form3.KycInvestorFormFragment;
import app.kyc.form3.KycInvestorFormState;
import app.kyc.form3.KycInvestorViewModel;
import kycreview.KycReviewFragment;
import kycreview.KycReviewPresenter;
import kycreview.KycReviewState;

public final class KycPagerAdapter extends FragmentStateAdapter {

    // 0: two pages hosted by KycNavigationFragment, 1: four pages hosted by KycNavigationFragment2
    public final int mode;
    /**
     * Holds either host type; the constructors keep it paired with mode, so each branch's cast to
     * KycNavigationFragment or KycNavigationFragment2 matches.
     */
    public final Object host;
    public final String referrer;
    /**
     * Reaches only the basic-info pages: KycFormFragment's reference in mode 0 and the basic info
     * state's sessionId in mode 1.
     */
    public final String sessionId;

    /**
     * The host is also the adapter owner, so pages are kept in the host's child fragment manager.
     */
    public KycPagerAdapter(KycNavigationFragment host, String referrer, String sessionId) {
        super(host);
        this.mode = 0;
        this.host = host;
        this.referrer = referrer;
        this.sessionId = sessionId;
    }

    @Override
    public Fragment createFragment(int position) {
        switch (this.mode) {
            case 0: {
                BaseFragment fragment;
                // In mode 0 only position 0 is special; every other position yields the document
                // form page.
                if (position == 0) {
                    KycFormFragment kycFormFragment = new KycFormFragment();
                    fragment = kycFormFragment;
                    kycFormFragment.kycComponent = (kycservice.ServiceComponent) ((KycNavigationFragment) this.host).getKycComponent();
                    MviActions presenter = (KycInvestorDataFormActions) fragment.getPresenter();
                    // hasSelfie is copied as a boolean when the page is created, so a later change
                    // in the host does not reach an existing page.
                    boolean hasSelfie = ((KycFormState2) ((KycFormFieldPresenter) ((KycNavigationFragment) this.host).getPresenter()).state).hasSelfie;
                    KycFormState kycFormState = (KycFormState) presenter.state;
                    kycFormState.verified = hasSelfie;
                    kycFormState.referrerScreen = this.referrer;
                    kycFormState.reference = this.sessionId;
                } else {
                    KycDocumentFormFragment documentFormFragment = new KycDocumentFormFragment();
                    fragment = documentFormFragment;
                    documentFormFragment.screenComponent = (app.di.AppComponent.ServiceComponentImpl) ((KycNavigationFragment) this.host).getKycComponent();
                    MviActions presenter = (DocumentPhotoViewModel) fragment.getPresenter();
                    // hasBankProof is copied the same way into the document page's verified flag.
                    boolean hasBankProof = ((KycFormState2) ((KycFormFieldPresenter) ((KycNavigationFragment) this.host).getPresenter()).state).hasBankProof;
                    PhotoKycState documentFormState = (PhotoKycState) presenter.state;
                    documentFormState.verified = hasBankProof;
                    // This page's sessionId receives a fixed page name rather than this.sessionId.
                    documentFormState.sessionId = "bmoney_form_kyc_page";
                }
                return fragment;
            }
            default: {
                // Step 2 is the beneficial owner page (stock step 2): it hands on through this host's InvestorPayloadFiller.
                if (position == 1) return new app.kyc.KycInvestorFragment();
                // Positions 2 and above drop by one; with four items, positions 0, 2 and 3 become
                // 0, 1 and 2 and reach basic info, investor form and document in that order.
                if (position > 1) position--;
                BaseFragment fragment;
                // Shifted past step 2, positions map as 0 basic info, 1 investor form, 2 document, 3 and above review.
                if (position != 0) {
                    if (position != 1) {
                        if (position != 2) {
                            // Reached only when the shifted position is 3 or more, that is a pager
                            // position of 4 or more.
                            KycReviewFragment kycReviewFragment = new KycReviewFragment();
                            fragment = kycReviewFragment;
                            kycReviewFragment.kycComponent = ((KycNavigationFragment2) this.host).getKycComponent();
                            KycReviewState kycReviewState = ((KycReviewPresenter) fragment.getPresenter()).state;
                            Objects.requireNonNull(kycReviewState);
                            kycReviewState.referrer = "bmoney_form_kyc_page";
                        } else {
                            KycInvestorFragment kycDocumentFragment = new KycInvestorFragment();
                            fragment = kycDocumentFragment;
                            kycDocumentFragment.kycComponent = ((KycNavigationFragment2) this.host).getKycComponent();
                            MviActions presenter = (KycDocumentActions) fragment.getPresenter();
                            ((TermsViewModel) ((KycNavigationFragment2) this.host).getPresenter()).isVerified();
                            Objects.requireNonNull((KycDocumentState) presenter.state);
                            KycDocumentState kycDocumentState = (KycDocumentState) presenter.state;
                            Objects.requireNonNull(kycDocumentState);
                            // The document page, like the review page, gets a fixed referrer name
                            // instead of this.referrer.
                            kycDocumentState.referrer = "bmoney_form_kyc_page";
                        }
                    } else {
                        KycInvestorFormFragment kycInvestorFormFragment = new KycInvestorFormFragment();
                        fragment = kycInvestorFormFragment;
                        kycInvestorFormFragment.injector = ((KycNavigationFragment2) this.host).getKycComponent();
                        MviActions presenter = (KycInvestorViewModel) fragment.getPresenter();
                        // The investor form takes the host's current verified flag, and the
                        // referrer goes into its text field.
                        boolean verified = ((TermsViewModel) ((KycNavigationFragment2) this.host).getPresenter()).isVerified();
                        KycInvestorFormState kycInvestorFormState = (KycInvestorFormState) presenter.state;
                        kycInvestorFormState.verified = verified;
                        kycInvestorFormState.text = this.referrer;
                    }
                } else {
                    app.kyc.form.KycFormFragment kycBasicInfoScreen = new app.kyc.form.KycFormFragment();
                    fragment = kycBasicInfoScreen;
                    kycBasicInfoScreen.component = ((KycNavigationFragment2) this.host).getKycComponent();
                    MviActions presenter = (KycBasicInfoScreen) fragment.getPresenter();
                    // The basic info page gets the verified flag, the referrer and the session id,
                    // the only mode-1 page to receive the session id.
                    boolean verified = ((TermsViewModel) ((KycNavigationFragment2) this.host).getPresenter()).isVerified();
                    app.kyc.form.KycFormState kycBasicInfoState = (app.kyc.form.KycFormState) presenter.state;
                    kycBasicInfoState.verified = verified;
                    kycBasicInfoState.referrerScreen = this.referrer;
                    kycBasicInfoState.sessionId = this.sessionId;
                }
                return fragment;
            }
        }
    }

    /**
     * Pairs KycNavigationFragment2 with mode 1, which selects the default branch in both switches.
     */
    public KycPagerAdapter(KycNavigationFragment2 host, String referrer, String sessionId) {
        super(host);
        this.mode = 1;
        this.host = host;
        this.referrer = referrer;
        this.sessionId = sessionId;
    }

    @Override
    public int getItemCount() {
        switch (this.mode) {
            case 0:
                return 2;
            default:
                return 4;
        }
    }
}
