/*
 * Empty class that appears as a CallbackOutputHolder constructor parameter type.
 */
package app.wallet.callback2;

public final class CallbackConstants {}
