/*
 * Static UI helpers for colors, drawables, the status bar and screen size. When no drawable
 * results, the drawable-returning helpers throw a UiException under UiConfig.strictMode and
 * otherwise return an empty ColorDrawable. Caught errors, such as a missing resource or running
 * out of memory, go to UiConfig.errorHandler when it is set, or else to the log. The Glide targets
 * use tintBitmap and tintDrawable to apply a request's tint color.
 */
package app.imageloader;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.quadenex.android.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import colors.ColorBuffers;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.graphics.drawable.DrawableWrapper;

import kotlin.jvm.functions.Function1;
import androidx.core.graphics.drawable.DrawableCompat;
import ui.UiConfig;

public final class UiUtils {

    public static final int colorWithAlpha(int color, float alpha) {
        // alpha is a fraction: 0.5 gives 127.5, rounded to 128; the color's own alpha is replaced
        // and its red, green and blue are kept.
        float scaledAlpha = 255 * alpha;
        if (Float.isNaN(scaledAlpha)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        int alphaInt = Math.round(scaledAlpha);
        return Color.argb(alphaInt, Color.red(color), Color.green(color), Color.blue(color));
    }

    public static final Drawable resolveAttrDrawable(Context context, int attrRes) {
        // A Service gets an empty ColorDrawable without the theme being read.
        if (context instanceof Service) {
            return new ColorDrawable();
        } else {
            TypedArray attrs = null;
            Drawable drawable = null;
            if (context != null) {
                // Only one attribute is asked for, so its value sits at index 0; the TypedArray is
                // recycled as soon as it has been read.
                attrs = context.obtainStyledAttributes(new int[]{attrRes});
                drawable = attrs.getDrawable(0);
                attrs.recycle();
            }

            // A null context and an attribute without a drawable value both end up here.
            if (drawable != null) {
                return drawable;
            } else {
                if (UiConfig.strictMode) {
                    throw new UiException("attrDrawable(): returned drawable is null", null, 2);
                } else {
                    return new ColorDrawable();
                }
            }
        }
    }

    // Converts the color to CIE XYZ and treats it as light when the luminance (Y) is above 0.35.
    public static final boolean isLightColor(int color) {
        // The three-element array comes from ColorBuffers.xyzBuffer and is created and stored on
        // first use, so later calls reuse it instead of allocating.
        double[] ciecam02 = (double[]) ColorBuffers.xyzBuffer.get();
        if (ciecam02 == null) {
            ciecam02 = new double[3];
            ColorBuffers.xyzBuffer.set(ciecam02);
        }

        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        if (ciecam02.length != 3) {
            throw new IllegalArgumentException("outXyz must have a length of 3.");
        } else {
            // Each channel is taken from sRGB to linear light; e.g. 128 gives 0.502, then
            // ((0.502+0.055)/1.055)^2.4 ≈ 0.216.
            double sr = (double) r / 255.0;
            sr = sr < 0.04045 ? sr / 12.92 : Math.pow((sr + 0.055) / 1.055, 2.4);
            double sg = (double) g / 255.0;
            sg = sg < 0.04045 ? sg / 12.92 : Math.pow((sg + 0.055) / 1.055, 2.4);
            double sb = (double) b / 255.0;
            sb = sb < 0.04045 ? sb / 12.92 : Math.pow((sb + 0.055) / 1.055, 2.4);
            ciecam02[0] = 100.0 * (0.1805 * sb + (0.3576 * sg + 0.4124 * sr));
            ciecam02[1] = 100.0 * (0.0722 * sb + (0.7152 * sg + 0.2126 * sr));
            ciecam02[2] = 100.0 * (sb * 0.9505 + (sg * 0.1192 + sr * 0.0193));
            // Only Y decides: white gives 100 and is light; mid gray 128 gives about 21.6, below
            // 35, so it counts as dark.
            return ciecam02[1] / 100.0 > 0.35;
        }
    }

    public static final boolean isTabletMode(Context context) {
        try {
            // Reads the tablet_mode bool resource; if it cannot be found, the error is reported
            // and false is returned.
            return context.getResources().getBoolean(R.bool.tablet_mode);
        } catch (Resources.NotFoundException e) {
            Function1 handler = UiConfig.errorHandler;
            if (handler != null) {
                handler.invoke(new UiException(e, "lib_ui"));
            } else {
                Log.e("lib_ui",
                    (String) Log.getStackTraceString((Throwable) e));
            }

            return false;
        }
    }

    @SuppressLint({"RestrictedApi"})
    public static final Drawable resizeDrawable(Context context, Drawable drawable, int width, int height) {
        if (context != null && drawable != null) {
            // Non-positive sizes return the input unchanged outside strict mode.
            if (width <= 0 || height <= 0) {
                if (UiConfig.strictMode) {
                    throw new UiException("resizeDrawable(): width and height must be > 0", null, 2);
                }

                return drawable;
            }

            // Already the requested size: the same object is returned, not a copy.
            if (drawable.getIntrinsicWidth() == width && drawable.getIntrinsicHeight() == height) {
                return drawable;
            }

            Drawable source = drawable;
            // An AppCompat DrawableWrapper is looked through, so a wrapped BitmapDrawable can be
            // scaled straight from its bitmap.
            if (source instanceof DrawableWrapper) {
                source = ((DrawableWrapper) source).getWrappedDrawable();
            }

            try {
                BitmapDrawable resizedDrawable;
                Bitmap original;
                if (source instanceof BitmapDrawable) {
                    original = Bitmap.createScaledBitmap(((BitmapDrawable) source).getBitmap(), width, height, true);
                    resizedDrawable = new BitmapDrawable(context.getResources(), original);
                    return (Drawable) resizedDrawable;
                }

                // Other drawables are drawn at their intrinsic size. An axis with no intrinsic
                // size falls back to the requested size (a ColorDrawable reports -1), and the
                // result is then scaled. setBounds below changes the passed drawable's own bounds.
                original = Bitmap.createBitmap(drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : width, drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(original);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
                Bitmap resized = Bitmap.createScaledBitmap(original, width, height, true);
                resizedDrawable = new BitmapDrawable(context.getResources(), resized);
                return (Drawable) resizedDrawable;
            } catch (OutOfMemoryError e) {
                Function1 handler = UiConfig.errorHandler;
                if (handler != null) {
                    handler.invoke(new UiException(e, "lib_ui"));
                } else {
                    Log.e("lib_ui",
                        (String) Log.getStackTraceString((Throwable) e));
                }
            }
        }

        // Reached for a null context or drawable, or after an out-of-memory error.
        if (UiConfig.strictMode) {
            throw new UiException("resizeDrawable(): returned drawable is null", null, 2);
        }

        return new ColorDrawable();
    }

    public static final void setStatusBarColor(Context context, int color) {
        // Only an Activity has a window to color; other contexts are ignored.
        if (context != null && context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.getWindow().setStatusBarColor(color);
        }

    }

    public static final void setLightStatusBar(Context context, int color) {
        // Below API 23, or without an Activity, nothing changes.
        if (context != null && context instanceof Activity && Build.VERSION.SDK_INT >= 23) {
            Activity activity = (Activity) context;
            View decor = activity.getWindow().getDecorView();
            // 8192 is the light status bar flag: dark icons on a light background.
            decor.setSystemUiVisibility(isLightColor(color) ? decor.getSystemUiVisibility() | 8192 : decor.getSystemUiVisibility() & -8193);
            // result records whether the first reflective path worked; the second is tried only
            // when it did not.
            boolean result = false;

            // Meizu devices keep the dark icon flag in a private window attribute.
            try {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The flag bit is read from a static field, hence the null instance, and is then
                // set or cleared in the window's own flags.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (isLightColor(color)) {
                    value = value | bit;
                } else {
                    value = value & ~bit;
                }

                meizuFlags.setInt(lp, value);
                // The changed attributes only take effect once written back with setAttributes.
                activity.getWindow().setAttributes(lp);
                result = true;
            } catch (Exception e) {
                // not a Meizu window
            }

            // MIUI fallback through the window's extra flags.
            if (!result) {
                try {
                    Class clazz = activity.getWindow().getClass();
                    Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                    Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                    int darkModeFlag = field.getInt(layoutParams);
                    // The flag is passed as both arguments to turn it on, and 0 with the flag to
                    // turn it off.
                    Method extraFlagField = clazz.getMethod("setExtraFlags", new Class[]{Integer.TYPE, Integer.TYPE});
                    if (isLightColor(color)) {
                        extraFlagField.invoke(activity.getWindow(), new Object[]{darkModeFlag, darkModeFlag});
                    } else {
                        extraFlagField.invoke(activity.getWindow(), new Object[]{0, darkModeFlag});
                    }
                } catch (Exception e) {
                    // not a MIUI window
                }
            }
        }

    }

    public static final int getScreenWidth() {
        // Resources.getSystem() needs no context and gives the metrics of the whole display, not
        // the size of one window.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static final int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * Returns a new bitmap with the color drawn through an SRC_IN filter. If memory runs out, it
     * returns the original bitmap untinted.
     */
    public static final Bitmap tintBitmap(Bitmap bitmap, int color) {
        try {
            // SRC_IN keeps each pixel's alpha and replaces its color, so the shape survives: a
            // half-transparent pixel becomes the color at half opacity.
            Paint paint = new Paint();
            paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
            // The copy has the source's size and config; the source bitmap is left as it is.
            Bitmap tintedBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
            Canvas canvas = new Canvas(tintedBitmap);
            canvas.drawBitmap(bitmap, 0.0F, 0.0F, paint);
            return tintedBitmap;
        } catch (OutOfMemoryError e) {
            Function1 handler = UiConfig.errorHandler;
            if (handler != null) {
                handler.invoke(new UiException(e, (String) null));
            } else {
                Log.e("lib_ui",
                    (String) Log.getStackTraceString((Throwable) e));
            }

            return bitmap;
        }
    }

    public static final void tintDrawable(Drawable drawable, int color) {
        // A null drawable throws under strict mode and is otherwise ignored.
        if (drawable == null) {
            if (UiConfig.strictMode) {
                throw new UiException("Drawable.tint(): The drawable is null", null, 2);
            }

        } else {
            // A GradientDrawable is mutated and takes the color as its fill directly. Other
            // drawables are also mutated first, so the tint does not reach shared constant state.
            if (drawable instanceof GradientDrawable) {
                ((GradientDrawable) drawable.mutate()).setColor(color);
            } else {
                Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
                wrapped.setTint(color);
            }

        }
    }

    public static final Drawable loadDrawable(
        Context context, int drawableRes, Integer tintColor) {
        // Mask 12 sets bits 4 and 8 only; just bit 2 is read, so the given tint is kept.
        return loadDrawableWithOptions(context, drawableRes, tintColor, null, null, 12);
    }

    /**
     * The drawable of the resource, with no tint.
     */
    public static Drawable loadDrawableWithOptions(Context context, int drawableRes) {
        // Mask 14 includes bit 2, which clears the tint.
        return loadDrawableWithOptions(context, drawableRes, null, null, null, 14);
    }

    public static Drawable loadDrawableWithOptions(Context context, int drawableRes, Integer tintColor, Integer placeholderColor, Integer errorColor, int defaultsMask) {
        // Bit 2 of defaultsMask drops the tint color; no other bit is checked here.
        if ((defaultsMask & 2) != 0) {
            tintColor = null;
        }

        Drawable drawable;
        if (context != null) {
            try {
                // AppCompatResources also resolves vector and other compat drawables, and its
                // result can be null.
                drawable = AppCompatResources.getDrawable(context, drawableRes);
                // The tint is applied before the null check, so a null drawable with a tint
                // reaches tintDrawable, which throws its own error under strict mode.
                if (tintColor != null) {
                    tintDrawable(drawable, tintColor);
                }

                if (drawable != null) {
                    return drawable;
                }
            } catch (OutOfMemoryError e) {
                // Both caught errors are reported the same way and then fall through to the
                // fallback below.
                Function1 handler = UiConfig.errorHandler;
                if (handler != null) {
                    handler.invoke(new UiException((Throwable) e, "lib_ui"));
                } else {
                    Log.e("lib_ui", String.valueOf(Log.getStackTraceString((Throwable) e)));
                }
            } catch (Resources.NotFoundException e) {
                Function1 handler = UiConfig.errorHandler;
                if (handler != null) {
                    handler.invoke(new UiException((Throwable) e, "lib_ui"));
                } else {
                    Log.e("lib_ui", String.valueOf(Log.getStackTraceString((Throwable) e)));
                }
            }
        }


        if (UiConfig.strictMode) {
            throw new UiException("drawable(): returned drawable is null", null, 2);
        } else {
            drawable = new ColorDrawable();
            return drawable;
        }

    }
}
