/*
 * Holds a float field multiply and an int field num, with no behavior of its own.
 */
package app.animation2;

public class ValueCount {
    public float multiply;
    public int num;
}
