/*
 * Empty marker type for the object stored in DelegateHolder.
 */
package app.jalmevex;

public interface ModuleDelegate {}
