/*
 * Builds HTTPS URLs for images under a web-drawable path on a numbered CDN host, and wraps each
 * URL with a User-Agent header in an IconResource. The host and the CDN number come from
 * PreferenceHolder's CdnConfig the first time they are needed and then stay in statics for the
 * life of the process. PreferenceHolder.preferencesProvider must therefore be set before the first
 * drawable is created.
 */
package app.config2;

import com.bumptech.glide.load.model.LazyHeaders;
import app.icon.IconResource;

import app.util.CacheKeys;

import app.text.StringTemplates;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.transaction.timeline.TextConcat;

public final class WebDrawableUrl {
   public static final Lazy cdnNumberLazy$delegate = LazyKt.lazy(WebDrawableUrl.CdnNumberProvider.INSTANCE);
   public static String cachedHost;
   public static final WebDrawableUrl instance = new WebDrawableUrl();
   public static final WebDrawableUrl INSTANCE = instance;
   public static final WebDrawableUrl Companion = instance;

   public final String getBaseHost() {
      // The host is read from preferences only once, so a later change to the stored hostUrl is
      // not seen by this class.
      if (cachedHost == null) {
         PreferenceHolder holder = PreferenceHolder.instance;
         CdnConfig config = PreferenceHolder.getConfig();
         String url = (String)config.hostUrl$delegate.getValue(config, CdnConfig.delegates[1]);
         cachedHost = url;
      }

      // The pieces, in order, are "s", the CDN number and the cached host; for example, number 3
      // and host ".cdn.example" make "s3.cdn.example".
      return StringTemplates.concat("s", (String)cdnNumberLazy$delegate.getValue(), cachedHost);
   }

   public static IconResource createDrawable$default(WebDrawableUrl drawableUrl, String imgName, boolean hdpi, int mask) {
      // Bit 2 of the mask marks an omitted hdpi argument, which then defaults to true.
      String densityDir;
      if ((mask & 2) != 0 ? true : hdpi) {
         PreferenceHolder holder = PreferenceHolder.instance;
         // With the default density this gives "drawable-hdpi". The density is read on every call,
         // so changing PreferenceHolder.density affects later URLs.
         densityDir = CacheKeys.concat("drawable-", PreferenceHolder.density);
      } else {
         densityDir = "drawable";
      }

      String baseHost;
      try {
         baseHost = drawableUrl.getBaseHost();
      } catch (Throwable e) {
         String message = StringTemplates.concat("WebDrawable: ", imgName, ", Please use lazy/get() instead of direct assign =");
         throw new IllegalAccessError(message);
      }

      // The path runs host, "/m-ast/web-drawable/", density folder, "/", then the image name.
      String url = TextConcat.concat("https://", baseHost, "/m-ast/web-drawable/", densityDir, "/").append(imgName).toString();
      LazyHeaders.Builder headersBuilder = new LazyHeaders.Builder();
      PreferenceHolder holder = PreferenceHolder.instance;
      // userAgent starts empty, so the header carries an empty value until something assigns it.
      headersBuilder.addHeader("User-Agent", PreferenceHolder.userAgent);
      LazyHeaders headers = headersBuilder.build();
      return new IconResource(url, headers);
   }

   public static IconResource createDrawable(WebDrawableUrl drawableUrl, String imgName, boolean hdpi, int mask) {
      return createDrawable$default(drawableUrl, imgName, hdpi, mask);
   }

   public static final class CdnNumberProvider extends Lambda implements Function0 {
      public static final CdnNumberProvider INSTANCE = new CdnNumberProvider();

      public CdnNumberProvider() {
         super(0);
      }

      @Override
      public Object invoke() {
         PreferenceHolder holder = PreferenceHolder.instance;
         CdnConfig config = PreferenceHolder.getConfig();
         int cdn = ((Number)config.cdnNumber$delegate.getValue(config, CdnConfig.delegates[0])).intValue();
         return String.valueOf(cdn);
      }
   }

   /** The density-specific CDN drawable of that name (the one-argument form Kotlin callers use). */
   public static IconResource createDrawable(String imgName) {
      return createDrawable$default(instance, imgName, true, 2);
   }
}
