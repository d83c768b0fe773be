package homecomponent;

/**
 * The subcomponent of the home screen: the presenters and view models of its sections, built by
 * the application component.
 */
public interface HandlerComponent {
}
