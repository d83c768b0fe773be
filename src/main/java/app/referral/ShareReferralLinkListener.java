/*
 * Share-button handler for the referral screen. It logs a share tracking event, then opens the
 * system chooser for a plain-text send intent that carries the share text.
 */
package app.referral;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import app.analytics.bmoney.TrackingEvent;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShareReferralLinkListener extends Lambda implements Function1 {
    public final ReferralFragment fragment;
    public final ReferralShareData referralData;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ReferralFragment referralFragment = fragment;
        String str = referralData.shareText;
        int i = ReferralFragment.INITIAL_STATE;
        ((ReferralActions) referralFragment.getPresenter()).getTracker().trackUndangTeman(TrackingEvent.ReferralShareEvent.INSTANCE);
        // requireActivity throws if the fragment is not attached, so a tap after detaching fails
        // here.
        FragmentActivity requireActivity = referralFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        Intrinsics.checkNotNullParameter(requireActivity, "fragmentActivity");
        Intrinsics.checkNotNullParameter(str, "message");
        Intrinsics.checkNotNullParameter("share_referral_link", "title");
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", str);
        // The chooser is started from the activity with request code 500, so any result reaches
        // that activity's onActivityResult rather than this fragment.
        requireActivity.startActivityForResult(Intent.createChooser(intent, "share_referral_link"), 500);
        return Unit.INSTANCE;
    }

    public ShareReferralLinkListener(ReferralFragment referralFragment, ReferralShareData referralShareData) {
        super(1);
        this.fragment = referralFragment;
        this.referralData = referralShareData;
    }
}
