/*
 * Empty marker interface that declares no methods for implementers to provide.
 */
package maps.internal;

public interface DelegateMarker {}
