/*
 * Static helpers for building image requests and inspecting image holders, sharing a user-agent
 * string and a bounded log. createRequest may rewrite the URL to ask for WebP, attaches a
 * User-Agent header when one is set, records the URL in loadLog and wraps URL and headers in an
 * IconResource. The other methods read the holder's url, resource, file or fallback fields to
 * decide whether it has content or how caching is set.
 */
package app.imageloader;

import android.annotation.SuppressLint;
import android.webkit.URLUtil;
import kotlin.text.StringsKt;
import app.text.ranges.StringSearch;
import com.rensavan.android.lib.ui.util.ImageLoadOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.drawable.DrawableWrapper;
import kotlin.jvm.internal.Intrinsics;
import app.icon.IconResource;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;
import app.util.CacheKeys;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Helpers for building image requests and checking image holders.
 */
public final class ImageRequestUtils {
  public static final ImageRequestUtils INSTANCE = null;
  /**
   * Read on every createRequest call; while it is null, no User-Agent header is sent.
   */
  public static String userAgent;
  public static final ConcurrentLinkedQueue<String> loadLog;

  static {
    // Keeps only the 15 most recent entries.
    loadLog = new ConcurrentLinkedQueue<String>() {
      // Once 15 entries are held, the oldest is dropped before the new one is added, so the 16th
      // add removes the first.
      @Override
      public boolean add(String str) {
        Intrinsics.checkNotNullParameter(str, "element");
        if (super.size() >= 15) {
          remove();
        }
        return super.add(str);
      }

      public final boolean contains(Object obj) {
        // Non-String arguments are looked up as null, which this queue never holds, so they are
        // not found.
        boolean anyIsInstance = obj == null ? false : obj instanceof String;
        return super.contains(anyIsInstance ? (String) obj : null);
      }

      public final boolean remove(Object obj) {
        boolean anyIsInstance = obj == null ? false : obj instanceof String;
        return super.remove(anyIsInstance ? (String) obj : null);
      }
    };
  }

  public static IconResource createRequest(String url, boolean loadWebp, int flags) {
    // Bit 2 of flags forces the WebP rewrite even when loadWebp is false. The suffix is only added
    // for URLs with a .com/img/ or .com/avt/ segment that do not already end in ".webp", matched
    // case-sensitively.
    boolean shouldLoadWebp = loadWebp || (flags & 2) != 0;
    if (shouldLoadWebp && (StringSearch.contains(url, ".com/img/", false, 2) || StringSearch.contains(url,
        ".com/avt/", false, 2)) && !StringsKt.endsWith(url, ".webp", false)) {
      url = CacheKeys.concat(url, ".webp");
    }
    LazyHeaders.Builder headersBuilder = new LazyHeaders.Builder();
    String userAgentString = ImageRequestUtils.userAgent;
    if (userAgentString != null) {
      headersBuilder.addHeader("User-Agent", userAgentString);
    }
    loadLog.add("load image : " + url);
    return new IconResource(url, headersBuilder.build());
  }

  public static boolean hasSource(DrawableWrapper imageHolder, ImageLoadOptions<?> imageOptions) {
    Intrinsics.checkNotNullParameter(imageHolder, "imageHolder");
    Intrinsics.checkNotNullParameter(imageOptions, "imageOptions");
    return (imageHolder.url != null || imageHolder.resource != null) && imageOptions.transformation == null;
  }

  public static boolean isEmpty(DrawableWrapper drawableWrapper) {
    return (drawableWrapper == null ? null : drawableWrapper.resource) == null && (drawableWrapper == null ? null : drawableWrapper.url) == null && (drawableWrapper == null ? null : drawableWrapper.fallback) == null;
  }

  @SuppressLint({"CheckResult"})
  public static void applySkipCache(DrawableWrapper imageHolder, RequestOptions requestOptions) {
    Intrinsics.checkNotNullParameter(imageHolder, "imageHolder");
    Intrinsics.checkNotNullParameter(requestOptions, "requestOptions");
    URLUtil.isValidUrl("null");
    // Any one of url, resource or file turns off both disk and memory caching on the passed
    // options; with none of them set, the options stay as they were.
    if (imageHolder.url != null || imageHolder.resource != null || imageHolder.file != null) {
      ((RequestOptions) requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE)).skipMemoryCache(true);
    }
  }
}
