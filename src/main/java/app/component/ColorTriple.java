/*
 * Holds the colours for a control's normal, disabled and pressed states, with equality and hash
 * computed from those three fields, and first, second and third repeating them under positional
 * names.
 */
package app.component;

import java.io.Serializable;

public final class ColorTriple implements Serializable {
    public int normal;
    public int disabled;
    public int pressed;

    public ColorTriple(int normal, int disabled, int pressed) {
        this.normal = normal;
        this.disabled = disabled;
        this.pressed = pressed;
        // These final copies are taken once here, so later writes to normal, disabled or pressed
        // leave them unchanged.
        this.first = normal;
        this.second = disabled;
        this.third = pressed;
    }

    /**
     * The same three colours in order, under the names fab.LoadingButton reads.
     */
    public final int first;
    public final int second;
    public final int third;

    @Override
    public String toString() {
        int normal = this.normal;
        int disabled = this.disabled;
        int pressed = this.pressed;
        return "StyleState(normal=" + normal + ", disabled=" + disabled + ", pressed=" + pressed + ")";
    }

    @Override
    public int hashCode() {
        int normal = this.normal;
        // For (1, 2, 3) this gives (1*31 + 2)*31 + 3 = 1026.
        normal = normal * 31 + this.disabled;
        return normal * 31 + this.pressed;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ColorTriple)) return false;

        ColorTriple otherTriple = (ColorTriple) other;

        // Only the three mutable fields are compared, the same ones hashCode uses.
        if (this.normal != otherTriple.normal) return false;
        if (this.disabled != otherTriple.disabled) return false;

        return this.pressed == otherTriple.pressed;
    }
}
