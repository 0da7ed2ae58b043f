/*
 * Declares a final class with no fields, methods or constructors of its own.
 */
package wallet;

public final class PlaceholderThree {
}
