/*
 * A type with no members that ScreenViewModel accepts as its state.
 */
package app.devops;

public final class EmptyHolder {
}
