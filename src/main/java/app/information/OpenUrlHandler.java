/*
 * Opens a clicked link from the description row. It reads the fragment's browserHelper and calls
 * BrowserLauncher.openUrl with the fragment's context and the URL.
 */
package app.information;

import app.browser.launch.BrowserLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class OpenUrlHandler extends Lambda implements Function1 {
    public final InformationFragment fragment;

    public OpenUrlHandler(InformationFragment informationFragment) {
        super(1);
        fragment = informationFragment;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        // A null URL fails here under the label url, before the launcher is touched.
        Intrinsics.checkNotNullParameter(str, "url");
        InformationFragment informationFragment = fragment;
        BrowserLauncher browserLauncher = informationFragment.browserHelper;
        // browserHelper must be set before any link is clicked. Otherwise the else path throws.
        if (browserLauncher != null) {
            BrowserLauncher.openUrl(browserLauncher, informationFragment.requireContext(), str, null, 0, null, 28);
            return Unit.INSTANCE;
        }
        // This call always throws UninitializedPropertyAccessException naming browserHelper, so
        // the throw that follows is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("browserHelper");
        throw null;
    }
}
