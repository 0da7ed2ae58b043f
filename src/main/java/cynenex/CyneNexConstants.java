/*
 * Declares an empty final class with no members.
 */
package cynenex;

public final class CyneNexConstants {
}
