/*
 * An empty final class that declares no members and has no behavior.
 */
package app.location;

public final class LocationApiConstants {}
