/*
 * Empty ModuleDelegate used as the initial value of DelegateHolder.delegate.
 */
package app.jalmevex;

public final class DefaultDelegate implements ModuleDelegate {}
