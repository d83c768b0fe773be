/*
 * An IconViewConfig subclass adding nothing, so it creates and binds an IconState the same way.
 */
package widgets;

import android.content.Context;

/**
 * Icon atom under the name some screens use; it is an IconViewConfig.
 */
public class IconView2 extends IconViewConfig {
    public IconView2(Context context) {
        super(context);
    }
}
