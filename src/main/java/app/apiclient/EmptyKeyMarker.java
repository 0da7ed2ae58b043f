package app.apiclient;

/**
 * An empty marker type passed to the {@link ApiFeatureKey} constructor.
 */
public final class EmptyKeyMarker {}
