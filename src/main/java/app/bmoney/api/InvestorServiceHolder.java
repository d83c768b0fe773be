package app.bmoney.api;

import com.quadenex.android.lib.tungku.service.BmoneyClientService;

/**
 * Holds onto the {@link BmoneyClientService}.
 */
public final class InvestorServiceHolder implements ServiceHolder {

    /**
     * No null check here, unlike the other wrappers in this package.
     */
    public final BmoneyClientService service;

    public InvestorServiceHolder(BmoneyClientService service) {
        this.service = service;
    }
}
