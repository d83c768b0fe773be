package host;

/**
 * Marks a screen that hosts its own nav bar beside NavBarFragmentBase (the fund list container);
 * member-less, nothing reads it.
 */
public interface NavBarHostable {
}
