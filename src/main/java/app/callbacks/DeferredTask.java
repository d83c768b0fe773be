/*
 * Packs one of several deferred actions into a Runnable. Each constructor stores a type code and
 * two values, and run() switches on the code, casts the values back and carries out the matching
 * action. Most codes forward to a static method on another class. The others are written out here:
 * showing a toast, starting a product search, enqueueing an API call with retries, caching a
 * response body, measuring a sheet's action list, flushing pending MVI actions and turning a
 * barcode scan into a result Intent. Since the fields are final and only the constructors set
 * them, the constructor chosen fixes which branch run() takes.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiCall;
import app.api.MockCall;

import com.google.zxing.ResultMetadataType;

import bo.app.d0_2;
import bo.app.e2_2;
import bo.app.t3_2;

import app.cache.CacheDatabaseManager;
import app.cache.CacheJavaPutContinuation;

import camera.YuvFrame;

import com.appboy.Appboy;
import com.appboy.events.IEventSubscriber;
import com.appboy.events.IValueCallback;
import com.appboy.lrucache.AppboyLruImageLoader;
import com.quadenex.android.R;
import com.braze.ui.contentcards.ContentCardsFragment;
import com.rensavan.android.lib.bazaar.component.pattern.sheet.SheetActivity;
import com.rensavan.android.lib.core.util.AppConstants;
import com.rensavan.android.lib.core.util.CrashHandlingKt;
import com.rensavan.android.lib.core.util.ThreadUtilsKt;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.b_2$a;

import kotlinx.coroutines.BuildersKt;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.mvi.BaseMviFragment;
import app.mvi.MviActions;

import retrofit2.Callback;
import retrofit2.Response;

import app.product.screen.ProductListPresenter;
import app.product.screen.ProductSearchFragment;
import app.product.screen.SearchProduct;

import kotlin.jvm.internal.Intrinsics;

import scanner.PreviewFrame;
import scanner.ScanPacket;

import sheet.SheetAction;

import kotlin.text.StringsKt;

public final class DeferredTask implements Runnable {
    // Selects which deferred action runs with the two bound values
    public final int type;
    /**
     * first and second hold the two constructor arguments; their runtime types depend on type and
     * are cast back in run(), so a pairing that does not match the branch fails with
     * ClassCastException.
     */
    public final Object first;
    public final Object second;

    @Override
    public final void run() {
        // A code with no case of its own, such as the 15 set by the scan constructor, falls to the
        // default branch.
        switch (type) {
            // Codes 0 to 5, 8 and 9 pass both values unchanged to a static method and return at
            // once.
            case 0: d0_2.a((IEventSubscriber) first, second); return;
            case 1: t3_2.c((t3_2) first, (List) second); return;
            case 2: t3_2.b((t3_2) first, (e2_2) second); return;
            case 3: Appboy.G((Appboy) first, (IValueCallback) second); return;
            case 4: Appboy.I((Appboy) first, (Context) second); return;
            case 5: AppboyLruImageLoader.c_2.a((AppboyLruImageLoader.c_2) first, (Bitmap) second); return;
            case 6:
                String msg = (String) first;
                Context c = (Context) second;
                // The no-connection message is not shown as a toast
                if (!StringsKt.contains(msg, "Tidak ada koneksi internet", true)) {
                    Toast.makeText(c, msg, Toast.LENGTH_SHORT).show();
                }
                return;
            case 7:
                ProductSearchFragment spf = (ProductSearchFragment) first;
                String arg = (String) second;
                // These checks throw NullPointerException for a null fragment or query before the
                // presenter is read.
                Intrinsics.checkNotNullParameter(spf, "this$0");
                Intrinsics.checkNotNullParameter(arg, "$value");
                ProductListPresenter plp = (ProductListPresenter) spf.getPresenter();
                AppConstants constants = AppConstants.INSTANCE;
                // Starts the SearchProduct coroutine in the presenter's scope on the shared
                // dispatcher; run() returns without waiting for the search to finish.
                BuildersKt.launch(plp, AppConstants.dispatcher, null, new SearchProduct(arg, plp, null), 2, null);
                return;
            case 8: ContentCardsFragment.G((ContentCardsFragment) first, (Bundle) second); return;
            case 9: com.braze.ui.inappmessage.views.f_2.a((com.braze.ui.inappmessage.views.f_2) first, (View) second); return;
            case 10:
                MockCall mc = (MockCall) first;
                Callback cb = (Callback) second;
                // The ApiCall wraps the callback with the mock call's cache and extras, and this
                // one instance is reused by every retry.
                ApiCall ac = new ApiCall(mc.cache, cb, mc, mc.extras);
                int retries = 0;
                boolean retry;
                // Retries up to five times when the call fails with a concurrent modification
                do try {
                    // if everything is OK, just make an api call
                    mc.delegate.enqueue(ac);
                    retry = false;
                } catch (ConcurrentModificationException e) {
                    // Failures move retries through 1, 2, 3 and 4 with retry still true, and the
                    // count stops the loop at 5, so enqueue is tried at most five times.
                    retry = ++retries < 5;
                    // The report names the endpoint from extras.method, which must be a Method or
                    // this cast throws inside the catch.
                    CrashHandlingKt.reportThrowableWithSource(e, "From endpoint " + ((Method) mc.extras.method).getName() + ". This usualy happens if you pass a mutable list as a parameter to the api call. Fix it please!");
                    try {
                        Thread.sleep(50);
                        // After a 50 ms pause the delegate is replaced with a clone so the next
                        // attempt enqueues a fresh call object; if the sleep is interrupted, the
                        // clone is skipped and the next attempt reuses the old delegate.
                        mc.delegate = mc.delegate.clone();
                    } catch (InterruptedException ex) {
                        CrashHandlingKt.reportThrowable(ex);
                    }
                } while (retry);

                // startCall runs whether or not enqueue finally went through, including after five
                // failed attempts.
                ac.startCall(false);
                return;
            case 11:
                ApiCall call = (ApiCall) first;
                Response response = (Response) second;
                Objects.requireNonNull(call);
                Object body = response.body;
                CacheDatabaseManager manager = CacheDatabaseManager.INSTANCE;
                // The cache id is the decimal text of methodHash, e.g. a hash of -42 gives the id
                // "-42", so calls with the same hash share one id.
                String id = String.valueOf(call.methodHash);
                Intrinsics.checkNotNullParameter(id, "id");
                // A null body makes this check throw, so nothing is cached for a response without
                // a body.
                Intrinsics.checkNotNullParameter(body, "obj");
                ThreadUtilsKt.runAsync(null, new CacheJavaPutContinuation(id, body, null), 1);
                return;
            case 12:
                SheetActivity sl = (SheetActivity) first;
                SheetAction cb2 = (SheetAction) second;

                int defaultValue = SheetActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(sl, "this$0");
                Intrinsics.checkNotNullParameter(cb2, "$action");

                // The lookup gives null when no view with this id is found; then neither the
                // stored height nor the action is updated.
                RecyclerView sheetActionView = sl.findViewById(R.id.sheetAction);
                if (sheetActionView != null) {
                    // The height is stored first, so sheetActionHeight already holds the value
                    // when onHeightMeasured runs.
                    sl.sheetActionHeight = sheetActionView.getHeight();
                    cb2.onHeightMeasured(sheetActionView.getHeight());
                }
                return;
            case 14:
                MviActions actions = (MviActions) first;
                BaseMviFragment frag = (BaseMviFragment) second;
                Intrinsics.checkNotNullParameter(actions, "this$0");
                actions.flushPending(frag);
                return;
            default:
                b_2$a rh = (b_2$a) first;
                ScanPacket sp = (ScanPacket) second;
                // The capture manager is reached through the handler's enclosing instance.
                CaptureManager cl = rh.this$0;
                String filePath = null;
                // The preview is saved as an image only when d is true; otherwise filePath stays
                // null and the Intent carries no image path.
                if (cl.d) {
                    PreviewFrame frame = sp.preview;
                    Objects.requireNonNull(frame);
                    YuvFrame yuv = frame.frame;

                    // The crop rectangle covers the whole frame, so the full preview is encoded.
                    Rect rect = new Rect(0, 0, yuv.width, yuv.height);
                    YuvFrame yuv2 = frame.frame;
                    YuvImage yuvi = new YuvImage(yuv2.data, frame.format, yuv2.width, yuv2.height, null);

                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // Quality 90 only feeds the decode below; the file is written again further
                    // down at quality 100.
                    yuvi.compressToJpeg(rect, 90, baos);

                    byte[] cameraPreviewImage = baos.toByteArray();
                    // inSampleSize 2 decodes at half width and half height, e.g. a 1280x720 frame
                    // becomes 640x360, a quarter of the pixels.
                    Bitmap b = BitmapFactory.decodeByteArray(cameraPreviewImage, 0, cameraPreviewImage.length, new BitmapFactory.Options() {{
                        inSampleSize = 2;
                    }});
                    // Rotation 0 keeps the decoded bitmap; any other angle, e.g. 90, draws a
                    // rotated copy whose width and height are swapped.
                    if (frame.rotation != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(frame.rotation);
                        b = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, false);
                    }
                    try {
                        // The temporary file goes into the cache directory of a, with a generated
                        // name between the "barcodeimage" prefix and the .jpg suffix.
                        File outputFile = File.createTempFile("barcodeimage", ".jpg", cl.a.getCacheDir());
                        FileOutputStream fos = new FileOutputStream(outputFile);
                        b.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.close();
                        filePath = outputFile.getAbsolutePath();
                    } catch (IOException e) {
                        Log.w("b", "Unable to create temporary file and store bitmap! " + e);
                    }
                }

                // Text and format are always added; every other extra below is added only when its
                // value exists.
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                intent.putExtra("SCAN_RESULT", sp.result.text);
                intent.putExtra("SCAN_RESULT_FORMAT", sp.result.format.toString());
                byte[] rawBytes = sp.result.rawBytes;
                // A zero-length byte array is left out just like a null one.
                if (rawBytes != null && rawBytes.length > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
                }
                Map<ResultMetadataType, Object> metadata = sp.result.metadata;
                if (metadata != null) {
                    if (metadata.containsKey(ResultMetadataType.UPC_EAN_EXTENSION))
                        intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", metadata.get(ResultMetadataType.UPC_EAN_EXTENSION).toString());
                    // The orientation is stored as an int, whatever Number subtype the metadata
                    // holds.
                    Number orientation = (Number) metadata.get(ResultMetadataType.ORIENTATION);
                    if (orientation != null)
                        intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.intValue());
                    String ec = (String) metadata.get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
                    if (ec != null)
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", ec);
                    Iterable<byte[]> bs = (Iterable<byte[]>) metadata.get(ResultMetadataType.BYTE_SEGMENTS);
                    if (bs != null) {
                        int segmentIndex = 0;
                        // Segments get numbered keys starting at 0, e.g. two segments give
                        // SCAN_RESULT_BYTE_SEGMENTS_0 and SCAN_RESULT_BYTE_SEGMENTS_1.
                        for (byte[] seg : bs)
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + segmentIndex++, seg);
                    }
                }
                if (filePath != null)
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", filePath);

                // The result is set with RESULT_OK and the finished Intent before cl.a() is
                // called.
                cl.a.setResult(Activity.RESULT_OK, intent);
                cl.a();
        }
    }

    /**
     * Overloads are told apart only by their parameter types, so a List second argument selects
     * code 1 and an e2_2 selects code 2.
     */
    public DeferredTask(t3_2 syncer, e2_2 snapshot) {
        type = 2;
        first = syncer;
        second = snapshot;
    }

    public DeferredTask(t3_2 syncer, List cards) {
        type = 1;
        first = syncer;
        second = cards;
    }

    public DeferredTask(MockCall call, Callback callback) {
        type = 10;
        first = call;
        second = callback;
    }

    public DeferredTask(ApiCall apiCall, Response response) {
        type = 11;
        first = apiCall;
        second = response;
    }

    public DeferredTask(Appboy appboy, Context context) {
        type = 4;
        first = appboy;
        second = context;
    }

    public DeferredTask(Appboy appboy, IValueCallback callback) {
        type = 3;
        first = appboy;
        second = callback;
    }

    /**
     * The second value can be any Object, and d0_2.a receives it unchanged.
     */
    public DeferredTask(IEventSubscriber subscriber, Object o) {
        type = 0;
        first = subscriber;
        second = o;
    }

    public DeferredTask(AppboyLruImageLoader.c_2 imageTask, Bitmap bitmap) {
        type = 5;
        first = imageTask;
        second = bitmap;
    }

    public DeferredTask(ContentCardsFragment ccf, Bundle bundle) {
        type = 8;
        first = ccf;
        second = bundle;
    }

    public DeferredTask(com.braze.ui.inappmessage.views.f_2 inAppView, View view) {
        type = 9;
        first = inAppView;
        second = view;
    }

    public DeferredTask(SheetActivity sl, SheetAction cb) {
        type = 12;
        first = sl;
        second = cb;
    }

    /**
     * This sets code 15, which run() handles in its default branch.
     */
    public DeferredTask(b_2$a rh, ScanPacket result) {
        type = 15;
        first = rh;
        second = result;
    }

    public DeferredTask(MviActions actions, BaseMviFragment frag) {
        type = 14;
        first = actions;
        second = frag;
    }

    public DeferredTask(String message, Context context) {
        type = 6;
        first = message;
        second = context;
    }

    /**
     * Code 7 carries the fragment and the query text that its search coroutine receives.
     */
    public DeferredTask(ProductSearchFragment spf, String q) {
        type = 7;
        first = spf;
        second = q;
    }
}
