/*
 * Feeds data-only push messages into the messaging service that Robolectric creates, then reads
 * back what it posted through the shadow notification manager. Each posted notification's content
 * intent is unwrapped to its saved intent and handed straight to the click handler. The activity
 * that the handler starts shows where a tap leads: the main navigation host for an app link, or a
 * view intent for a video link. The last test checks that a new token reaches the app preferences,
 * polling because the save may finish after the call returns.
 */
package app.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;

import analytics.UserPreferences;
import app.di.AppComponent;
import app.home.MainNavigationFragment;
import com.google.firebase.messaging.RemoteMessage;
import com.quadenex.android.BMoneyApplication;
import com.quadenex.android.base.notification.BMoneyFirebaseMessagingService;
import com.quadenex.android.base.notification.BMoneyNotificationClickedHandler;
import com.rensavan.android.lib.ui.integrator.activityfactory.AtomicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * A push message reaches the app's messaging service (injected by the application), which posts a
 * notification on the app's channel; its tap, through the click handler, opens the app on the link.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PushJobTest {
    @Test
    public void messageIsPostedAndItsTapOpensTheLink() {
        Application app = RuntimeEnvironment.getApplication();
        // setupService builds the service and runs onCreate, so it is fully set up before
        // onMessageReceived is called.
        BMoneyFirebaseMessagingService service = Robolectric.setupService(BMoneyFirebaseMessagingService.class);
        // Only data keys are sent: title and body become the notification text, and url becomes
        // the target of the tap.
        service.onMessageReceived(new RemoteMessage.Builder("x").addData("title", "Dana masuk")
                .addData("body", "Subscription berhasil").addData("url", "https://www.fundapp.example/reksa/transaction").build());

        ShadowNotificationManager manager = shadowOf(app.getSystemService(NotificationManager.class));
        // Robolectric resets state between tests, so the first posted notification is the one this
        // message produced.
        Notification posted = manager.getAllNotifications().get(0);
        assertEquals("Dana masuk", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Subscription berhasil", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // getNotificationChannel returns null for an unknown id, so a non-null result shows the
        // notification went to a registered channel.
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel(posted.getChannelId()));

        // The pending intent is not sent; its saved intent goes directly to the handler's
        // onReceive, as a tap would deliver it.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        new BMoneyNotificationClickedHandler().onReceive(app, tap);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(AtomicActivity.class.getName(), opened.getComponent().getClassName());
        // The fragment tag begins with the main navigation fragment's class name, so the link
        // opens inside the app's main navigation.
        assertTrue(opened.getStringExtra("fragmentTag").startsWith(MainNavigationFragment.class.getName()));
    }

    /** The tap on a message with a video article's link opens the video. */
    @Test
    public void aVideoLinkTapOpensTheVideo() {
        Application app = RuntimeEnvironment.getApplication();
        BMoneyFirebaseMessagingService service = Robolectric.setupService(BMoneyFirebaseMessagingService.class);
        // The video link is percent-encoded into the url query parameter; because the opened data
        // must equal the raw link, the handler has to decode it again.
        String video = "https://www.youtube.com/watch?v=reksadana";
        service.onMessageReceived(new RemoteMessage.Builder("x").addData("title", "Video baru").addData("body", "Tonton sekarang")
                .addData("url", "https://www.fundapp.example/reksa/article/youtube?url=" + Uri.encode(video)).build());

        Notification posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        new BMoneyNotificationClickedHandler().onReceive(app, shadowOf(posted.contentIntent).getSavedIntent());
        Intent opened = shadowOf(app).getNextStartedActivity();
        // A view intent carrying the decoded link as its data opens the video outside the app's
        // own screens.
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(video, opened.getDataString());
    }

    /** A new token of a signed-out user is kept under the name that sign-in registers later. */
    @Test
    public void newTokenIsKeptForTheNextSignIn() throws InterruptedException {
        BMoneyFirebaseMessagingService service = Robolectric.setupService(BMoneyFirebaseMessagingService.class);
        service.onNewToken("token-baru");
        // Reads the application-wide preferences from the component, where the token is expected
        // to be stored.
        UserPreferences apps = AppComponent.appsPreferences(BMoneyApplication.getAppComponent());
        // Polls up to 50 times at 100 ms, about five seconds in all, so an asynchronous save can
        // land before the final assert.
        for (int i = 0; i < 50 && !"token-baru".equals(apps.getNotificationToken()); i++) Thread.sleep(100);
        assertEquals("token-baru", apps.getNotificationToken());
    }
}
