/*
 * Shared one-argument function that checks its Context argument and builds a RoundedCardView from
 * it; CampaignBonusView hands it to its superclass and later treats its component as a
 * RoundedCardView.
 */
package app.campaign.ui;

import android.content.Context;

import app.ui.card.RoundedCardView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import validation.Checks;

public final class BonusViewFactory extends FunctionReferenceImpl implements Function1 {
    public static final BonusViewFactory INSTANCE = new BonusViewFactory();

    @Override
    public Object invoke(Object obj) {
        Checks.checkParameter((Context) obj, "p0");
        return new RoundedCardView((Context) obj);
    }

    public BonusViewFactory() {
        super(1, RoundedCardView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
}
