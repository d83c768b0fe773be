/*
 * Two getters that an implementing screen fills in for whatever displays it.
 */
package header;

import android.graphics.drawable.Drawable;

/**
 * A screen that gives its host a title and an icon to show.
 */
public interface TitleProvider {
    String getTitle();

    Drawable getIcon();
}
