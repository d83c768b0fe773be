package separator;

/**
 * Builds the view of a separator space item as SeparatorLineFactory builds a line item's.
 */
public final class SeparatorSpaceFactory extends SeparatorLineFactory {
}
