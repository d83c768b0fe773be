/*
 * Builds this feature's local list of remote-configuration entries. mapConfig turns key-object
 * pairs into NeoConfig entries, and mapToggle turns key-boolean pairs into NeoToggle entries. Both
 * methods start from a fixed list of Kotlin Pairs and convert each pair, in list order, into a new
 * ArrayList sized to that list. The keys are the ones BmoneyFlagsImpl reads, so the two files must
 * stay in step.
 */
package app.bmoney.neo;

import com.rensavan.android.lib.neo.lib.model.AbsNeoMapper;
import com.rensavan.android.lib.neo.lib.model.NeoConfig;
import com.rensavan.android.lib.neo.lib.model.NeoToggle;

import app.config.ForceUpdateConfig;
import app.config.MutualFundPaymentMethodConfig;
import app.config.ReferralPopupOfferConfig;
import app.config.VirtualAccountCompanyConfig;
import app.neo.remote.NeoLazyHolder;
import kotlin.Pair;
import kotlin.Lazy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class BmoneyNeoMapper extends AbsNeoMapper {

    @Override
    public List<NeoConfig> mapConfig() {
        // Four keys, each paired with a newly built config object of the class that
        // BmoneyFlagsImpl later casts the getObject result to.
        Iterable pairs = kotlin.collections.CollectionsKt.listOf(new Pair[]{
                new Pair("bmoney-mutual-fund-payment-methods-config", new MutualFundPaymentMethodConfig(null, 1)),
                new Pair("bmoney-virtual-account-company", new VirtualAccountCompanyConfig(null, 1)),
                new Pair("bmoney-force-update-config", new ForceUpdateConfig(0L, 0L, 0L, 0L, 15)),
                new Pair("bmoney-referral-popup-offer-config", new ReferralPopupOfferConfig(null, 1))
        });
        Lazy lazy = NeoLazyHolder.lazyInstance;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pairs, "<this>");
        Iterable source = pairs;
        // collectionSizeOrDefault returns the real size when its input is a Collection, as it is
        // here, so the list is sized to exactly 4. The 10 is only the fallback for inputs that are
        // not collections.
        Collection configs = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(pairs, 10));
        for (Object item : source) {
            Pair pair = (Pair) item;
            // The key is cast to String and the config object is passed through unchanged; every
            // entry gets 0L as the third NeoConfig argument.
            Object config = new NeoConfig((String) pair.getFirst(), pair.getSecond(), 0L);
            configs.add(config);
        }
        return (List) configs;
    }

    @Override
    public List<NeoToggle> mapToggle() {
        // Each second element must be a Boolean, because the loop below casts and unboxes it; any
        // other type would throw ClassCastException there.
        Iterable pairs = kotlin.collections.CollectionsKt.listOf(new Pair[]{
                new Pair("bmoney-profile-risk-subscription-enabled", true),
                new Pair("bmoney-claim-homepage-enabled", true),
                new Pair("bmoney-referral-enabled", true),
                new Pair("bmoney-switching-enabled", false),
                new Pair("bmoney-skip-kyc-enabled", true),
                new Pair("bmoney-braze-notification-grouping-enabled", true),
                new Pair("bmoney-voucher-enabled", true),
                new Pair("bmoney-braze-notification-grouping-enabled", true),
                new Pair("bmoney-skip-kyc-enabled", true),
                new Pair("bmoney-force-update-enabled", false)
        });
        Lazy lazy = NeoLazyHolder.lazyInstance;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pairs, "<this>");
        Iterable source = pairs;
        // Sized to the ten pairs above, and filled with one NeoToggle per pair in the same order.
        Collection toggles = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(pairs, 10));
        for (Object item : source) {
            Pair pair = (Pair) item;
            Object toggle = new NeoToggle((String) pair.getFirst(), ((Boolean) pair.getSecond()).booleanValue());
            toggles.add(toggle);
        }
        return (List) toggles;
    }
}
