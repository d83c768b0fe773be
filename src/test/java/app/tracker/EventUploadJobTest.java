/*
 * Drives the event tracker's upload path on Robolectric. Events sit in the tracker's Room table,
 * and a one-time WorkManager job tagged TRACKER_WORKER_DELAY_TAG uploads them. A mock web server
 * records every body posted to /es and answers with a chosen code. Each upload test calls
 * serveUploads first: it starts the server, points the tracker's API at it and marks the network
 * validated so WorkManager runs the job. The tests then poll, sleeping and idling the main looper
 * in turn, until the recorded uploads or the job's WorkInfo reach the expected state. The last
 * test checks screen referrers and uses no network.
 */
package app.tracker;

import static com.quadenex.android.JobSteps.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.NetworkState;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.quadenex.android.TestHost;
import com.rensavan.android.lib.tracker.db.EventTrackerDatabase;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.analytics.bmoney.BmoneyTracker;
import app.events.EventDao;
import app.events.EventEntity;
import app.tracker.scheduler.EventTrackerScheduler;

import tracker2.ApiTracker;
import tracker2.EventApi;

/**
 * The events tracked from the app's start are stored and uploaded by the tracker's worker, which
 * WorkManager (initialized at the start) runs: the tracker's client posts them to the test host
 * as one JSON array; a failed upload keeps them for WorkManager's retry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EventUploadJobTest {
    /**
     * The mock server's dispatcher thread adds to this list while the test thread reads it, which
     * a copy-on-write list allows without locking.
     */
    private final List<String> uploads = new CopyOnWriteArrayList<>();

    @Test
    public void eventsTrackedAtTheStartAreUploadedByTheWorker() throws Exception {
        MockWebServer host = serveUploads(200);
        try {
            start();
            // Polls at most 100 times at 100 ms, about ten seconds, and stops once one upload
            // arrives; idling the main looper lets work posted there run.
            for (int i = 0; i < 100 && uploads.isEmpty(); i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }

            assertFalse("no upload reached the test host", uploads.isEmpty());
            // Only the first upload is checked; its body must parse as a JSON array whose first
            // event carries an sdk field and an evn field.
            JsonArray events = JsonParser.parseString(uploads.get(0)).getAsJsonArray();
            assertEquals("treasuredata", events.get(0).getAsJsonObject().get("sdk").getAsString());
            assertTrue(events.get(0).getAsJsonObject().has("evn"));
            // Beyond the request arriving, the job itself has to end SUCCEEDED after the 200
            // answer.
            assertTrue(waitForWork(info -> info.getState() == WorkInfo.State.SUCCEEDED));
        } finally {
            host.shutdown();
        }
    }

    @Test
    public void failedUploadKeepsTheEventsForTheRetry() throws Exception {
        // A 500 answer makes the upload fail, which is the case under test.
        MockWebServer host = serveUploads(500);
        try {
            EventDao stored = EventTrackerDatabase.eventDao.getValue();
            String event = "{\"evn\":\"gagal\"}";
            // Seeds a single stored event off the main thread.
            onBackground(() -> stored.insert(new EventEntity(event)));
            new EventTrackerScheduler(null, 1).enqueueOneTimeWorkRequest();

            // Stored again after it was uploaded (the worker clears the table before the upload).
            Callable<Boolean> restored = () -> uploads.stream().anyMatch(u -> u.contains(event))
                    && onBackground(() -> stored.getAll().stream().anyMatch(e -> event.equals(e.payload)));
            // Both conditions must hold: an upload body contained the event, and the table holds
            // the event again after the failure.
            for (int i = 0; i < 100 && !restored.call(); i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(uploads.toString(), restored.call());
            // ENQUEUED with a run attempt count of 1 shows that the failed run was handed back to
            // WorkManager for another attempt, not finished.
            assertTrue(waitForWork(info -> info.getState() == WorkInfo.State.ENQUEUED && info.getRunAttemptCount() == 1));
        } finally {
            host.shutdown();
        }
    }

    @Test
    public void anUploadWithNothingStoredFinishesWithoutARetry() throws Exception {
        MockWebServer host = serveUploads(200);
        try {
            EventDao stored = EventTrackerDatabase.eventDao.getValue();
            // clear returns nothing, so the lambda returns null to fit Callable.
            onBackground(() -> { stored.clear(); return null; });
            // Records the ids of jobs already under the tag, so the wait below matches only the
            // job enqueued here and not one an earlier test left SUCCEEDED.
            List<java.util.UUID> earlier = new java.util.ArrayList<>();
            for (WorkInfo info : WorkManager.getInstance(RuntimeEnvironment.getApplication())
                    .getWorkInfosByTag("TRACKER_WORKER_DELAY_TAG").get()) earlier.add(info.getId());
            new EventTrackerScheduler(null, 1).enqueueOneTimeWorkRequest();

            assertTrue(waitForWork(info -> !earlier.contains(info.getId()) && info.getState() == WorkInfo.State.SUCCEEDED));
            // With the table emptied first, no request may reach /es.
            assertTrue(uploads.toString(), uploads.isEmpty());
        } finally {
            host.shutdown();
        }
    }

    @Test
    public void aScreenTrackedAgainUnderItsSourceTaggedNameIsNotTrackedTwice() {
        // Here home then product makes the current referrer "/bmoney/product?source=/bmoney/home"
        // and the previous "/bmoney/home"; the repeated product call must leave both as they are.
        EventTracker events = new EventTracker();
        BmoneyTracker screens = new BmoneyTracker(events);
        screens.trackScreen("/bmoney/home");
        screens.trackScreen("/bmoney/product");
        // Stored as "/bmoney/product?source=/bmoney/home"; shown again, it is the same screen.
        screens.trackScreen("/bmoney/product");
        assertEquals("/bmoney/product?source=/bmoney/home", events.getCurrentReferrer());
        assertEquals("/bmoney/home", events.getPreviousReferrer());
    }

    /** The test host answers the tracker's uploads with the given code; the tracker's client posts there. */
    private MockWebServer serveUploads(int code) throws Exception {
        MockWebServer host = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Any other path gets 404 and is not recorded, so uploads holds only tracker
                // upload bodies.
                if (!request.getPath().equals("/es")) return new MockResponse().setResponseCode(404);
                uploads.add(request.getBody().readUtf8());
                return new MockResponse().setResponseCode(code).setBody("{}");
            }
        });
        ApiTracker tracker = ApiTracker.instanceLazy.getValue();
        // Replaces the tracker's default API with one built for the test host's port on localhost.
        tracker.defaultApi = tracker.createApi("http://localhost:" + TestHost.PORT + "/", EventApi.class);
        // WorkManager runs network-bound work on a validated network (API 26+), which a device's
        // connection is and Robolectric's default one is not.
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = network.getNetworkCapabilities(network.getActiveNetwork());
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), capabilities);
        // WorkManager stays from an earlier test of this JVM, its network tracker listening to that test's.
        WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication()).getTrackers().getNetworkStateTracker()
                .setState(new NetworkState(true, true, false, true));
        return host;
    }

    /**
     * Polls the tagged jobs up to 100 times at 100 ms; it returns true once any job matches, and
     * false on timeout so the caller's assertTrue fails.
     */
    private static boolean waitForWork(java.util.function.Predicate<WorkInfo> state) throws Exception {
        WorkManager work = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 100; i++) {
            if (work.getWorkInfosByTag("TRACKER_WORKER_DELAY_TAG").get().stream().anyMatch(state)) return true;
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle(); // the upload's answer comes on the main thread
        }
        return false;
    }

    /** Room refuses the main thread. */
    private static <T> T onBackground(Callable<T> call) throws Exception {
        // Each call makes a new single-thread executor and blocks on get; an exception thrown by
        // the call comes back wrapped in an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(call).get();
    }
}
