/*
 * Empty final class with no members; it carries no state.
 */
package app.wallet.wobs;

public final class BuilderToken {}
