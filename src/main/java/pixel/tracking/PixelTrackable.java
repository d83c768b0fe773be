/*
 * Lets a view, or an object in a view's tag, report PixelData items to PixelCollector.
 */
package pixel.tracking;

import java.util.List;

public interface PixelTrackable {
    List<PixelData> getPixelTrackable();
}
