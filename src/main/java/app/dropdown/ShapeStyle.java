/*
 * Enumerates the two shape options: square and circle.
 */
package app.dropdown;

public enum ShapeStyle {
    SQUARE,
    CIRCLE;
}
