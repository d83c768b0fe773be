/*
 * Passes the URL and headers unchanged to GlideUrl, so Glide sends those headers when it fetches
 * the URL.
 */
package app.icon;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;

/**
 * A remote image for Glide: its URL and the headers to send with it.
 */
public class IconResource extends GlideUrl {
    public IconResource(String url, Headers headers) {
        super(url, headers);
    }
}
