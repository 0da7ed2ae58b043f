/*
 * Declares a final class with no fields or methods, so instances carry no state.
 */
package app.apiclient;

public final class EmptyHolderMarker {}
