package app.platform;

/**
 * Null implementation of MarkerInterface.
 */
public final class NullImpl implements MarkerInterface {
    /**
     * Carries no state, so every instance behaves the same.
     */
    public NullImpl() {}

    public NullImpl(EmptyHolder holder) {}
}
