/*
 * Declares an empty final class with no members or behavior.
 */
package address.api;

public final class AddressPlaceholder {
}
