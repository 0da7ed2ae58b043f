/*
 * Final class that implements DelegateMarker and declares no members.
 */
package maps.internal;

public final class EmptyMapDelegate implements DelegateMarker {

}
