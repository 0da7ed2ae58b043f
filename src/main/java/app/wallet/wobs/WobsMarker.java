/*
 * Empty final class; it defines no state and no behaviour.
 */
package app.wallet.wobs;

public final class WobsMarker {}
