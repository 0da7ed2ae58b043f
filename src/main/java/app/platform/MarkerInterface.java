package app.platform;

/**
 * Implementation type held by ImplRegistry.
 */
public interface MarkerInterface {
}
