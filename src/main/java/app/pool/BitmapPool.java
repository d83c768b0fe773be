/*
 * Contract for getting and returning bitmaps by width, height and config, with hooks to trim or
 * clear memory.
 */
package app.pool;

import android.graphics.Bitmap;

public interface BitmapPool {

    public void trimMemory(int level);

    public void clearMemory();

    public Bitmap get(int width, int height, Bitmap.Config config);

    public Bitmap getDirty(int width, int height, Bitmap.Config config);

    public void put(Bitmap bitmap);
}
