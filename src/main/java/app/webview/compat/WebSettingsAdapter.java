/*
 * Wraps a platform WebSettings for compat use. The shared converter from
 * CompatHolder.ConverterHolder turns it into a boundary object through its delegate, and
 * BoundaryProxies.createProxy exposes that object as a WebSettingsBoundaryInterface inside a new
 * ApiServices.
 */
package app.webview.compat;

import android.webkit.WebSettings;

import adapter.ApiServices;

import compat.CompatHolder;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public class WebSettingsAdapter {
    public static ApiServices wrapSettings(WebSettings settings) {
        Class<WebSettingsBoundaryInterface> boundaryInterface = WebSettingsBoundaryInterface.class;
        ApiServices holder = CompatHolder.ConverterHolder.converter;
        return new ApiServices(proxy.BoundaryProxies.createProxy(boundaryInterface, ((WebkitToCompatConverterBoundaryInterface) holder.delegate).convertSettings(settings)));
    }
}
