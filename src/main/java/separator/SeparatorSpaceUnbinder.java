/*
 * Adds only its own shared INSTANCE; clearing works as in SeparatorLineUnbinder.
 */
package separator;

/**
 * Unbinds a separator space item as SeparatorLineUnbinder unbinds a line item.
 */
public final class SeparatorSpaceUnbinder extends SeparatorLineUnbinder {
    public static final SeparatorSpaceUnbinder INSTANCE = new SeparatorSpaceUnbinder();
}
