package screen;

/**
 * Marks a screen that is built as a component of its host's nav-bar layout (the filter result
 * list is one); it declares no members of its own.
 */
public interface ScreenComponent {
}
