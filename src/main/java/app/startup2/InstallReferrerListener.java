/*
 * Handles the result of connecting to the Play Install Referrer service. On success it reads the
 * referrer string and hands it to a ReferrerTracker coroutine on the Adjust tracker's dispatcher;
 * on any other response it logs an error through the configured logger. Except when
 * PreferencesHolder.configurator is unset, each outcome ends by closing the connection if
 * referrerClient is set. referrerClient has to be assigned before the setup result arrives, or
 * nothing is read and nothing is closed.
 */
package app.startup2;

import android.content.Context;

import kotlinx.coroutines.GlobalScope;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import app.analytics.adjust.AdjustTracker;
import app.analytics.adjust.AdjustTrackerBase;
import app.analytics.adjust.ReferrerTracker;

import app.gson.PreferencesConfig;
import app.gson.PreferencesHolder;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;

public final class InstallReferrerListener implements InstallReferrerStateListener {
    /**
     * Assigned from outside after construction; each method null-checks it before reading or
     * closing it.
     */
    public InstallReferrerClient referrerClient;
    public final Context context;

    public InstallReferrerListener(Context context) {
        this.context = context;
    }

    @Override // com.android.installreferrer.api.InstallReferrerStateListener
    public final void onInstallReferrerSetupFinished(int i) {
        String str;
        // 0 is the library's OK response code.
        if (i == 0) {
            try {
                InstallReferrerClient installReferrerClient = this.referrerClient;
                // A missing client or missing details yield a null referrer, which is still passed
                // to the tracker.
                ReferrerDetails referrerDetails = installReferrerClient == null ? null : installReferrerClient.getInstallReferrer();
                String installReferrer = referrerDetails == null ? null : referrerDetails.getInstallReferrer();
                AdjustTrackerBase adjustTrackerBase = AdjustTracker.DEFAULT;
                // launch returns at once, so the connection is closed right afterwards without
                // waiting for the tracking coroutine.
                BuildersKt.launch(GlobalScope.INSTANCE, adjustTrackerBase.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReferrerTracker(installReferrer, null));
                InstallReferrerClient installReferrerClient2 = this.referrerClient;
                if (installReferrerClient2 != null) {
                    installReferrerClient2.endConnection();
                }
                return;
            } catch (Exception e) {
                PreferencesConfig preferencesConfig = PreferencesHolder.configurator;
                if (preferencesConfig != null) {
                    preferencesConfig.getLogger().logError(e);
                    InstallReferrerClient installReferrerClient3 = this.referrerClient;
                    if (installReferrerClient3 != null) {
                        installReferrerClient3.endConnection();
                        return;
                    }
                    return;
                }
                // An unset PreferencesHolder.configurator throws here instead of logging.
                Intrinsics.throwUninitializedPropertyAccessException("configurator");
                throw null;
            }
        }
        // Codes -1, 1, 2 and 3 all get the same disconnected message; any other nonzero code is
        // reported as Unknown.
        if (i != -1 && i != 1 && i != 2 && i != 3) {
            str = "Unknown";
        } else {
            str = "InstallReferrer Response.SERVICE_DISCONNECTED";
        }
        PreferencesConfig preferencesConfig2 = PreferencesHolder.configurator;
        if (preferencesConfig2 != null) {
            // The failure is logged as an IllegalStateException carrying the chosen message, not
            // thrown.
            preferencesConfig2.getLogger().logError(new IllegalStateException(str));
            InstallReferrerClient installReferrerClient4 = this.referrerClient;
            if (installReferrerClient4 != null) {
                installReferrerClient4.endConnection();
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("configurator");
        throw null;
    }

    @Override // com.android.installreferrer.api.InstallReferrerStateListener
    public final void onInstallReferrerServiceDisconnected() {
        InstallReferrerClient installReferrerClient = this.referrerClient;
        if (installReferrerClient != null) {
            installReferrerClient.endConnection();
        }
    }
}
