package visibility;

/**
 * Marks a screen whose nav bar shows and hides with an animation (NavBarFragmentBase's
 * setVisibleAnimated); the filter info sheet is one. It declares no members of its own.
 */
public interface AnimatedVisibility {
}
