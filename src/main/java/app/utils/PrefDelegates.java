/*
 * Static helpers called from Kotlin and UI code: the instant-app self-check with its cached flag,
 * factories for SharedPreferences-backed property delegates, Lottie JSON parsing of keyframed and
 * point values, and layout helpers that reach into a component's recycler view. checkDanaProfile
 * turns a wallet profile API result into an ApiLoad and writes the connection state, balance,
 * masked id and frozen flag into the DanaPref singleton, using the small error-code helpers near
 * the end. Both keyframe parsers finish with linkKeyframes, which links each keyframe to the one
 * after it in list order.
 */
package app.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PointF;
import android.util.JsonReader;
import android.util.JsonToken;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.rensavan.android.lib.api4.response.BaseResponse;
import com.rensavan.android.lib.api4.response.BaseResult;
import com.rensavan.android.lib.api4.response.ErrorApiException;
import com.rensavan.android.lib.api4.tungku.data.EWalletDanaProfile;

import animatable.AnimatedValue;
import animatable.AxisAnimation;
import animatable.KeyframedPointValue;
import animation.PathKeyframe;
import bidi.BidiUtils;
import collections.CollectionUtils;
import app.ui.StatefulContainerComponent;
import com.airbnb.lottie.LottieComposition;
import dana.DanaPref;
import kotlin.properties.ReadWriteProperty;
import display.DisplayUtils;
import app.util2.ApiException2;
import app.card.VerticalHolder;
import app.animation.keyframe.Keyframe;
import lists.ListFactory;
import math.MathUtils;
import parser.JsonPoints;
import parser.KeyframeParser;
import parser.PointParser;
import parser.ValueParser;
import platform.PlatformVersion;
import prefs.BooleanPreference;
import prefs.IntPreference;
import prefs.LongPreference;
import prefs.StringPreference;
import api.result.ApiError;
import api.result.ApiLoad;
import app.sheet2.SheetHost;
import app.cache.ui.ViewStateHelper;
import app.theme.ThemeHolder;
import animatable.SplitPointValue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PrefDelegates {

    /**
     * The application context that instantAppFlag was computed for; isInstantApp2 reuses the flag
     * only while that same object is passed in.
     */
    public static Context appContext;
    public static Boolean instantAppFlag;

    /**
     * Synchronized on the class, so the two static cache fields are read and replaced together; a
     * call with a different application context object recomputes and overwrites both.
     */
    public static synchronized boolean isInstantApp2(Context context) {
        boolean isInstantApp = false;
        Context actualContext = context.getApplicationContext();
        Context contextFromCache = PrefDelegates.appContext;
        Boolean instantAppFlagFromCache = instantAppFlag;
        // The cache is keyed by object identity, not equality, and needs a non-null flag: a flag
        // computed for one application context is never returned for another.
        if (instantAppFlagFromCache != null && (contextFromCache != null) && (contextFromCache == actualContext)) return instantAppFlagFromCache;
        instantAppFlag = null;
        if (PlatformVersion.supportsInstantApps()) {
            instantAppFlag = actualContext.getPackageManager().isInstantApp();
        } else {
            try {
                // On platforms without the PackageManager check, the app counts as an instant app
                // when the given context's class loader can load the instant-apps runtime class; a
                // ClassNotFoundException means it is not.
                context
                        .getClassLoader()
                        .loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                isInstantApp = true;
            } catch (ClassNotFoundException e) {
                isInstantApp = false;
            }
            instantAppFlag = isInstantApp;
        }
        // Recorded after the flag is set, so the next call with this context hits the cache.
        PrefDelegates.appContext = actualContext;
        return instantAppFlag;
    }

    /**
     * True for either right-to-left direction that BidiUtils reports, plain or Arabic.
     */
    public static boolean isRtlScript(String script) {
        int direction = BidiUtils.getDirection(script);
        return BidiUtils.isRightToLeft(direction) || BidiUtils.isRightToLeftArabic(direction);
    }

    /**
     * Builds a long delegate. The mask is a Kotlin default-argument bitmask: bit 1 replaces the
     * key with null, bit 2 replaces the default with 0, and bit 4 forces hasCustomOnChanged to
     * false. Example: mask 5 passes a null key, keeps defaultValue and passes false.
     */
    public static ReadWriteProperty longPref(SharedPreferences pref, String key, long defaultValue, boolean hasCustomOnChanged, int mask) {
        return new LongPreference(pref, (mask & 1) != 0 ? null : key, (mask & 2) != 0 ? 0L : defaultValue, (mask & 4) != 0 ? false : hasCustomOnChanged);
    }

    public static boolean isDebuggable(Context context) {
        // Tests the FLAG_DEBUGGABLE bit in the ApplicationInfo flags of the context's own app.
        return (0 != (context.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE));
    }

    /**
     * Same mask rule as longPref. Bit 2 sets the default to 0.
     */
    public static ReadWriteProperty intPref(SharedPreferences pref, String key, int defaultValue, boolean hasCustomOnChanged, int mask) {
        return new IntPreference(pref, (mask & 1) != 0 ? null : key, (mask & 2) != 0 ? 0 : defaultValue, (mask & 4) != 0 ? false : hasCustomOnChanged);
    }

    /**
     * Reads a Lottie point value. An array is a sequence of keyframes; anything else is one static
     * point, held as a single keyframe.
     */
    public static KeyframedPointValue parseKeyframes(JsonReader reader, LottieComposition composition) throws IOException {
        List<Keyframe<PointF>> keyframes = new ArrayList<>();

        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            reader.beginArray();
            while (reader.hasNext()) {
                // Elements that are JSON objects are full keyframes, and other elements are read
                // as bare values; the last argument tells the parser which kind it has.
                final boolean isObject = reader.peek() == JsonToken.BEGIN_OBJECT;
                Keyframe<PointF> keyframe = KeyframeParser.parse(reader, composition, DisplayUtils.density(), PointParser.INSTANCE, isObject);
                keyframes.add(new PathKeyframe(composition, keyframe));
            }
            reader.endArray();
            // Linking runs only in the array case; the static-point branch adds one keyframe and
            // skips it.
            PrefDelegates.linkKeyframes(keyframes);
        } else {
            keyframes.add(new Keyframe<>(JsonPoints.readPoint(reader, DisplayUtils.density())));
        }

        return new KeyframedPointValue(keyframes);
    }

    public static BaseResult<BaseResponse<EWalletDanaProfile>> checkDanaProfile(BaseResult<BaseResponse<EWalletDanaProfile>> danaProfileResult) {
        // When the response carries a non-empty error list, this becomes an error result built
        // from the first error, and that converted result is also what the caller gets back.
        BaseResult<BaseResponse<EWalletDanaProfile>> danaProfileResult1 = stripErrors(danaProfileResult);
        ApiLoad<EWalletDanaProfile> data = new ApiLoad<>();
        data.applyResult(PrefDelegates.stripErrors(danaProfileResult1));

        boolean errorBlocked = false;
        if (data.error != null) {
            // Only codes 20201, 20207 and 20210 let the stores below run. Any other code, or an
            // error whose code is null, sets errorBlocked, and the method writes nothing. Example:
            // code 500 is not in the list, so DanaPref keeps its previous values.
            List<Integer> nonBlockedCode = ListFactory.listOf(new Integer[]{20201, 20207, 20210});
            errorBlocked = !nonBlockedCode.contains(data.error == null ? null : ViewStateHelper.getErrorCode(data.error));
        }
        if (!errorBlocked) {
            DanaPref dana = DanaPref.instanceLazy.getValue();
            // 2: loading, 4: error, 3: data present, 1: empty
            int danaError = data.isLoading ? 2 : data.error != null ? 4 : data.data != null ? 3 : 1;
            // With data present, the connected state is 1 and the masked id is stored right away.
            if (danaError == 3) {
                dana.setDanaConnected(1);
                String id = getDanaIdOrEmpty(data);
                dana.maskIdDelegate.setValue(dana, DanaPref.properties[4], id);
            } else {
                // Without data, the state is chosen in this order: code 20210 gives 2, code 20201
                // or 21013 gives 0, and otherwise -1 when there is no data. Example: error 20207
                // passes the filter above, matches neither check and ends as -1, with frozen set
                // true below; a loading result with no error and no data also ends as -1.
                if (!hasDanaCode20210(data)) {
                    if (hasBlockedDanaError(data)) dana.setDanaConnected(0);
                    else {
                        boolean hasNonConnectedError = (data.data == null) && (!hasBlockedDanaError(data)) && (!hasDanaCode20210(data));
                        if (hasNonConnectedError) dana.setDanaConnected(-1);
                    }
                } else {
                    dana.setDanaConnected(2);
                }
            }

            // Balance, masked id and frozen flag are written on every run that gets past the
            // filter. With no data, the balance is 0 and the id is empty.
            dana.balanceDelegate.setValue(dana, DanaPref.properties[3], data.data != null ? data.data.balance : 0L);
            dana.maskIdDelegate.setValue(dana, DanaPref.properties[4], getDanaIdOrEmpty(data));
            // Frozen is true only when the error code is exactly 20207; no error gives false.
            dana.frozenDelegate.setValue(dana, DanaPref.properties[1], data.error != null ? Objects.equals(ViewStateHelper.getErrorCode(data.error), Integer.valueOf(20207)) : false);
        }

        return danaProfileResult1;
    }

    /**
     * Forwards to the holder's recycler view; setOrientation below does the same for orientation.
     */
    public static void setGravity(StatefulContainerComponent<?, ? extends VerticalHolder> view, int gravity) {
        view
                .component
                .recycler.setGravity(gravity);
    }

    /** Rounds the component's corners by radiusDp; its outline clips what it draws. */
    public static void setCornerRadius(app.ui.Component component, int radiusDp) {
        // Converted to pixels once, here; the outline provider reuses this value on every layout.
        final float radius = app.util.DpUtils.dp(radiusDp);
        android.view.View view = component.getView2();
        view.setOutlineProvider(new android.view.ViewOutlineProvider() {
            @Override
            public void getOutline(android.view.View target, android.graphics.Outline outline) {
                // Uses the view's size at the moment the outline is requested, so the rounded rect
                // follows later resizes.
                outline.setRoundRect(0, 0, target.getWidth(), target.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }

    /** The component's elevation, in dp. */
    public static void setElevation(app.ui.Component component, int elevationDp) {
        component.setElevationCompat(app.util.DpUtils.dp(elevationDp));
    }

    /**
     * Same mask rule as longPref. Bit 2 sets the default to "".
     */
    public static ReadWriteProperty stringPref(SharedPreferences pref, String key, String defaultValue, boolean hasCustomOnChanged, int mask) {
        return new StringPreference(pref, (mask & 1) != 0 ? null : key, (mask & 2) != 0 ? "" : defaultValue, (mask & 4) != 0 ? false : hasCustomOnChanged);
    }

    /**
     * Returns the host cast to Fragment, or throws IllegalStateException when the host is any
     * other type.
     */
    public static final Fragment asFragment(SheetHost host) {
        if (host instanceof Fragment) {
            return (Fragment) host;
        }
        throw new IllegalStateException("Sheet: Sheet must be an instance of Fragment");
    }

    /**
     * Reads an animatable property object and returns its keyframes from the "k" entry, linked in
     * list order; all other entries are skipped.
     */
    public static <T> List<Keyframe<T>> parseKeyframeList(
            JsonReader reader, LottieComposition composition, float density, ValueParser<T> valueParser
    ) throws IOException {
        List<Keyframe<T>> keyframes = new ArrayList<>();

        // A string here is an expression. A warning is added to the composition and an empty list
        // is returned without consuming the string, so the reader still points at it.
        if (reader.peek() == JsonToken.STRING) {
            composition.addWarning("Lottie doesn't support expressions.");
            return keyframes;
        }

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "k":
                    if (reader.peek() == JsonToken.BEGIN_ARRAY) {
                        reader.beginArray();
                        // An array whose first element is a number is one static multi-component
                        // value, such as [100, 50]. It is handed to the parser from inside the
                        // array as a single non-object keyframe. Otherwise the array holds
                        // keyframe objects.
                        if (reader.peek() == JsonToken.NUMBER) {
                            keyframes.add(KeyframeParser.parse(reader, composition, density, valueParser, false));
                        } else {
                            while (reader.hasNext()) {
                                keyframes.add(KeyframeParser.parse(reader, composition, density, valueParser, true));
                            }
                        }
                        reader.endArray();
                    } else {
                        // A value that is not an array is one static value.
                        keyframes.add(KeyframeParser.parse(reader, composition, density, valueParser, false));
                    }
                    break;
                default:
                    // Unknown keys are skipped, so endObject finds the reader at the closing
                    // brace.
                    reader.skipValue();
            }
        }
        reader.endObject();

        PrefDelegates.linkKeyframes(keyframes);
        return keyframes;
    }

    /**
     * Reads a position object that holds either a combined "k" point value or separate "x" and "y"
     * axis animations.
     */
    public static AnimatedValue<PointF, PointF> parseVectorValue(JsonReader reader, LottieComposition composition) throws IOException {
        KeyframedPointValue keyframeAnimation = null;

        boolean hasExpressions = false;
        AxisAnimation xAnimation = null;
        AxisAnimation yAnimation = null;
        reader.beginObject();
        // Every branch consumes the value of its key, so the reader advances until the closing
        // brace.
        while (reader.peek() != JsonToken.END_OBJECT) {
            switch (reader.nextName()) {
                case "x":
                    // A string axis is an expression. It is skipped, and one warning is added
                    // after the loop no matter how many axes had one.
                    if (reader.peek() == JsonToken.STRING) {
                        hasExpressions = true;
                        reader.skipValue();
                    } else {
                        xAnimation = MathUtils.parseAnimation(reader, composition);
                    }
                    break;
                case "y":
                    if (reader.peek() == JsonToken.STRING) {
                        hasExpressions = true;
                        reader.skipValue();
                    } else {
                        yAnimation = MathUtils.parseAnimation(reader, composition);
                    }
                    break;
                case "k":
                    keyframeAnimation = parseKeyframes(reader, composition);
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();

        if (hasExpressions) {
            composition.addWarning("Lottie doesn't support expressions.");
        }

        // When "k" is present it wins, and any x or y animation already read is dropped. Otherwise
        // the split value is built, with a null axis for any key that was missing or was an
        // expression.
        if (keyframeAnimation != null) {
            return keyframeAnimation;
        } else {
            return new SplitPointValue(xAnimation, yAnimation);
        }
    }

    /**
     * Replaces a result whose response has a non-empty error list with an error result for the
     * first error. A null response, a null list or an empty list returns the same object
     * unchanged.
     */
    public static <T> BaseResult<BaseResponse<T>> stripErrors(BaseResult<BaseResponse<T>> rawResult) {
        BaseResult<BaseResponse<T>> strippedResult = rawResult;
        if ((rawResult.response != null)
                && (rawResult.response.getErrors() != null)
                && (!rawResult.response.getErrors().isEmpty())) {
            List<ErrorApiException> errors = rawResult.response.getErrors();
            strippedResult = BaseResult.fromError(CollectionUtils.first(errors));
        }
        return strippedResult;
    }

    public static ReadWriteProperty booleanPref(SharedPreferences pref, String key, boolean defaultValue, boolean hasCustomOnChanged, int mask) {
        // Bit 2 of the mask gives false as the default, as it gives 0 for the numeric delegates.
        return new BooleanPreference(pref, (mask & 1) != 0 ? null : key, (mask & 2) != 0 ? false : defaultValue, (mask & 4) != 0 ? false : hasCustomOnChanged);
    }

    public static void setOrientation(StatefulContainerComponent<?, ? extends VerticalHolder> view, int orientation) {
        view
                .component
                .recycler.setOrientation(orientation);
    }

    /**
     * setOrientation, under the name the action rows call.
     */
    public static void updateOrientation(StatefulContainerComponent<?, ? extends VerticalHolder> view, int orientation) {
        setOrientation(view, orientation);
    }

    /**
     * The space between the holder's children, in dp: a transparent divider of that size, none at 0.
     */
    public static void updateSpacing(StatefulContainerComponent<?, ? extends VerticalHolder> view, int spacing) {
        // Example: spacing 8 becomes dpToPx(8) pixels. The divider has no color, so only its size
        // shows, and it is square, so the gap is the same in either orientation.
        int size = app.util.DpUtils.dpToPx(spacing);
        android.graphics.drawable.GradientDrawable divider = new android.graphics.drawable.GradientDrawable();
        divider.setSize(size, size);
        view.component.recycler.setDividerDrawable(divider);
        // SHOW_DIVIDER_MIDDLE places the gap only between children, never before the first or
        // after the last; spacing of 0 or less turns dividers off.
        view.component.recycler.setShowDividers(spacing > 0 ? android.widget.LinearLayout.SHOW_DIVIDER_MIDDLE : android.widget.LinearLayout.SHOW_DIVIDER_NONE);
    }

    public static void setInitialSpacing(StatefulContainerComponent<?, ? extends VerticalHolder> view, int spacing) {
        updateSpacing(view, spacing);
    }

    /**
     * Returns the masked id, or an empty string when there is no data.
     */
    public static final String getDanaIdOrEmpty(ApiLoad<EWalletDanaProfile> apiLoad) {
        String id = "";
        EWalletDanaProfile resp = apiLoad.data;
        if (resp != null) {
            // A null masked id on the data object is replaced in place with an empty string, so
            // this read also changes the profile object.
            if (resp.maskDanaId == null) resp.maskDanaId = "";
            if (resp.maskDanaId != null) {
                id = resp.maskDanaId;
            }
        }
        return id;
    }

    public static final boolean hasBlockedDanaError(ApiLoad<EWalletDanaProfile> apiLoad) {
        ApiError error = apiLoad.error;
        Integer errorCode = error == null ? null : ViewStateHelper.getErrorCode(error);
        // && binds before ||, so this is true only for error code 20201 or 21013, and false when
        // there is no error or no code.
        return errorCode != null && errorCode.intValue() == 20201 || errorCode != null && errorCode.intValue() == 21013;
    }

    public static final boolean hasDanaCode20210(ApiLoad<EWalletDanaProfile> apiLoad) {
        ApiError error = apiLoad.error;
        // Objects.equals compares without unboxing, so a null error code gives false instead of
        // throwing.
        return error == null ? false : Objects.equals(ViewStateHelper.getErrorCode(error), Integer.valueOf(20210));
    }

    // Sets each keyframe's end frame to the next keyframe's start frame and drops a trailing keyframe without a value.
    public static void linkKeyframes(List<? extends Keyframe<?>> keyframes) {
        // An empty list is left as it is. With one entry the loop does nothing.
        int size = keyframes.size();
        if (size == 0) {
            return;
        }
        for (int i = 0; i < size - 1; i++) {
            Keyframe<?> keyframe = keyframes.get(i);
            // Example: keyframes starting at frames 0, 10 and 20 get end frames 10 and 20; the
            // last keeps its own end frame.
            keyframe.endFrame = keyframes.get(i + 1).startFrame;
        }
        Keyframe<?> last = keyframes.get(size - 1);
        // The loop has already copied this keyframe's start frame into the previous keyframe's end
        // frame, so removing it afterwards keeps that end. With a single keyframe, a null start
        // value leaves the list empty.
        if (last.startValue == null) {
            keyframes.remove(last);
        }
    }
    // The Kotlin default-argument forms of the four preference delegates: the mask works as above.
    public static ReadWriteProperty stringPref$default(SharedPreferences pref, String key, String defaultValue, boolean commit, int mask) {
        // The boolean named commit here is passed on as hasCustomOnChanged.
        return stringPref(pref, key, defaultValue, commit, mask);
    }

    public static ReadWriteProperty booleanPref$default(SharedPreferences pref, String key, boolean defaultValue, boolean commit, int mask) {
        return booleanPref(pref, key, defaultValue, commit, mask);
    }

    public static ReadWriteProperty intPref$default(SharedPreferences pref, String key, int defaultValue, boolean commit, int mask) {
        return intPref(pref, key, defaultValue, commit, mask);
    }

    public static ReadWriteProperty longPref$default(SharedPreferences pref, String key, long defaultValue, boolean commit, int mask) {
        return longPref(pref, key, defaultValue, commit, mask);
    }
}
