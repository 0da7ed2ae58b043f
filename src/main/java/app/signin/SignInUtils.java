/*
 * Empty final class with no members or constructors declared.
 */
package app.signin;

public final class SignInUtils {
}
