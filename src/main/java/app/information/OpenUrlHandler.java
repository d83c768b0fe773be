package app.information;

import app.browser.launch.BrowserLauncher;
import kotlin.Unit;
import lk.l_2;
import app.coroutines.i_2;
import rg.f_2;

/**
 * Opens a tapped link from the description through the fragment's browser launcher, using the
 * fragment's Context.
 */
public final class OpenUrlHandler extends i_2 implements l_2 {
    public final InformationFragment fragment;

    public OpenUrlHandler(InformationFragment informationFragment) {
        super(1);
        fragment = informationFragment;
    }

    @Override
    public Object k(Object obj) {
        String str = (String) obj;
        // Throws if the url is null, naming it "url".
        f_2.k(str, "url");
        InformationFragment informationFragment = fragment;
        BrowserLauncher browserLauncher = informationFragment.browserHelper;
        if (browserLauncher != null) {
            // The value 28 tells openUrl$default which of the last three arguments to replace with
            // defaults.
            BrowserLauncher.openUrl$default(browserLauncher, informationFragment.requireContext(), str, null, 0, null, 28);
            return Unit.INSTANCE;
        }
        // Reached only when browserHelper is unset. f_2.t throws, so the throw below it is never
        // reached.
        f_2.t("browserHelper");
        throw null;
    }
}
