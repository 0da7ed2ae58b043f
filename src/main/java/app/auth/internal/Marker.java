/*
 * Declares an empty interface with no members, so implementing it adds only a type.
 */
package app.auth.internal;

public interface Marker {}
