/*
 * Callback that receives a target's width and height; SizeAwareTarget invokes it at once with its
 * fixed size.
 */
package image;

public interface SizeReadyCallback {
    void onSizeReady(int width, int height);
}
