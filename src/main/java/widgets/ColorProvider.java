/*
 * Declares two integer accessors, one for width and one for height.
 */
package widgets;

public interface ColorProvider {

    int getWidth();

    int getHeight();
}
