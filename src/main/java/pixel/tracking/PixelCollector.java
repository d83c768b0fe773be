/*
 * Gathers PixelData from the direct children of a view group that lie fully inside the group's
 * visible area. A child contributes if it is itself a PixelTrackable, or otherwise if its tag
 * under R.id.tag_pixel_trackable is one. It must also be VISIBLE. Deeper descendants are not
 * searched.
 */
package pixel.tracking;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.quadenex.android.R;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class PixelCollector {

    public static final List<PixelData> collectPixelTrackables(ViewGroup viewGroup) {
        Rect rect = new Rect(viewGroup.getLeft(), viewGroup.getTop(), viewGroup.getRight(), viewGroup.getBottom());
        // getLocalVisibleRect replaces rect with the group's visible part. If nothing is visible,
        // the shared read-only empty list is returned.
        if (!viewGroup.getLocalVisibleRect(rect)) {
            return EmptyList.INSTANCE;
        }
        ArrayList<PixelData> list = new ArrayList<>();
        int childCount = viewGroup.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View child = viewGroup.getChildAt(index);
            Object tag = child.getTag(R.id.tag_pixel_trackable);
            if (child instanceof PixelTrackable && child.getVisibility() == View.VISIBLE) {
                for (PixelData pixelData : ((PixelTrackable) child).getPixelTrackable()) {
                    // A null item throws before any containment test.
                    Objects.requireNonNull(pixelData);
                    // Containment is all-or-nothing per child: bounds that extend past rect by
                    // even one pixel add none of that child's items.
                    if (rect.contains(new Rect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom()))) {
                        list.add(pixelData);
                    }
                }
            } else if (tag instanceof PixelTrackable && child.getVisibility() == View.VISIBLE) {
                for (PixelData pixelData : ((PixelTrackable) tag).getPixelTrackable()) {
                    Objects.requireNonNull(pixelData);
                    if (rect.contains(new Rect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom()))) {
                        list.add(pixelData);
                    }
                }
            }
        }
        return list;
    }
}
