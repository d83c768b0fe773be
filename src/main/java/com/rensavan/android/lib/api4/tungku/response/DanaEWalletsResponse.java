/*
 * Groups the DANA e-wallet response types under one name. The outer class has only a private
 * constructor, so it is never instantiated, and its nested type is a BaseResponse carrying an
 * EWalletDanaRegistration.
 */
package com.rensavan.android.lib.api4.tungku.response;

import com.rensavan.android.lib.api4.response.BaseResponse;
import com.rensavan.android.lib.api4.tungku.data.EWalletDanaRegistration;

/**
 * The responses of the DANA e-wallet service.
 */
public final class DanaEWalletsResponse {
    private DanaEWalletsResponse() {
    }

    /**
     * The URL where the user registers or binds a DANA account.
     */
    public static class RetrieveRegistrationDanaUrlResponse extends BaseResponse<EWalletDanaRegistration> {
    }
}
