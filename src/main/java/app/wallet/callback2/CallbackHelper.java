/*
 * Empty final class; it declares no fields, methods or constructors.
 */
package app.wallet.callback2;

public final class CallbackHelper {}
