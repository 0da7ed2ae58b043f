/*
 * Empty final class whose type selects EmptyConstantState's one-argument constructor.
 */
package common.internal;

public final class EmptyHelper {
}
